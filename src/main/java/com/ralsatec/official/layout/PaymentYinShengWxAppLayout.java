/*
 * Pays through the WeChat third-party channel using a ResultRequestAdaWxAppPay request:
 * startPayment passes the request and this layout, as listener, to ThirdController.payThird. The
 * listener methods only record tracking events tagged "yinsheng_wx_app".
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

public class PaymentYinShengWxAppLayout extends BasePaymentLayout<ResultRequestAdaWxAppPay> implements OnPayListener {
    public PaymentYinShengWxAppLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "yinsheng_wx_app";
    }

    @Override
    public boolean startPayment() {
        ThirdController.payThird(getActivity(), ThirdChannel.WE_CHAT, request, this);
        // Returns true at once; outcomes reach this class only through the three listener methods.
        return true;
    }

    @Override
    public void onPaySucceed(final ThirdChannel channel, PayResult result) {
        // Success sends flag "1"; cancel and failure send "0" with "cancel" or the reason.
        TrackEvent.trackPayResult("yinsheng_wx_app", "1", "success");
    }

    @Override
    public void onPayCancel(final ThirdChannel channel) {
        TrackEvent.trackPayResult("yinsheng_wx_app", "0", "cancel");
    }

    @Override
    public void onPayFailed(final ThirdChannel channel, String reason) {
        TrackEvent.trackPayResult("yinsheng_wx_app", "0", reason);
    }
}
