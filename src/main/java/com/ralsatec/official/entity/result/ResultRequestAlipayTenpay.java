/*
 * Parses a payment request that carries URLs, Alipay content and signature fields, a version value
 * and a non-secret-payment marker on top of ResultRequest's fields. isDataEnable needs the content
 * field, and isNonSecretPay checks the marker. The key constants are shared by parseJson and
 * buildJson so both directions use the same names.
 */
package com.ralsatec.official.entity.result;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResultRequestAlipayTenpay extends ResultRequest {

    public String mUrl;
    public String mUrlGuard;
    public String aliContent;
    public String aliSign;
    public String aliV;

    public String nonSecretResult;
    public String payType;

    public final static String K_ALI_V = "aliV";
    public final static String K_NON_SECRET = "nonSecretResult";
    public final static String K_ORDER_AMOUNT = "orderAmount";

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        {
            mUrl = json.optString("url", null);
            mUrlGuard = json.optString("urlGuard", null);
            aliContent = json.optString("aliC", null);
            aliSign = json.optString("aliS", null);
            orderAmount = json.optDouble(K_ORDER_AMOUNT, 0);
            aliV = json.optString(K_ALI_V, null);
            // Defaults to "0" rather than null, so a missing key reads as not non-secret and is
            // written back as "0".
            nonSecretResult = json.optString(K_NON_SECRET, "0");
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = null;
        try {
            json = super.buildJson();
            {
                json.put("url", mUrl);
                json.put("urlGuard", mUrlGuard);
                json.put("aliC", aliContent);
                json.put("aliS", aliSign);
                json.put(K_ORDER_AMOUNT, orderAmount);

                json.put(K_ALI_V, aliV);
                json.put(K_NON_SECRET, nonSecretResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public boolean isDataEnable() {
        // Usable only when "aliC" was present and non-empty.
        return !TextUtils.isEmpty(aliContent);
    }

    public boolean isNonSecretPay() {
        // Only an exact "1" counts. A numeric 1 in the JSON also qualifies, because optString
        // turns it into "1". Values such as "0", "true" or " 1" give false.
        return !TextUtils.isEmpty(nonSecretResult) && "1".equals(nonSecretResult);
    }

}
