/*
 * Chooses the next login screen when it is shown, without drawing content of its own. If the phone
 * quick-login config is off, it opens the login chooser. If the phone number pre-fetch has already
 * succeeded, it opens one-click login. If the pre-fetch has not reported yet, it shows loading for
 * 800 ms and then decides from the success flag. If the pre-fetch failed, it opens the chooser.
 * Close and back settings are passed on to the opened dialog.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.DelayTimer;
import com.ralsatec.official.util.Logger;

import java.util.Map;

public class LoginMiddleDialog extends BaseViewDialog {
    public LoginMiddleDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        // No content view and a layout id of 0: the dialog only routes to another dialog.
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setParams(Map<String, Object> map) {
        super.setParams(map);
    }

    @Override
    public void initViews() {
        setHeaderEnabled(false);
    }

    @Override
    public void onShown() {
        super.onShown();
        checkPhoneQuickLogin();
    }

    @Override
    public String toString() {
        return "LND";
    }

    public final void checkPhoneQuickLogin() {
        boolean phoneQuickLogin = ChannelHelper.getInstance().isConfigEnabled("phoneQK", "0");
        Logger.d("middle..dialog..phoneQK:" + phoneQuickLogin);
        if (!phoneQuickLogin) {
            openLoginChooser();
        } else if (Constants.isAdvanceGetPhoneSuccess) {
            openOneClickLogin();
        } else if (TextUtils.isEmpty(Constants.advanceGetPhoneResultDesc) || Constants.isAdvanceGetPhoneSuccess) {
            // The phone number pre-fetch has not finished yet, so check again after a short delay
            if (TextUtils.isEmpty(Constants.advanceGetPhoneResultDesc)) {
                DelayTimer delayTimer = new DelayTimer();
                showLoading();
                delayTimer.schedule(800L, new DelayTimer.Callback() {
                    @Override
                    public void onFinish() {
                        LoginMiddleDialog.this.onAdvanceResult(true);
                    }
                });
            }
        } else {
            openLoginChooser();
        }
    }

    /**
     * Runs on the UI thread because the timer callback may fire off it; the boolean argument is
     * not read, and the decision uses the success flag at that moment.
     */
    public final void onAdvanceResult(boolean z) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginMiddleDialog.this.hideLoading();
                if (Constants.isAdvanceGetPhoneSuccess) {
                    LoginMiddleDialog.this.openOneClickLogin();
                } else {
                    LoginMiddleDialog.this.openLoginChooser();
                }
            }
        });
    }

    /**
     * Phone login takes priority, then account login, then the other-login screen. For example,
     * phone off and account on opens AccountLoginNewDialog.
     */
    public final void openLoginChooser() {
        boolean accountEnabled = ChannelHelper.getInstance().isChannelEnabled(ThirdChannel.ACCOUNT, "0");
        boolean phoneEnabled = ChannelHelper.getInstance().isConfigEnabled("phone", "0");
        DialogManager.createAndShow(activity, phoneEnabled ? LoginNewDialog.class : accountEnabled ? AccountLoginNewDialog.class : LoginOtherDialog.class, DialogManager.newParams().with("key_show_close", Boolean.valueOf(this.showClose)).with("key_show_back", Boolean.valueOf(this.showBack)), true);
    }

    public final void openOneClickLogin() {
        DialogManager.createAndShow(this.activity, LoginOneClickDialog.class, DialogManager.newParams().with("key_show_close", Boolean.valueOf(this.showClose)).with("key_show_back", Boolean.valueOf(this.showBack)), true);
    }
}
