/*
 * Parses a payment request that carries seven WeChat payment parameters plus an amount. The
 * parameters are stored under short coded keys that the constants map to named fields. buildJson
 * writes the same keys back after the parent's fields. isDataEnable is inherited, so it is always
 * true.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

public class ResultRequestWeichat extends ResultRequest {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public long timeStamp;
    public String packageValue;
    public String sign;

    /**
     * The short keys appear only through these constants. They are used for both reading and
     * writing, so changing one changes the wire name in both directions.
     */
    public static final String K_APP_ID = "p_a";
    public static final String K_PARTNER_ID = "p_b";
    public static final String K_PREPAY_ID = "p_c";
    public static final String K_NONCESTR = "p_d";
    public static final String K_TIME_STAMP = "p_e";
    public static final String K_PACKAGE_VALUE = "p_f";
    public static final String K_SIGN = "p_g";

    public static final String K_ORDER_AMOUNT = "orderAmount";

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        {
            appId = json.optString(K_APP_ID, null);
            partnerId = json.optString(K_PARTNER_ID, null);
            prepayId = json.optString(K_PREPAY_ID, null);
            nonceStr = json.optString(K_NONCESTR, null);
            packageValue = json.optString(K_PACKAGE_VALUE, null);
            // Uses optLong with no fallback, so a missing or non-numeric value gives 0. The string
            // parameters default to null instead, and buildJson leaves out any that are unset.
            timeStamp = json.optLong(K_TIME_STAMP);
            sign = json.optString(K_SIGN, null);
            orderAmount = json.optDouble(K_ORDER_AMOUNT, 0);
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = null;
        try {
            json = super.buildJson();
            {
                json.put(K_APP_ID, appId);
                json.put(K_PARTNER_ID, partnerId);
                json.put(K_PREPAY_ID, prepayId);
                json.put(K_NONCESTR, nonceStr);
                json.put(K_PACKAGE_VALUE, packageValue);
                json.put(K_TIME_STAMP, timeStamp);
                json.put(K_SIGN, sign);
                json.put(K_ORDER_AMOUNT, orderAmount);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
