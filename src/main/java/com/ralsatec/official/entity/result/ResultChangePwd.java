/*
 * Password-change result holding an auth code, a login name and an SDK user id; its error text
 * comes by code from a three-entry table. parseJson reads all three with null defaults.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultChangePwd extends BaseResult {

    public static final String[] ERROR_DESCS = {"成功", "用户不存在", "密码错误"};

    public String authCode;
    public String loginName;
    public String mSdkUserId;

    public ResultChangePwd() {
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        // All three fields are written only when authCode is set, so a result without a code
        // yields just the base JSON. Note that authCode goes under the key "code" and the id under
        // "sdkuserid".
        if (authCode != null) {
            json.put("code", authCode);
            json.put("loginName", loginName);
            json.put("sdkuserid", mSdkUserId);
        }
        return json;
    }

    @Override
    public String getErrDesc() {
        return pickErrDesc(ERROR_DESCS, 0);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        authCode = json.optString("code", null);
        loginName = json.optString("loginName", null);
        mSdkUserId = json.optString("sdkuserid", null);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getLoginName() {
        return loginName;
    }

}
