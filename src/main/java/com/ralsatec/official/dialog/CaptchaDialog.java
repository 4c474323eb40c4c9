package com.ralsatec.official.dialog;

import android.app.Activity;

import com.ralsatec.official.interfaces.ResultCallback;

/**
 * Offers a voice code when SMS codes don't arrive: the callback hears true when the player
 * accepts the call, false when they cancel.
 */
public class CaptchaDialog extends AlertBuilder {

    public CaptchaDialog(Activity activity, int theme, final ResultCallback<Boolean> callback) {
        super(activity);
        setTitleText("语音验证码");
        setTipText("收不到短信验证码？我们将给您打电话播报验证码，请注意接听。");
        setCancelButton("取消", (dialog, which) -> {
            dismiss();
            callback.onResult(false);
        });
        setSureButton("接听电话", (dialog, which) -> {
            dismiss();
            callback.onResult(true);
        });
    }
}
