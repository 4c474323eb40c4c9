/*
 * Extends BaseResult with a token that parseJson reads and buildJson adds to the JSON built by the
 * superclass.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPwdResult extends BaseResult {

    public String token;

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject jsonObject = super.buildJson();
        jsonObject.put("token", token);
        return jsonObject;
    }

    public String getToken() {
        return token;
    }

    @Override
    public void parseJson(JSONObject jsonData) {
        // A null input returns before super.parseJson runs, leaving every field unchanged.
        if (jsonData == null) {
            return;
        }
        super.parseJson(jsonData);
        // An absent key gives null rather than an empty string, so getToken returns null when the
        // response has no token.
        this.token = jsonData.optString("token",null);
    }
}
