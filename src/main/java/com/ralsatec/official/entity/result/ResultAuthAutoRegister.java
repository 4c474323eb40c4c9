/*
 * Adds a password to the user result, read from and written under the "password" key, on top of
 * what ResultAuthUser handles.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 自动注册 对应实体
 */
public class ResultAuthAutoRegister extends ResultAuthUser{
    public static final String K_PASSWORD = "password";
    public String mPassword;


    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        json.put(K_PASSWORD, mPassword);
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        // A missing key leaves mPassword null rather than empty.
        mPassword = json.optString(K_PASSWORD, null);
    }

}
