/*
 * Extends the login result with a phoneToken, read from and written under the "phoneToken" key
 * alongside the fields of ResultAuthLogin.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 短信一键登录，旧账号登录 对应实体
 */
public class ResultAuthPhone extends ResultAuthLogin{
    public static final String K_PHONE_TOKEN = "phoneToken";
    public String phoneToken;

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        json.put(K_PHONE_TOKEN, phoneToken);
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        // An absent key yields null instead of an empty string.
        phoneToken = json.optString(K_PHONE_TOKEN, null);
    }

}
