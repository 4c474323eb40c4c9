/*
 * Starts a payment on the WeChat app channel of ThirdController, passing the request as its
 * payload. It records the outcome through TrackEvent when the channel calls back through the
 * OnPayListener methods. startPay returns true as soon as the call is handed over, before any
 * result arrives.
 */
package com.ralsatec.official.pay;

import android.app.Activity;

import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.ResultRequestAdaWxAppPay;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnPayListener;

/**
 * @ClassName PaymentAdaWxAppDialog
 */

public class PaymentAdaWxAppDialog extends BaseThirdPayDialog<ResultRequestAdaWxAppPay> implements OnPayListener {

    public PaymentAdaWxAppDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return "ada_wx_app";
    }

    @Override
    public boolean startPay() {
        ThirdController.payThird(activity, ThirdChannel.WE_CHAT, request, this);
        return true;
    }

    @Override
    public void onPayCancel(ThirdChannel channel) {
        // Each outcome is tracked with a result flag and a reason: "1" for success, "0" for both
        // cancel and failure, with the failure reason being the channel's error text.
        TrackEvent.trackPayResult(getTrackName(), "0", "cancel");
    }

    @Override
    public void onPayFailed(ThirdChannel channel, String errorInfo) {
        TrackEvent.trackPayResult(getTrackName(), "0", errorInfo);
    }

    @Override
    public void onPaySucceed(ThirdChannel channel, PayResult payResult) {
        TrackEvent.trackPayResult(getTrackName(), "1", "success");
    }
}
