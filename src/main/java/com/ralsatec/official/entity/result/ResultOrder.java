/*
 * Carries an order's status code and platform order number. buildJson writes them and parseJson
 * reads them back under the same two keys.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.util.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 订单状态 对应实体
 */
public class ResultOrder extends BaseResult {
    public static final String K_STATUS = "status";
    public static final String K_ORDER_NUM = "platformOrderNum";

    /**
     * Stays at the UNKNOWN code until a parse finds a "status" key.
     */
    public int status = Constants.OrderStatus.UNKNOWN.code;
    public String orderNum;

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = super.buildJson();
        json.put(K_STATUS, status);
        json.put(K_ORDER_NUM, orderNum);
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        status = json.optInt(K_STATUS, Constants.OrderStatus.UNKNOWN.code);
        // A missing number gives null, and put with a null value leaves the key out, so a null
        // number survives a build and parse.
        orderNum = json.optString(K_ORDER_NUM, null);
    }

    public Constants.OrderStatus getStatus() {
        return Constants.OrderStatus.of(status);
    }
}
