package com.ralsatec.official.third;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;

/**
 * Starts a login or a payment through a third-party channel and hands the host activity's events
 * on to it. No channel's SDK is set up in this program yet, so a login or a payment reports that it
 * is not available (the account channel is the SDK's own account login, which the screens open
 * themselves).
 */
public class ThirdController {

    public static void loginThird(Activity activity, ThirdChannel channel, OnLoginListener listener) {
        listener.onLoginFailed(channel, "该登录方式暂不可用");
    }

    public static void payThird(Activity activity, ThirdChannel channel, ResultRequest request, OnPayListener listener) {
        listener.onPayFailed(channel, "该支付方式暂不可用");
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static void onDestroy(Activity activity) {
    }
}
