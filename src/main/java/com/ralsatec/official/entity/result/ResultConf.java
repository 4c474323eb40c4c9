/*
 * Reads the SDK configuration answer. After BaseResult takes the status, parseJson reads the
 * switches, publisher name, logout page address and payment rules from the top level. It hands the
 * "reward" object to a ResultReward and builds an AnnouncementSwitchConf only when
 * "announcementSwitch" is an object. getRealName instead reparses the raw answer stored with
 * setOriginalResponseData, so it depends on that call, not on parseJson.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description: SDK 配置 对应实体：开关、发行名、注销页地址、支付实名要求、奖励与公告开关。
 */
public class ResultConf extends BaseResult {
    public int heartEnable;
    public int forceKickOff;
    public String publishName;
    public int userDeviceCenter;
    public int bindStatusEnable;
    public int payAdultNeed;
    public int payIcValidate;
    public String logoutUrl;
    /**
     * Created with the result, so getReward returns an object even when the answer has no
     * "reward"; in that case it is handed null.
     */
    public ResultReward reward = new ResultReward();
    /**
     * Stays null unless the answer carries an "announcementSwitch" object, so callers of
     * getAnnouncementSwitchConf must check for null.
     */
    public AnnouncementSwitchConf announcementSwitchConf;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        heartEnable = json.optInt("heartEnable", 0);
        forceKickOff = json.optInt("forceKickOff", 0);
        publishName = json.optString("publishName", "");
        userDeviceCenter = json.optInt("userDeviceCenter", 0);
        bindStatusEnable = json.optInt("bindStatusEnable", 0);
        payAdultNeed = json.optInt("payAdultNeed", 0);
        payIcValidate = json.optInt("payIcValidate", 0);
        // An empty string when absent, not null, as with publishName.
        logoutUrl = json.optString("logoutUrl", "");
        reward.parseJson(json.optJSONObject("reward"));
        JSONObject switches = json.optJSONObject("announcementSwitch");
        if (switches != null) {
            announcementSwitchConf = new AnnouncementSwitchConf();
            announcementSwitchConf.parseJson(switches);
        }
    }

    public int getHeartEnable() {
        return heartEnable;
    }

    /**
     * Only the value 1 counts as on; 0, a missing key or any other number is off.
     */
    public boolean isForceKickOff() {
        return forceKickOff == 1;
    }

    public String getPublishName() {
        return publishName;
    }

    public int getUserDeviceCenter() {
        return userDeviceCenter;
    }

    public boolean isBindStatusEnable() {
        return bindStatusEnable == 1;
    }

    public int getPayAdultNeed() {
        return payAdultNeed;
    }

    public int getPayIcValidate() {
        return payIcValidate;
    }

    public String getLogoutUrl() {
        return logoutUrl;
    }

    public ResultReward getReward() {
        return reward;
    }

    public AnnouncementSwitchConf getAnnouncementSwitchConf() {
        return announcementSwitchConf;
    }

    /**
     * The real-name prompt after a login ("realName": enabled, force); both 0 without it.
     */
    public ResultRealName getRealName() {
        // A new object on each call, parsed from the stored raw answer rather than from this
        // result's fields.
        ResultRealName realName = new ResultRealName();
        try {
            // If no raw answer was stored or it is not valid JSON, the constructor throws and the
            // catch takes over; a missing "realName" key passes null straight through.
            realName.parseJson(new JSONObject(getOriginalResponseData()).optJSONObject("realName"));
        } catch (Exception e) {
            // Gets the same input as a missing "realName" key, so both failure paths give the same
            // result.
            realName.parseJson(null);
        }
        return realName;
    }
}
