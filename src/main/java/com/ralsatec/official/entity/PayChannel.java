package com.ralsatec.official.entity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of the payment list: the pay type sent back when ordering, the channel type that picks
 * the icon, and the name shown.
 */
public class PayChannel implements JsonEntity, Serializable {
    public int payType;
    public int channelType;
    public String name;

    @Override
    public String getShortName() {
        return "PayChannel";
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        payType = json.optInt("payType", 0);
        channelType = json.optInt("channelType", 0);
        name = json.optString("name", "");
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("payType", payType);
        json.put("channelType", channelType);
        json.put("name", name);
        return json;
    }
}
