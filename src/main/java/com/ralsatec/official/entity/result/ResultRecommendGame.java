/*
 * Parses a result whose "data" array holds recommended-game objects and appends one RecommendGame
 * per object to recommendGames. The base fields are parsed first by BaseResult.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.RecommendGame;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultRecommendGame extends BaseResult {

    /**
     * The list starts empty and parseJson appends to it without clearing, so parsing twice on one
     * instance keeps the first batch as well.
     */
    public ArrayList<RecommendGame> recommendGames = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        // json must not be null, because optJSONArray is called on it directly after the parent
        // parse.
        super.parseJson(json);

        JSONArray data = json.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject inJo = data.optJSONObject(i);
                // Non-object elements are skipped, so the list can be shorter than the array.
                if (inJo != null) {
                    RecommendGame recommendGame = new RecommendGame();

                    // These opt calls have no fallback: missing strings become "", missing numbers
                    // 0 and a missing played flag false, never null.
                    recommendGame.id = inJo.optString("id");
                    recommendGame.createTime = inJo.optLong("createTime");
                    recommendGame.productId = inJo.optString("productId");
                    recommendGame.gameName = inJo.optString("gameName");

                    recommendGame.iconUrl = inJo.optString("iconUrl");
                    recommendGame.descr1 = inJo.optString("descr1");
                    recommendGame.descr2 = inJo.optString("descr2");
                    recommendGame.coverUrl = inJo.optString("coverUrl");
                    recommendGame.videoUrl = inJo.optString("videoUrl");

                    recommendGame.videoCoverUrl = inJo.optString("videoCoverUrl");
                    recommendGame.images = inJo.optString("images");
                    recommendGame.pkgName = inJo.optString("pkgName");
                    recommendGame.downUrl = inJo.optString("downUrl");
                    recommendGame.sortNo = inJo.optInt("sortNo");

                    recommendGame.played = inJo.optBoolean("played");
                    recommendGame.status = inJo.optInt("status");

                    this.recommendGames.add(recommendGame);
                }
            }
        }
    }
}
