/*
 * Holds two strings parsed from a JSON object. fromJson falls back to the same defaults as the
 * field initializers, so a missing key gives the same value as a freshly constructed instance.
 */
package com.ralsatec.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class LogoutInfo implements Serializable {

    private String stat = "0";
    private String actionTime = "";

    /**
     * content must be non-null. optString converts a non-string value to its string form, and it
     * returns the default only when the key is absent or null.
     */
    public static LogoutInfo fromJson(JSONObject content) {
        LogoutInfo logoutInfo = new LogoutInfo();
        logoutInfo.setStat(content.optString("stat", "0"));
        logoutInfo.setActionTime(content.optString("actionTime", ""));
        return logoutInfo;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getStat() {
        return stat;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }
}
