/*
 * Reads a link, a banner and a pay-type banner from the reply's "data" object, and an amount from
 * the top level.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRetentionPackageResult extends BaseResult{

    public String link;

    public String banner;
    public String pay_type_banner;
    public double amount;
    public PayRetentionPackageResult() {
    }

    /**
     * Adds none of this class's fields, so link, banners and amount are not written into the
     * returned JSON.
     */
    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        if (json == null) {
            return;
        }
        JSONObject dataObj = json.optJSONObject("data");
        // Read from the top-level object, not from "data"; optDouble gives NaN when the key is
        // missing or not numeric.
        amount = json.optDouble("amount");
        if (dataObj != null) {
            link = dataObj.optString("link");
            banner = dataObj.optString("banner");
            pay_type_banner = dataObj.optString("pay_type_banner");
        }
    }


}
