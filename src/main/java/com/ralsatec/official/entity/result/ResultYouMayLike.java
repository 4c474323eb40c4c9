/*
 * Reads a recommendation response from its "data" object: two display flags and a list of
 * recommended games. After the base class parses the common fields, a missing data object returns
 * early, leaving both flags false and the list empty.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.YouMayLikeGame;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultYouMayLike extends BaseResult {
    public List<YouMayLikeGame> games = new ArrayList<>();
    public boolean isShowFloatYML = false;
    public boolean isShowExitYML = false;


    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson == null) {
            return;
        }
        // Each flag is true only for the string "1". A missing key yields "", which gives false.
        isShowFloatYML = dataJson.optString("mainStatus").equals("1");
        isShowExitYML = dataJson.optString("exitStatus").equals("1");
        JSONArray gameArrays = dataJson.optJSONArray("gameList");
        if (gameArrays != null) {
            for (int i = 0; i < gameArrays.length(); i++) {
                JSONObject gameObj = gameArrays.optJSONObject(i);
                // Non-object entries in gameList are skipped. Missing string fields become "".
                if (gameObj != null) {
                    YouMayLikeGame youMayLikeGame = new YouMayLikeGame();
                    youMayLikeGame.gameName = gameObj.optString("gameName");
                    youMayLikeGame.iconUrl = gameObj.optString("iconUrl");
                    youMayLikeGame.descr1 = gameObj.optString("descr1");
                    youMayLikeGame.descr2 = gameObj.optString("descr2");
                    youMayLikeGame.downUrl = gameObj.optString("downUrl");
                    youMayLikeGame.gid = gameObj.optString("gid");
                    games.add(youMayLikeGame);
                }
            }
        }
    }
}
