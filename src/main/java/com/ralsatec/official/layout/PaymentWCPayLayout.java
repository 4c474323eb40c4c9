/*
 * Pays through the WeChat third-party channel: startPayment hands the request and this layout, as
 * listener, to ThirdController.payThird. The listener methods only record a tracking event tagged
 * "wechat".
 */
package com.ralsatec.official.layout;

import android.content.Context;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.ResultRequestWeichat;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnPayListener;

public class PaymentWCPayLayout extends BasePaymentLayout<ResultRequestWeichat> implements OnPayListener {
    public PaymentWCPayLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "wechat";
    }

    @Override
    public boolean startPayment() {
        ThirdController.payThird(getActivity(), ThirdChannel.WE_CHAT, request, this);
        // Returns true without waiting; the result is known only through the listener callbacks.
        return true;
    }

    @Override
    public void onPaySucceed(final ThirdChannel channel, PayResult result) {
        // Flag "1" marks success; cancel and failure send "0" with "cancel" or the reason.
        TrackEvent.trackPayResult("wechat", "1", "success");
    }

    @Override
    public void onPayCancel(final ThirdChannel channel) {
        TrackEvent.trackPayResult("wechat", "0", "cancel");
    }

    @Override
    public void onPayFailed(final ThirdChannel channel, String reason) {
        TrackEvent.trackPayResult("wechat", "0", reason);
    }
}
