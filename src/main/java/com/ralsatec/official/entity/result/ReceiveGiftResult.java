/*
 * Parses a reply carrying a gift code, which is kept only when the base result reports success.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

public class ReceiveGiftResult extends BaseResult{
    public String giftCode;


    public String getGiftCode() {
        return giftCode;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);

        // On failure the code becomes an empty string, so an earlier code never survives a failed
        // reply.
        giftCode = isSuccess() ? json.optString("giftPkgCode"):"";
    }

    public void setGiftCode (String code){
        this.giftCode = code;
    }
}
