/*
 * Parses a payment request that carries a sub-payment URL, a share message and an expiry value.
 * isDataEnable is inherited, so it is always true.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

public class ResultRequestFriend extends ResultRequest {

    public String subPayUrl;
    public String shareMsg;
    public long expireAt;

    public static final String K_SUB_PAY_URL = "subPayUrl";
    public static final String K_SHARE_MSG = "shareMsg";
    public static final String K_EXPIRE_AT = "expireAt";

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        {
            subPayUrl = json.optString(K_SUB_PAY_URL, null);
            shareMsg = json.optString(K_SHARE_MSG, null);
            // A missing or non-numeric value gives 0. The string fields default to null and are
            // dropped from buildJson's output when unset.
            expireAt = json.optLong(K_EXPIRE_AT, 0);
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = null;
        try {
            json = super.buildJson();
            {
                json.put(K_SUB_PAY_URL, subPayUrl);
                json.put(K_SHARE_MSG, shareMsg);
                json.put(K_EXPIRE_AT, expireAt);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

}
