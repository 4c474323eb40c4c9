package com.ralsatec.official.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A saved account of the login history: the session user it was (account, password, temp token
 * to log in again), its display name, server id, the third channel's login data, and when it last
 * logged in.
 */
public class LoginHistory extends SessionUserInfo {
    public String name;
    public String accountId;
    public int linkType;
    /** A third channel's LoginResult as JSON, to log in again with it. */
    public String loginData;
    public long lastLoginTime;
    /** When the account's deletion takes effect, -1 when none is pending. */
    public long deleteTime = -1;
    public boolean isCommonAccount;
    public boolean deletable = true;
    /** Shown with a delete button in the history list (UI state, not saved). */
    public transient boolean editMode;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("account", account);
        json.put("password", password);
        json.put("name", name);
        json.put("userName", userName);
        json.put("loginName", loginName);
        json.put("accountId", accountId);
        json.put("loginType", loginType);
        json.put("channelType", channelType);
        json.put("tempToken", tempToken);
        json.put("linkType", linkType);
        json.put("loginData", loginData);
        json.put("lastLoginTime", lastLoginTime);
        json.put("deleteTime", deleteTime);
        json.put("isCommonAccount", isCommonAccount);
        json.put("deletable", deletable);
        return json;
    }

    public static LoginHistory fromJson(JSONObject json) {
        LoginHistory history = new LoginHistory();
        history.account = json.optString("account", null);
        history.password = json.optString("password", null);
        history.name = json.optString("name", null);
        history.userName = json.optString("userName", null);
        history.loginName = json.optString("loginName", null);
        history.accountId = json.optString("accountId", null);
        history.loginType = json.optInt("loginType", 0);
        history.channelType = json.optInt("channelType", 0);
        history.tempToken = json.optString("tempToken", null);
        history.linkType = json.optInt("linkType", 0);
        history.loginData = json.optString("loginData", null);
        history.lastLoginTime = json.optLong("lastLoginTime", 0L);
        history.deleteTime = json.optLong("deleteTime", -1L);
        history.isCommonAccount = json.optBoolean("isCommonAccount", false);
        history.deletable = json.optBoolean("deletable", true);
        return history;
    }

    @Override
    public String toString() {
        return name != null ? name : String.valueOf(account);
    }
}
