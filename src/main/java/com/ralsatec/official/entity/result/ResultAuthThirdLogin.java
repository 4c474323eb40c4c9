/*
 * Adds the nickname returned by a third-party sign-in to the login result, defaulting to an empty
 * string.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description: 第三方登录 对应实体
 */
public class ResultAuthThirdLogin extends ResultAuthLogin{

    //第三方授权之后返回的昵称
    public String thirdNickName;
    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        // json must not be null, because it is used here without a check.
        this.thirdNickName = json.optString("thirdNickName", "");
    }

    public String getThirdNickName() {
        return thirdNickName;
    }

    public void setThirdNickName(String thirdNickName) {
        this.thirdNickName = thirdNickName;
    }
}
