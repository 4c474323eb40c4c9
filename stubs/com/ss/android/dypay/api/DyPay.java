// Stand-in for the Douyin pay SDK (com.ss.android.dypay.api.DyPay, not served). Douyin's cashier
// can't be had here, so the order stays unpaid: the answer is resultCode 2 (neither 0 paid nor
// 1 cancelled) with the reason in errorMsg.
package com.ss.android.dypay.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class DyPay {

    public DyPay(Activity activity) {
    }

    public void pay(Map<String, String> params, IDyPayResultCallback callback, boolean sandbox) {
        Map<String, String> result = new HashMap<>();
        result.put("resultCode", "2");
        result.put("errorMsg", "抖音支付在此不可用，订单 " + params.get("prepayid") + " 未支付");
        result.put("extraParams", "");
        callback.onResult(result);
    }
}
