/*
 * Holds an access token and its expiry, read from the keys "access_token" and "expires_in".
 * buildJson writes them back under the same keys, so its output can be parsed again by this class.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 登陆验证token 对应实体
 */
public class ResultAuthLoginToken extends BaseResult{

    public int expiresIn;
    public String accessToken;

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        json.put("expires_in", expiresIn);
        json.put("access_token", accessToken);
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        // Missing values give 0 for the expiry and null for the token.
        expiresIn = json.optInt("expires_in", 0);
        accessToken = json.optString("access_token", null);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }


}
