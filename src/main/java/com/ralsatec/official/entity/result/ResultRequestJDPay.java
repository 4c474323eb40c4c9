package com.ralsatec.official.entity.result;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * JD pay order: the arguments of the JD pay SDK's author call. Usable only with a signData.
 */
public class ResultRequestJDPay extends ResultRequest {
    public String orderId;
    public String merchant;
    public String appId;
    public String signData;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        orderId = json.optString("orderId", null);
        merchant = json.optString("merchant", null);
        appId = json.optString("appId", null);
        signData = json.optString("signData", null);
    }

    @Override
    public boolean isDataEnable() {
        return !TextUtils.isEmpty(signData);
    }
}
