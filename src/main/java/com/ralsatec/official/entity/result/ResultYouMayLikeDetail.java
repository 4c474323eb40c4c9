/*
 * Reads the detail of one recommended game, plus an optional gift, from the response's "data"
 * object. game stays null when data is absent, and gift stays null when data or its "gift" object
 * is absent. The game fields match the list parser's fields, plus the two video fields.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.YouMayLikeGame;

import org.json.JSONObject;

public class ResultYouMayLikeDetail extends BaseResult{
    public YouMayLikeGame game;
    public Gift gift;
    /**
     * Holds one gift's fields: a per-device and a per-uid receive count with their limits, totals,
     * a validity window stored as longs, and text fields.
     */
    public static class Gift {
        public String code;
        public String content;
        public int deviceRecvCount;
        public int deviceRecvLimit;
        public int eventType;
        public String giftName;
        public int gpId;
        public String instructions;
        public boolean receiveAble;
        public int status;
        public int surplus;
        public int total;
        public int uidRecvCount;
        public int uidRecvLimit;
        public long validEndTime;
        public long validStartTime;
        public String worth;
    }



    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        JSONObject dataJson = json.optJSONObject("data");
        if(dataJson != null){
            game = new YouMayLikeGame();
            game.gameName = dataJson.optString("gameName");
            game.iconUrl = dataJson.optString("iconUrl");
            game.descr1 = dataJson.optString("descr1");
            game.descr2 = dataJson.optString("descr2");
            game.downUrl = dataJson.optString("downUrl");
            game.gid = dataJson.optString("gid");
            // The video fields are read only in this detail parser and are not read in the list
            // parser.
            game.videoUrl = dataJson.optString("videoUrl");
            game.videoCoverUrl = dataJson.optString("videoCoverUrl");
            JSONObject giftJson = dataJson.optJSONObject("gift");
            if (giftJson != null){
                gift = new Gift();
                gift.code = giftJson.optString("code");
                gift.content = giftJson.optString("content");
                gift.deviceRecvCount = giftJson.optInt("deviceRecvCount",0);
                gift.deviceRecvLimit = giftJson.optInt("deviceRecvLimit",0);
                // eventType defaults to 1 when absent. The other ints default to 0, and the
                // validity times default to 0L.
                gift.eventType = giftJson.optInt("eventType",1);
                gift.giftName = giftJson.optString("giftName");
                gift.gpId = giftJson.optInt("gpId");
                gift.instructions = giftJson.optString("instructions");
                // receiveAble is false unless the JSON explicitly says true.
                gift.receiveAble = giftJson.optBoolean("receiveAble",false);
                gift.status = giftJson.optInt("status");
                gift.surplus = giftJson.optInt("surplus");
                gift.total = giftJson.optInt("total");
                gift.uidRecvCount = giftJson.optInt("uidRecvCount");
                gift.uidRecvLimit = giftJson.optInt("uidRecvLimit");
                gift.validEndTime = giftJson.optLong("validEndTime",0L);
                gift.validStartTime = giftJson.optLong("validStartTime",0L);
                gift.worth = giftJson.optString("worth");
            }
        }
    }
}
