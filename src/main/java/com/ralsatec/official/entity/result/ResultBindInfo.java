/*
 * Carries bind information: bind type, account kind, phone, login name, third-party user id and an
 * unbind token. parseJson reads them with -1 or "" defaults, and buildJson writes them back under
 * the same keys.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description:
 * <br>
 * <br > 获取绑定信息接口对应实体
 */
public class ResultBindInfo extends BaseResult {
    /**
     * 当前用户绑定状态
     */
    public int bindType;

    /**
     * 账号种类
     */
    public int accountType;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 用户登录号
     */
    public String loginName;

    /**
     * 第三方授权平台用户唯一标识
     */
    public String userId;

    /**
     * 解绑校验token
     */
    public String unbindToken;


    @Override
    public JSONObject buildJson() {
        try {
            JSONObject json = super.buildJson();
            json.put("bindType", this.bindType);
            json.put("accountType", this.accountType);
            json.put("phone", this.phone);
            json.put("loginName", this.loginName);
            json.put("userId", this.userId);
            json.put("unbindToken", this.unbindToken);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while building returns null rather than a partial object.
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        // Here -1 marks a missing value, whereas ResultAccountCenterInfo uses 0 for the same keys.
        bindType = json.optInt("bindType", -1);
        accountType = json.optInt("accountType", -1);
        phone = json.optString("phone", "");
        loginName = json.optString("loginName", "");
        userId = json.optString("userId", "");
        // Without the key, unbindToken keeps its previous value, which is null on a fresh object,
        // instead of becoming "".
        if(json.has("unbindToken")){
            unbindToken = json.optString("unbindToken", "");
        }
    }

}
