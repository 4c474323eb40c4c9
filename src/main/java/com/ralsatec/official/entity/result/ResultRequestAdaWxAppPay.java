/*
 * Parses a payment request that carries WeChat mini-program launch data: an app id, the original
 * mini-app id, a path, a type number and an amount. isDataEnable is inherited, so it is always
 * true.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

public class ResultRequestAdaWxAppPay extends ResultRequest {

    public String appId;
    public String userName;
    public String path;
    public int miniptogramType;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        {
            // The fields map to different key names: appId comes from "wxAppId" and userName from
            // "oriMiniAppId", and buildJson writes them back under the same names.
            appId = json.optString("wxAppId", null);
            userName = json.optString("oriMiniAppId", null);
            path = json.optString("path", null);
            // A missing type gives 0.
            miniptogramType = json.optInt("miniptogramType", 0);
            orderAmount = json.optDouble("orderAmount", 0);
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = null;
        try {
            json = super.buildJson();
            {
                json.put("wxAppId", appId);
                json.put("oriMiniAppId", userName);
                json.put("path", path);
                json.put("orderAmount", orderAmount);
                json.put("miniptogramType", miniptogramType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

}
