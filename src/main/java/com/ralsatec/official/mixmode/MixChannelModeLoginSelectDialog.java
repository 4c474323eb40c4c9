/*
 * Runs a transparent, headerless login step that tries a third-party channel login and otherwise
 * falls through to the account dialogs. initViews chooses the path. If the third-party SDK is
 * disabled, the channel has no registered item, the device is not a channel device, or a Throwable
 * is thrown, it opens the fallback dialog; otherwise startThirdLogin begins the channel login with
 * this dialog as the listener. The login callbacks clear the pending flag and cancel the loading
 * timeout, then either hand success to CommonUtils or reopen the fallback. Activity lifecycle
 * events are forwarded to ThirdController.
 */
package com.ralsatec.official.mixmode;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.BaseFullscreenDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.LoginHistoryNewDialog;
import com.ralsatec.official.dialog.LoginMiddleDialog;
import com.ralsatec.official.entity.ChannelItem;
import com.ralsatec.official.global.LoginChannelRegistry;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.Utils;

/**
 * MixChannelModeLoginSelectDialog - 混合渠道登录选择Dialog
 */
public class MixChannelModeLoginSelectDialog extends BaseFullscreenDialog implements OnLoginListener {
    public AccountManager loginHelper;
    /**
     * Set when a channel login starts and cleared by any login callback or by onResume, so
     * onResume knows a login was in flight when the activity was left.
     */
    public boolean loginPending = false;
    /**
     * onResume posts this to hide the spinner one second after the user returns; each login
     * callback removes it.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            hideLoading();
        }
    };

    public MixChannelModeLoginSelectDialog(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void initData() {
        this.loginHelper = AccountManager.getInstance(activity);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public void initViews() {
        super.initViews();
        this.setHeaderEnabled(false);
        this.setWindowBackground(R.color.zzsdk_transparent);
        this.setContentBackground(R.color.zzsdk_transparent);
        // The page view is tracked before a path is chosen, so it is recorded for both the channel
        // login and the fallback.
        TrackEvent.trackPageView("c_l_view_start", this.getClass().getCanonicalName());
        if (!ThirdSdk.getInstance().isEnabled()) {
            this.jumpLoginMiddleDialogOnMain();
        } else {
            try {
                ThirdChannel channel = ThirdSdk.getInstance().getChannel();
                LoginChannelRegistry.getInstance().getChannelItems(activity);
                ChannelItem loginMethod = LoginChannelRegistry.getInstance().findChannelItem(channel);
                if (loginMethod == null) {
                    this.jumpLoginMiddleDialogOnMain();
                    return;
                }

                boolean channelDevice = ThirdSdk.getInstance().isChannelDevice();
                Logger.d("channelDevice:" + channelDevice);
                if (!channelDevice) {
                    this.jumpLoginMiddleDialogOnMain();
                } else {
                    this.startThirdLogin(loginMethod);
                }
            } catch (Throwable e) {
                this.jumpLoginMiddleDialogOnMain();
            }
        }
    }


    @Override
    public void onLoginSucceed(ThirdChannel channel, LoginResult result) {
        // Repeated success callbacks are dropped by the throttle, and a dropped call leaves
        // loginPending and any posted timeout untouched.
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.THIRD_LOGIN_CALLBACK)) {
            Logger.d("三方登录多次回调过滤...");
            return;
        }
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "1", "success");
        // The spinner is not hidden here; success handling, including this dialog's params, is
        // delegated to CommonUtils.
        loginPending = false;
        handler.removeCallbacks(timeoutRunnable);
        boolean isChannelLogin = CommonUtils.isChannelType(channel.getValueInt());
        CommonUtils.handleLoginSuccess(this.activity, loginHelper, result, this.params, false, isChannelLogin, true);
    }

    @Override
    public void onLoginCancel(ThirdChannel channel) {
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", "cancel");
        // Clearing the flag and the timeout keeps a later onResume or the timer from acting on a
        // login that has already finished.
        loginPending = false;
        handler.removeCallbacks(timeoutRunnable);
        hideLoading();
        // 登录失败或取消后默认打开登录中间页
        this.jumpLoginMiddleDialogOnMain();
    }

    @Override
    public void onLoginFailed(ThirdChannel channel, String reason) {
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", reason);
        loginPending = false;
        handler.removeCallbacks(timeoutRunnable);
        hideLoading();
        // 登录失败或取消后默认打开登录中间页
        this.jumpLoginMiddleDialogOnMain();
    }

    @Override
    public void onResume() {
        super.onResume();
        ThirdController.onResume(activity);
        // Returning while a login is still pending consumes the flag and schedules timeoutRunnable
        // after 1000 ms, which hides the spinner but opens no fallback dialog.
        if (loginPending) {
            loginPending = false;
            handler.postDelayed(timeoutRunnable, 1000L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ThirdController.onNewIntent(activity, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        ThirdController.onPause(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThirdController.onDestroy(activity);
    }

    /**
     * Back is ignored unless canGoBack() allows it.
     */
    @Override
    public void onBackPressed() {
        if (this.canGoBack()) {
            super.onBackPressed();
        }
    }

    /**
     * The flag is set and the loading view shown before the SDK is called, so a pause during the
     * login is seen as pending when the activity resumes.
     */
    public void startThirdLogin(ChannelItem loginMethod) {
        this.loginPending = true;
        this.showLoading(null, false);
        ThirdSdk.getInstance().login(activity, loginMethod.getChannel().getValueInt(), this);
    }

    /**
     * Chooses the fallback: with a remembered last account it opens the login history dialog,
     * otherwise the middle dialog with back hidden and close shown.
     */
    private void jumpLoginMiddleDialog() {
        Logger.d("mix jumpLoginMiddleDialog");
        if (this.loginHelper.lastLoginAccount != null) {
            this.jumpLoginHistoryDialog();
        } else {
            DialogManager.createAndShow(this.activity, LoginMiddleDialog.class,
                    DialogManager.newParams()
                            .put("key_show_back", Boolean.FALSE)
                            .put("key_show_close", Boolean.TRUE),
                    true
            );
        }
    }


    /**
     * Routes the fallback through the main thread, so both initViews and the login callbacks can
     * trigger it.
     */
    public final void jumpLoginMiddleDialogOnMain() {
        Utils.runOnMainThread(() -> jumpLoginMiddleDialog());
    }

    /**
     * key_do_not_callback and key_switch_dialog both carry Constants.doNotCallback, while
     * key_open_login carries Constants.openLogin.
     */
    public final void jumpLoginHistoryDialog() {
        DialogManager.createAndShow(this.activity, LoginHistoryNewDialog.class,
                DialogManager.newParams()
                        .put("key_show_close", Boolean.TRUE)
                        .put("key_do_not_callback", Constants.doNotCallback)
                        .put("key_open_login", Constants.openLogin)
                        .put("key_switch_dialog", Constants.doNotCallback)
                        .put("key_show_back", Boolean.FALSE),
                true
        );

    }

}
