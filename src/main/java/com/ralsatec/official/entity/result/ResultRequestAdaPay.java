/*
 * Parses a payment request that carries an order URL, two order numbers and an amount on top of
 * ResultRequest's fields. The request counts as usable only when orderUrl is non-empty.
 */
package com.ralsatec.official.entity.result;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResultRequestAdaPay extends ResultRequest {

    public String orderUrl;
    public String platformOrderNum;
    public String cmgeOrderNum;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        {
            orderUrl = json.optString("orderUrl", null);
            // Reads the same key the parent already stored in mGameOrderNum, so both fields hold
            // the same value. In buildJson this put overwrites the parent's entry for that key.
            platformOrderNum = json.optString("platformOrderNum", null);
            cmgeOrderNum = json.optString("cmgeOrderNum", null);
            orderAmount = json.optDouble("orderAmount", 0);
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = null;
        try {
            json = super.buildJson();
            {
                json.put("orderUrl", orderUrl);
                json.put("platformOrderNum", platformOrderNum);
                json.put("cmgeOrderNum", cmgeOrderNum);
                json.put("orderAmount", orderAmount);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public boolean isDataEnable() {
        // Both null and "" give false.
        return !TextUtils.isEmpty(orderUrl);
    }
}
