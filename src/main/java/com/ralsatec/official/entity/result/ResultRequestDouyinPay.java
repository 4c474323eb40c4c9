/*
 * Reads the Douyin pay request fields from an order reply, on top of what ResultRequest parses;
 * each field is null when its key is missing.
 */
package com.ralsatec.official.entity.result;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Douyin pay SDK order: the fields of its pay request. Usable only with a prepayid.
 */
public class ResultRequestDouyinPay extends ResultRequest {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageInfo;
    public String noncestr;
    public String timestamp;
    public String sign;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        appid = json.optString("appid", null);
        partnerid = json.optString("partnerid", null);
        prepayid = json.optString("prepayid", null);
        // "package" is a Java keyword, so the value of that key is stored in packageInfo.
        packageInfo = json.optString("package", null);
        noncestr = json.optString("noncestr", null);
        timestamp = json.optString("timestamp", null);
        sign = json.optString("sign", null);
    }

    @Override
    public boolean isDataEnable() {
        // Both null and "" count as no prepay id.
        return !TextUtils.isEmpty(prepayid);
    }
}
