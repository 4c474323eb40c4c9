/*
 * Pays through the WeChat third-party channel: startPayment passes the request and this layout, as
 * listener, to ThirdController.payThird, and the listener methods record the outcome under the
 * "ada_wx_app" tag.
 */
package com.ralsatec.official.layout;

import android.content.Context;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.ResultRequestAdaWxAppPay;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnPayListener;

public class PaymentAdaWxAppLayout extends BasePaymentLayout<ResultRequestAdaWxAppPay> implements OnPayListener {
    public PaymentAdaWxAppLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "ada_wx_app";
    }

    @Override
    public boolean startPayment() {
        ThirdController.payThird(getActivity(), ThirdChannel.WE_CHAT, request, this);
        // Returns true regardless of the outcome, which reaches this class only through the
        // listener methods.
        return true;
    }

    @Override
    public void onPaySucceed(final ThirdChannel channel, PayResult result) {
        // Success is tracked with flag "1"; cancel and failure use "0" with "cancel" or the given
        // reason.
        TrackEvent.trackPayResult("ada_wx_app", "1", "success");
    }

    @Override
    public void onPayCancel(final ThirdChannel channel) {
        TrackEvent.trackPayResult("ada_wx_app", "0", "cancel");
    }

    @Override
    public void onPayFailed(final ThirdChannel channel, String reason) {
        TrackEvent.trackPayResult("ada_wx_app", "0", reason);
    }
}
