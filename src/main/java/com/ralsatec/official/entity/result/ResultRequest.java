/*
 * Base for payment-request results. It reads the platform order number, a showTips flag and a
 * surplusAmount, and writes the same keys back after the parent's fields. Each subclass calls
 * super in both parseJson and buildJson and then adds its own keys. isDataEnable is true here, and
 * subclasses override it to require their key field.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

public class ResultRequest extends BaseResult {

    /**
     * Read from and written to the "platformOrderNum" key.
     */
    public String mGameOrderNum;
    /**
     * Not handled in this class; each subclass that uses it reads and writes "orderAmount" itself.
     */
    public double orderAmount;
    public boolean showTips;
    public int surplusAmount;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        {
            mGameOrderNum = json.optString("platformOrderNum", null);
            this.showTips = json.optBoolean("showTips", false);
            this.surplusAmount = json.optInt("surplusAmount", 0);
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = null;
        try {
            // Any failure, including a null parent result, is printed and yields null. A subclass
            // that then puts into that null result fails as well and also returns null.
            json = super.buildJson();
            {
                json.put("platformOrderNum", mGameOrderNum);
                json.put("showTips", this.showTips);
                json.put("surplusAmount", this.surplusAmount);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    public boolean isDataEnable() {
        return true;
    }
}
