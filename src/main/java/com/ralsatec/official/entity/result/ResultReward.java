/*
 * Parses a reward response made of an integer switch and a "list" array of gifts, each with a
 * name, count and URL. Each parse replaces the gift list. buildJson returns null, so parsing is
 * one way.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.JsonEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultReward implements JsonEntity {

    public int rewardSwitch;
    /**
     * Created once and cleared on each parse, so its contents always reflect the latest parse.
     */
    public List<Gift> gifts = new ArrayList<>();

    public static class Gift {
        public String name;
        public int num;
        public String url;
    }

    @Override
    public String getShortName() {
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        // A null object leaves the switch and gifts from the previous parse unchanged.
        if (json == null) {
            return;
        }
        try {
            rewardSwitch = json.optInt("rewardSwitch");
            // The list is cleared before "list" is checked, so a response without gifts leaves it
            // empty rather than stale.
            gifts.clear();
            if (json.has("list")) {
                JSONArray giftListJsonArray = json.optJSONArray("list");
                if (giftListJsonArray != null) {
                    for (int i = 0; i < giftListJsonArray.length(); i++) {
                        JSONObject giftJson = giftListJsonArray.optJSONObject(i);
                        // Non-object elements are skipped. A missing name or url becomes "" and a
                        // missing num becomes 0, never null.
                        if (giftJson != null) {
                            Gift gift = new Gift();
                            gift.name = giftJson.optString("name", "");
                            gift.num = giftJson.optInt("num", 0);
                            gift.url = giftJson.optString("url", "");
                            gifts.add(gift);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public int getRewardSwitch() {
        return rewardSwitch;
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        return null;
    }
}
