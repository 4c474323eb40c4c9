/*
 * Reads a login answer. parseJson first lets BaseResult take the status code and message, then
 * reads the auth code, login name, temp token, server login type, phone and sdkuserid from the
 * same flat object. buildJson writes those same keys back. The field named loginType is never read
 * or written by either method.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 登录验证 对应实体。成功时带授权码，用授权码换取 access_token。
 */
public class ResultAuthLogin extends BaseResult {
    /**
     * The auth code sits under the key "code", beside BaseResult's status key "codes".
     */
    public static final String K_AUTH_CODE = "code";
    public static final String K_LOGIN_NAME = "loginName";
    public static final String K_TEMP_TOKEN = "tempToken";
    /**
     * This key fills sLoginType, not the field named loginType, in both directions.
     */
    public static final String K_LOGIN_TYPE = "loginType";
    public static final String K_PHONE = "phone";
    public static final String K_SDK_USER_ID = "sdkuserid";

    public String authCode;
    public String mUserName;
    public String mTempToken;
    /**
     * The account's login type as the server knows it.
     */
    public int sLoginType;
    /**
     * The way this login was made; set by the client, not sent by the server.
     */
    public int loginType;
    public String phone;
    public String sdkUserId;

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        json.put(K_AUTH_CODE, authCode);
        json.put(K_LOGIN_NAME, mUserName);
        json.put(K_TEMP_TOKEN, mTempToken);
        json.put(K_LOGIN_TYPE, sLoginType);
        json.put(K_PHONE, phone);
        json.put(K_SDK_USER_ID, sdkUserId);
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        // With a null answer every field keeps its default, so mErrorCode stays CODE_UNKNOWN and
        // isSuccess is false.
        if (json == null) {
            return;
        }
        super.parseJson(json);
        // Missing keys become null for the string fields.
        authCode = json.optString(K_AUTH_CODE, null);
        mUserName = json.optString(K_LOGIN_NAME, null);
        mTempToken = json.optString(K_TEMP_TOKEN, null);
        // 0 when the key is absent or cannot be read as an int.
        sLoginType = json.optInt(K_LOGIN_TYPE, 0);
        phone = json.optString(K_PHONE, null);
        sdkUserId = json.optString(K_SDK_USER_ID, null);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getPhone() {
        return phone;
    }
}
