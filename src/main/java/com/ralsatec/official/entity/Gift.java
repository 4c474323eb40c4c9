package com.ralsatec.official.entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A gift pack of the gift lists. type: 0 any time, 1 within the effective duration;
 * restrictType 1 limits it to the account. expireTime -1 means no expiry.
 */
public class Gift implements Serializable {
    public String giftId;
    public String title;
    public String value;
    public String description;
    public String code;
    public long expireTime = -1;
    public int type;
    public int restrictType;
    public int receivedCount;
    public int receiveLimit;
    public int remainCount;
    public int totalCount;

    public void parseJson(JSONObject json) {
        giftId = json.optString("giftId", "");
        title = json.optString("title", "");
        value = json.optString("value", "");
        description = json.optString("description", "");
        code = json.optString("code", "");
        expireTime = json.optLong("expireTime", -1L);
        type = json.optInt("type", 0);
        restrictType = json.optInt("restrictType", 0);
        receivedCount = json.optInt("receivedCount", 0);
        receiveLimit = json.optInt("receiveLimit", 0);
        remainCount = json.optInt("remainCount", 0);
        totalCount = json.optInt("totalCount", 0);
    }
}
