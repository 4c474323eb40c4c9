/*
 * Reads the help reply into two account names and a list of appeal contacts, after BaseResult
 * reads the common fields. Each object in "appealInfos" becomes one AppealContact, and each of its
 * four strings defaults to "" when missing.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.AppealContact;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 客服帮助信息 对应实体：平台与联运的微信公众号，以及申诉联系方式列表。
 */
public class ResultHelpInfo extends BaseResult {
    public String pweChat;
    public String uwechat;
    public List<AppealContact> appealInfos = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        // After a parse both strings are "" rather than null when their keys are absent.
        pweChat = json.optString("pweChat", "");
        uwechat = json.optString("uwechat", "");
        JSONArray array = json.optJSONArray("appealInfos");
        // Without an "appealInfos" array the earlier list stays, which is empty on a new instance;
        // entries that are not objects are dropped.
        if (array != null) {
            appealInfos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    AppealContact contact = new AppealContact();
                    contact.content = item.optString("content", "");
                    contact.phone = item.optString("phone", "");
                    contact.link = item.optString("link", "");
                    contact.jumpTarget = item.optString("jumpTarget", "");
                    appealInfos.add(contact);
                }
            }
        }
    }

    public String getPweChat() {
        return pweChat;
    }

    public String getUwechat() {
        return uwechat;
    }

    public List<AppealContact> getAppealInfos() {
        return appealInfos;
    }
}
