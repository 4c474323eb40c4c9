/*
 * Tracks one login attempt from the moment the login window opens to the delivery of its result,
 * and forwards results to Handlers supplied by the caller. onLoginOpen presets loginState to
 * cancel, setLoginState changes it, and notifyLogin turns it into a status code on the saved
 * LoginCallbackInfo, posts it to the login handler and then posts a terminal state-3 message.
 * flowState decides how handleTokenExpired reacts: during the flow it reopens a login dialog,
 * after endLoginFlow it closes all dialogs and reports an empty result. Outcomes are also reported
 * through TrackEvent, with any tracking exception swallowed.
 */
package com.ralsatec.official.global;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralsatec.official.LoginCallbackInfo;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.dialog.LoginHistoryNewDialog;
import com.ralsatec.official.dialog.LoginMiddleInternalDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.LoginFlowState;
import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ShakeState;

/**
 * Holds the login state and sends the login result messages.
 */

public class LoginStateManager {
    private static volatile LoginStateManager sInstance;

    public static LoginStateManager getInstance() {
        if (sInstance == null) {
            synchronized (LoginStateManager.class) {
                if (sInstance == null) {
                    sInstance = new LoginStateManager();
                }
            }
        }
        return sInstance;
    }

    //receives the forwarded result messages
    private Handler resultHandler;
    //receives the login result messages
    private Handler loginListenerHandler;
    //what of the login result messages
    private int messageWhat = 0;
    //login state（0 success, 1 fail, 2 cancel）if = 3, not login
    private int loginState = 3;
    //login result callbackInfo
    private LoginCallbackInfo callbackInfo;

    /**
     * START until endLoginFlow runs; handleTokenExpired branches on it.
     */
    private LoginFlowState flowState = LoginFlowState.START;

    /**
     * Returns to state 3, so a later notifyLogin skips the result message and tracking and sends
     * only the terminal message.
     */
    public void reset() {
        callbackInfo = null;
        loginState = 3;
    }

    public LoginCallbackInfo getCallbackInfo() {
        return callbackInfo;
    }

    /**
     * Reads DialogManager.currentActivity and does all toast and dialog work on that activity's UI
     * thread.
     */
    public void handleTokenExpired() {
        final Activity activity = DialogManager.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showToast(ResultCode.TOKEN_EXPIRED.getMessage());
                // After the flow has ended the expiry is reported to Constants.resultListener with
                // an empty string instead of reopening login.
                if (flowState == LoginFlowState.END) {
                    DialogManager.dismissAll(activity);
                    IResultListener listener = Constants.resultListener;
                    if (listener != null) {
                        listener.onRet("");
                    }
                } else {
                    // Marks the attempt as cancelled, so a later notifyLogin reports cancel unless
                    // the state is set to success again.
                    setLoginState(2);
                    LayoutHost curDialog = DialogManager.peekDialog(activity);
                    // Classes are compared by canonical name; when the history dialog is on top it
                    // is closed and replaced by the middle dialog in login-again mode, otherwise a
                    // history dialog is opened.
                    if (curDialog != null
                            && TextUtils.equals(
                            curDialog.getClass().getCanonicalName(), LoginHistoryNewDialog.class.getCanonicalName())) {
                        Logger.d("curDialog --->" + curDialog.getClass().getCanonicalName());
                        ((LoginHistoryNewDialog) curDialog).closeDialog();
                        DialogManager.createAndShow(activity, LoginMiddleInternalDialog.class,
                                DialogManager.newParams()
                                        .put("key_show_back", Boolean.TRUE)
                                        .put("key_show_close", Boolean.FALSE)
                                        .put("key_do_not_callback", Constants.doNotCallback)
                                        .put("key_login_again", Boolean.TRUE)
                                , false);
                    } else {
                        DialogManager.createAndShow(activity, LoginHistoryNewDialog.class,
                                DialogManager.newParams()
                                        .put("key_show_close", Boolean.TRUE)
                                        .put("key_do_not_callback", Constants.doNotCallback)
                                        .put("key_open_login", Constants.openLogin)
                                        .put("key_switch_dialog", Constants.doNotCallback)
                                        .put("key_show_back", Boolean.FALSE)
                                , true);
                    }
                }
            }
        });
    }

    /**
     * Also false while ShakeState.shakeLocked is set, even when info has been saved.
     */
    public boolean hasLoginInfo() {
        return callbackInfo != null && !ShakeState.shakeLocked;
    }

    /**
     * Copies the account fields into a fresh object; statusCode is left for notifyLogin to fill.
     */
    public void saveLoginResult(AccountManager accountManager) {
        LoginCallbackInfo info = new LoginCallbackInfo();
        info.loginName = accountManager.getLoginName();
        info.sdkuserid = accountManager.getSdkUserId();
        info.mAntiAddiciton = accountManager.getAntiAddiction();
        info.authCode = accountManager.getAuthCode();
        info.accessToken = accountManager.getAccessToken();
        callbackInfo = info;
    }

    /**
     * Sends the login result to the login handler
     */
    public void notifyLogin() {

        // A success while ShakeState.shakeLocked is set is downgraded to cancel and its info
        // discarded, so the handler receives no account data.
        if (this.loginState == 0) {
            Logger.d("notifyLogin--success----one");
            if (ShakeState.shakeLocked) {
                Logger.d("notifyLogin-not_real_name---mLoginState--cancel");
                callbackInfo = null;
                this.loginState = 2;
            }
        }

        if (this.loginState != 3) {
            Logger.d("notifyLogin not exit sdk----：" + this.loginState);

            // Maps state to status code: 0 gives 0, 1 gives -1, and 2 or any other value gives -2.
            int exitCode = -2;
            if (this.loginState == 0) {
                exitCode = 0;
            } else if (this.loginState == 1) {
                exitCode = -1;
            }
            if (callbackInfo != null) {
                callbackInfo.statusCode = exitCode;
            }

            // The fallback handler and what are stored in the fields, so later calls keep using
            // ShakeState's handler until setLoginListenerHandler is called again.
            if (loginListenerHandler == null) {
                Logger.d("notifyLogin onLoginListener is null, use GlobalConst.callbackHandler");
                loginListenerHandler = ShakeState.shakeHandler;
                messageWhat = ShakeState.shakeMode;
            }

            if (loginListenerHandler != null) {
                Logger.d("notifyLogin onLoginListener is not null, send message");
                // arg1 is 0, arg2 carries the login state and obj the callback info, which is null
                // when none was saved or it was discarded above.
                Message msg = loginListenerHandler.obtainMessage(messageWhat, 0,
                        this.loginState, callbackInfo);
                msg.sendToTarget();
            } else {
                Logger.d("notifyLogin onLoginListener is null, not send message");
            }

            // Tracking sees the possibly downgraded state, so a locked success is tracked as
            // cancel.
            trackLoginResult(0, loginState, callbackInfo);
        }

        // Sent after any result message, with arg2 3 and no object; with state 3 the fallback
        // above is skipped, so nothing is sent when no handler was set.
        if (loginListenerHandler != null) {
            Message msg = loginListenerHandler.obtainMessage(messageWhat, 0,
                    3, null);
            msg.sendToTarget();
        }

    }

    /**
     * Forwards to resultHandler as what=method, arg1=state, arg2=code; tracking runs even when no
     * handler is set.
     */
    public void sendLoginMessage(int method, int state, int code, Object obj) {
        if (resultHandler != null) {
            Message message = resultHandler
                    .obtainMessage(method, state, code, obj);
            message.sendToTarget();
        }
        // state and code land in trackBackPay's result and state parameters respectively.
        trackBackPay(state, code, obj);
    }


    public void endLoginFlow() {
        Logger.d("login flow end,登录流程结束 .");
        flowState = LoginFlowState.END;
    }

    public void startLoginFlow() {
        Logger.d("login flow start,登录流程开始 .");
        flowState = LoginFlowState.START;
    }

    public void setMessageWhat(int messageWhat) {
        this.messageWhat = messageWhat;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public LoginStateManager setLoginListenerHandler(Handler loginListenerHandler) {
        this.loginListenerHandler = loginListenerHandler;
        return this;
    }

    public LoginStateManager setResultHandler(Handler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }


    /**
     * notifyLogin always passes method 0: state 0 is tracked as success only when obj is a
     * LoginCallbackInfo whose genJSON() is non-null, 2 as cancel, 3 not at all, and anything else,
     * such as 1, as a failure whose reason is obj's string form.
     */
    private void trackLoginResult(int method, int state, Object obj) {
        try {
            if (method == 0) {
                if (state == 0) {
                    if (obj != null && (obj instanceof LoginCallbackInfo)) {
                        LoginCallbackInfo info = (LoginCallbackInfo) obj;
                        // Any exception from genJSON() is caught below, so a tracking failure
                        // never reaches notifyLogin.
                        if (info.genJSON() != null) {
                            info.genJSON().toString();
                            TrackEvent.onLoginResult("1", "success");
                        }
                    }
                    return;
                } else if (state == 2) {
                    TrackEvent.onLoginResult("0", "cancel");
                    return;
                } else if (state == 3) {
                    return;
                }
            }
            TrackEvent.onLoginResult("0", "" + obj);
        } catch (Exception e) {
            // tracking failures are ignored
        }
    }

    /**
     * result 1 with state 3 is not tracked; result 1 with state 0 is success, with 1 uses obj as
     * reason, with 2 is cancel; every other combination is a failure with String.valueOf(obj),
     * e.g. result 0 and obj null give reason "null".
     */
    private void trackBackPay(int result, int state, Object obj) {
        if (result == 1 && state == 3) {
            return;
        }
        try {
            if (result == 1) {
                if (state == 0) {
                    TrackEvent.track("c_p_backpaymsg_tou", "result", "1", "reason", "success");
                } else if (state == 1) {
                    TrackEvent.track("c_p_backpaymsg_tou", "result", "0", "reason", "" + obj);
                } else if (state == 2) {
                    TrackEvent.track("c_p_backpaymsg_tou", "result", "0", "reason", "cancel");
                } else {
                    TrackEvent.track("c_p_backpaymsg_tou", "result", "0", "reason", String.valueOf(obj));
                }
            } else {
                TrackEvent.track("c_p_backpaymsg_tou", "result", "0", "reason", String.valueOf(obj));
            }
        } catch (Exception e) {
            // tracking failures are ignored
        }
    }

    /**
     * The login window opened: the flow starts, and closing it without a result reports a cancel.
     */
    public void onLoginOpen() {
        // With no info saved yet, closing the window before a success is recorded reports cancel
        // with a null object.
        callbackInfo = null;
        loginState = 2;
        startLoginFlow();
    }

    /**
     * The login window closed: its result goes to the login handler.
     */
    public void onLoginClosed() {
        // State is not reset afterwards, so a second call reports the same state again unless
        // reset or onLoginOpen runs first.
        notifyLogin();
    }

    /**
     * An SDK window closed: the login flow is over, so an expired token no longer reopens login.
     */
    public void onWindowClosed() {
        // Only flowState changes here; loginState and callbackInfo keep their values.
        endLoginFlow();
    }
}
