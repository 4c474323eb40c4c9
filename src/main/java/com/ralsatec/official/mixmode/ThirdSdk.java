package com.ralsatec.official.mixmode;

import android.app.Activity;

import com.ralsatec.official.PayParams;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.interfaces.OnLoginListener;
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

    /** The mixed-channel mode is on: a channel is set. */
    public boolean isEnabled() {
        return getChannel() != null;
    }

    /** The channel's own sign-in can run here: its SDK is in the program. */
    public boolean isChannelDevice() {
        ThirdChannel channel = getChannel();
        return channel != null && channel.isSupport();
    }

    /** The channel's sign-in, through its SDK as ThirdController runs it; loginType is the channel's. */
    public void login(Activity activity, int loginType, OnLoginListener listener) {
        ThirdController.loginThird(activity, getChannel(), listener);
    }
}
