/*
 * Parses a payment request that carries a web URL from the "newUrl" key and an amount. It counts
 * as usable only when that URL is non-empty.
 */
package com.ralsatec.official.entity.result;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResultRequestWcWeb extends ResultRequest {

    public String mWebUrl;

    public final static String K_WEBURL = "newUrl";
    public final static String K_ORDER_AMOUNT = "orderAmount";

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        {
            // A missing amount gives 0, and a missing URL gives null.
            orderAmount = json.optDouble(K_ORDER_AMOUNT, 0);
            mWebUrl = json.optString(K_WEBURL, null);
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = null;
        try {
            json = super.buildJson();
            {
                json.put(K_ORDER_AMOUNT, orderAmount);
                json.put(K_WEBURL, mWebUrl);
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
        return !TextUtils.isEmpty(mWebUrl);
    }
}
