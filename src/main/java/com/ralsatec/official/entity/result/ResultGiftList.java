/*
 * Reads the gift-list reply. BaseResult reads the common fields, then each object in "data"
 * becomes one Gift, parsed by Gift's own parseJson and kept in array order.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.Gift;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 礼包列表 对应实体，礼包在 data 下。
 */
public class ResultGiftList extends BaseResult {
    public List<Gift> gifts = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        JSONArray array = json.optJSONArray("data");
        // A missing "data" array leaves the list unchanged; entries that are not objects are
        // skipped.
        if (array != null) {
            gifts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    Gift gift = new Gift();
                    gift.parseJson(item);
                    gifts.add(gift);
                }
            }
        }
    }

    public List<Gift> getGifts() {
        return gifts;
    }
}
