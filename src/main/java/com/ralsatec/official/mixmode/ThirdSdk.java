package com.ralsatec.official.mixmode;

import android.app.Activity;

import com.ralsatec.official.PayParams;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.interfaces.OnPayListener;

/**
 * The mixed-channel mode's channel SDK: the channel of MixModeManager pays in place of the SDK's
 * cashier. No channel's SDK is set up in this program yet, so a payment reports that it is not
 * available, as ThirdController does for a channel's login.
 */
public class ThirdSdk {
    public static final ThirdSdk INSTANCE = new ThirdSdk();

    public static ThirdSdk getInstance() {
        return INSTANCE;
    }

    public ThirdChannel getChannel() {
        return MixModeManager.getInstance().getCurrentChannel();
    }

    public void pay(Activity activity, PayParams params, OnPayListener listener) {
        listener.onPayFailed(getChannel(), "该支付方式暂不可用");
    }
}
