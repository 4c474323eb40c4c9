/*
 * Extends the login result with profile, real-name, play-time and account-removal fields read by
 * parseJson. buildJson adds none of them, so they exist only after parsing.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 登录获取用户信息 对应实体
 */
public class ResultAuthUser extends ResultAuthLogin {
    public int pwdStatus;
    public String email;
    public int age;
    public String realname;
    public String idCard;
    public int showTips;
    public String tips;
    public int surplusOnlineTime;
    public int bind;
    public int govStatus;
    public String govMsg;
    public int hasFixIdCard;//是否修改过身份证
    public int tryPlay;//是否为试玩
    public int tryPlayClose;

    public long logoutCreateTime;
    public long logoutActionTime;

    @Override
    public JSONObject buildJson() throws JSONException {
        return super.buildJson();
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        pwdStatus = json.optInt("pwdStatus", 0);
        email = json.optString("email", null);
        age = json.optInt("age", 0);
        realname = json.optString("realname", "");
        idCard = json.optString("idCard", "");
        showTips = json.optInt("showTips", 0);
        tips = json.optString("tips", "");
        // Defaults to -1 when the key is missing, which keeps it distinct from a real 0.
        surplusOnlineTime = json.optInt("surplusOnlineTime", -1);
        // These three calls give no explicit default, so they yield 0, 0 and "" when the keys are
        // absent.
        bind = json.optInt("bind");
        govStatus = json.optInt("govStatus");
        govMsg = json.optString("govMsg");
        // The JSON key is spelled "hasFixIdcard" with a lower-case c, unlike the field name.
        hasFixIdCard = json.optInt("hasFixIdcard", 0);
        tryPlay = json.optInt("tryPlay", 0);
        tryPlayClose= json.optInt("tryPlayClose", 0);
        // Both times default to -1 when absent.
        logoutCreateTime = json.optLong("logoutCreateTime", -1L);
        logoutActionTime = json.optLong("logoutActionTime", -1L);
    }
}
