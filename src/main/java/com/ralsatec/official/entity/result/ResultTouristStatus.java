/*
 * Reads the reply to an online-time report: the status code, the messages and the remaining times,
 * with 0, "" or false for any missing key.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description: 在线时长上报 对应实体。status: 0 继续游戏，1 需实名，2 认证中，-1 下线。
 */
public class ResultTouristStatus extends BaseResult {
    public int status;
    public String message;
    public String offlineSurplusMsg;
    /** 距离下线的秒数 */
    public long offlineSurplusTime;
    /** 游客剩余分钟数 */
    public int surplusTime;
    public boolean showTips;
    public boolean hasKfInfo;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        // An absent status reads as 0, which means continue playing.
        status = json.optInt("status", 0);
        message = json.optString("message", "");
        offlineSurplusMsg = json.optString("offlineSurplusMsg", "");
        offlineSurplusTime = json.optLong("offlineSurplusTime", 0L);
        surplusTime = json.optInt("surplusTime", 0);
        showTips = json.optBoolean("showTips", false);
        hasKfInfo = json.optBoolean("hasKfInfo", false);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the "message" value read by parseJson rather than the superclass's value; it is null
     * before any parse.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getOfflineSurplusMsg() {
        return offlineSurplusMsg;
    }

    public long getOfflineSurplusTime() {
        return offlineSurplusTime;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public boolean isShowTips() {
        return showTips;
    }

    public boolean hasKfInfo() {
        return hasKfInfo;
    }
}
