/*
 * Converts the pay-channel list both ways. buildJson writes the common fields and each channel's
 * own JSON into a "data" array, and parseJson rebuilds the list from that array, so its own output
 * can be parsed back.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.PayChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 支付列表 对应实体，渠道列表在 data 下。
 */
public class ResultPayList extends BaseResult {
    public static final String K_DATA = "data";

    public List<PayChannel> payChannels = new ArrayList<>();

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        JSONArray array = new JSONArray();
        for (PayChannel channel : payChannels) {
            array.put(channel.buildJson());
        }
        json.put(K_DATA, array);
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        JSONArray array = json.optJSONArray(K_DATA);
        // Each array index yields one channel, so the list has the array's length; with no array
        // the earlier list is kept.
        if (array != null) {
            payChannels = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                PayChannel channel = new PayChannel();
                channel.parseJson(array.optJSONObject(i));
                payChannels.add(channel);
            }
        }
    }

    public List<PayChannel> getPayChannels() {
        return payChannels;
    }
}
