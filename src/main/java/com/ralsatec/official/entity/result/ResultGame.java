/*
 * Turns the recent-games reply into GameInfo objects. BaseResult reads the common fields first,
 * then each object in the "data" array becomes one game, kept in array order. The server's keys
 * differ from the field names: descr1 is the description, descr2 the introduction and downUrl the
 * URL.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.GameInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 最近游戏列表 对应实体，游戏在 data 下。
 */
public class ResultGame extends BaseResult {
    public List<GameInfo> games = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        JSONArray array = json.optJSONArray("data");
        // Without a "data" array the earlier list is kept, which is empty on a new instance;
        // entries that are not objects are skipped.
        if (array != null) {
            games = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    GameInfo game = new GameInfo();
                    game.name = item.optString("gameName", "");
                    game.iconUrl = item.optString("iconUrl", "");
                    game.description = item.optString("descr1", "");
                    game.introduction = item.optString("descr2", "");
                    game.url = item.optString("downUrl", "");
                    // downloadUrl gets the same downUrl value as url.
                    game.downloadUrl = game.url;
                    game.videoUrl = item.optString("videoUrl", "");
                    game.videoCoverUrl = item.optString("videoCoverUrl", "");
                    games.add(game);
                }
            }
        }
    }

    public List<GameInfo> getGames() {
        return games;
    }
}
