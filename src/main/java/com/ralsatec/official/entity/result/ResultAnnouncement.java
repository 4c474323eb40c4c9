/*
 * Groups notice lists from the reply's "data" object under five fixed keys. parseJson calls
 * parseNoticeList once per key. Each call turns that key's array of objects into AnnouncementItem
 * entries with a title, url and content, and stores the list in announcementsMap under the same
 * key.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.AnnouncementItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultAnnouncement extends BaseResult {
    public static final String PRE_NOTICE = "preNotice";	//启动公告
    public static final String LOGIN_NOTICE = "loginNotice";	//登录公告
    public static final String GAME_NOTICE = "gameNotice";	//游戏公告
    public static final String FORBID_PAY_NOTICE = "forbidPayNotice";	//游戏禁止支付公告
    public static final String PAY_NOTICE = "payNotice";	//游戏充值公告

    /**
     * A key is present only if its array was in the reply; an absent key means no array, while an
     * empty list means an empty array.
     */
    public HashMap<String, ArrayList<AnnouncementItem>> announcementsMap = new HashMap<String, ArrayList<AnnouncementItem>>();

    public final void parseNoticeList (JSONObject jsonObject, String key){
        JSONArray array = jsonObject.optJSONArray(key);
        // Returning here leaves any list stored earlier under this key in place.
        if (array == null) {
            return;
        }
        ArrayList<AnnouncementItem> list = new ArrayList<AnnouncementItem>();

        for (int i=0; i<array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Elements that are not JSON objects are skipped, so [obj, 5, obj] yields a list of
            // two items.
            if (obj != null) {
                AnnouncementItem broadcast = new AnnouncementItem();
                broadcast.title = obj.optString("title");
                broadcast.url = obj.optString("url");
                broadcast.content = obj.optString("content");
                list.add(broadcast);
            }
        }

        announcementsMap.put(key, list);
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);

        JSONObject jsonData = json.optJSONObject("data");
        if (jsonData != null){
            parseNoticeList(jsonData, PRE_NOTICE);
            parseNoticeList(jsonData, LOGIN_NOTICE);
            parseNoticeList(jsonData, GAME_NOTICE);
            parseNoticeList(jsonData, FORBID_PAY_NOTICE);
            parseNoticeList(jsonData, PAY_NOTICE);
        }
    }
}
