package com.ralsatec.official;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login result handed to the caller: who logged in, the codes the server issued, and the
 * status code (0 success, -1 failure, -2 cancel).
 */
public class LoginCallbackInfo {
    public String loginName;
    public String sdkuserid;
    public int mAntiAddiciton;
    public String authCode;
    public String accessToken;
    public int statusCode;

    /** Null when a value can't be written. */
    public JSONObject genJSON() {
        try {
            JSONObject json = new JSONObject();
            json.put("loginName", loginName);
            json.put("sdkuserid", sdkuserid);
            json.put("antiAddiction", mAntiAddiciton);
            json.put("authCode", authCode);
            json.put("accessToken", accessToken);
            json.put("statusCode", statusCode);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
