/*
 * Hands the prepared request to the third-party payment controller on the WeChat channel, passing
 * itself as the listener. The channel's cancel, failure and success callbacks each record a
 * tracking event under "wechat": "0" for cancel or failure and "1" for success.
 */
package com.ralsatec.official.pay;

import android.app.Activity;

import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.ResultRequestWeichat;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnPayListener;

public class PaymentWCPayDialog extends BaseThirdPayDialog<ResultRequestWeichat> implements OnPayListener {
    public PaymentWCPayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return "wechat";
    }

    @Override
    public boolean startPay() {
        ThirdController.payThird(activity, ThirdChannel.WE_CHAT, request, this);
        // Returns true once the call is handed over, whatever the outcome; the result is reported
        // only through the listener callbacks below.
        return true;
    }

    @Override
    public void onPayCancel(ThirdChannel channel) {
        TrackEvent.trackPayResult("wechat", "0", "cancel");
    }

    @Override
    public void onPayFailed(ThirdChannel channel, String message) {
        // The channel's failure message is forwarded as the tracking reason. Cancel and success
        // send fixed text instead.
        TrackEvent.trackPayResult("wechat", "0", message);
    }

    @Override
    public void onPaySucceed(ThirdChannel channel, PayResult result) {
        TrackEvent.trackPayResult("wechat", "1", "success");
    }

}
