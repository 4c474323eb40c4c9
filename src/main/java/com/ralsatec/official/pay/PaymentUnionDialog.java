/*
 * A third-party pay dialog that has no track name; its startPay returns false and launches
 * nothing.
 */
package com.ralsatec.official.pay;

import android.app.Activity;

import com.ralsatec.official.entity.result.ResultRequestUionpay;

public class PaymentUnionDialog extends BaseThirdPayDialog<ResultRequestUionpay> {

    public PaymentUnionDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public boolean startPay() {
        return false;
    }
}
