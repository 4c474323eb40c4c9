/*
 * Reads a single bindAuth flag from a JSON reply, where only the integer 1 counts as true.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.util.Logger;

import java.io.Serializable;

import org.json.JSONObject;

public class ReportConfig extends BaseResult implements Serializable {
    public boolean bindAuth;

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        Logger.d("ReportConfig data:" + json);
        try{
            // A missing key defaults to 0, giving false; if json is null this call throws, and the
            // catch logs the error instead of passing it on.
            bindAuth = json.optInt("bindAuth",0) == 1;

        }catch (Throwable e){
            Logger.d("ReportConfig parseJson error:" + e);
        }
    }
}
