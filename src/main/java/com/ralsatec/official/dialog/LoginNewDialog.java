/*
 * Runs the phone-number and SMS-code login dialog. setParams reads two flags, then initViews shows
 * or hides the one-click row, binds the buttons and inputs, and may also finish network setup. The
 * get-code button sends the phone number to AccountRequests. On success it starts a one-second
 * Timer that counts the button label down from 60 and keeps the button disabled. Text watchers
 * enable the buttons by input length and start a login as soon as the phone number and code are
 * both long enough. Logins pass through RequestThrottle and are handed to
 * AccountManager.handleLoginResult on the main thread.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.RequestThrottle;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The widgets are public fields filled by bindViews, so they are null until initViews has run. The
 * click, watcher and countdown code all rely on that order.
 */
public class LoginNewDialog extends BaseOtherLoginDialog {

    @Override
    public boolean isCancelable() {
        return true;
    }

    // ======== Widgets ========

    public FancyButton loginButton;
    public FancyButton oneClickLoginButton;
    public EditTextWithDel codeInput;
    public EditTextWithDel phoneInput;
    public FancyButton getCodeButton;
    /**
     * Set from key_login_again. It is one of the conditions for showing the one-click row, and it
     * is forwarded to LoginOneClickDialog when that row's button is pressed.
     */
    public boolean loginAgain = false;
    /**
     * When true, initViews also calls initNetwork, which builds the base views a second time once
     * the config check passes.
     */
    public boolean initNotComplete;

    // ======== Data ========

    public Timer countdownTimer = null;

    /**
     * Seconds left in the resend countdown. The timer thread decrements it, and only the tick that
     * reaches zero sets it back to 60, so stopCountdown alone does not reset it.
     */
    public int countdownSeconds = 60;

    // ======== 功能方法 ========

    public LoginNewDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_login_new_ui;
    }

    @Override
    public void onGetCodeClick() {
        String phone = getPhoneText();
        // A null from readPhone ends the click without sending a request.
        if (phone == null) {
            return;
        }

        requestCode(phone);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // Both flags come from the caller's arguments and default to false. They must be read
        // before initViews, which depends on them.
        loginAgain = getParam("key_login_again", false);
        initNotComplete = getParam("key_init_not_complete", false);
    }

    @Override
    public void onLoginClick() {
        String phone = getPhoneText();
        if (phone == null) {
            return;
        }

        String code = CommonUtils.readCode(codeInput);
        // A null code also cancels the login, before any tracking or loading indicator.
        if (code == null) {
            return;
        }

        // When checkProtocolAgreed returns true, the login stops here. The attempt is tracked with
        // a result flag of 0 and logged, and no request is sent.
        if (checkProtocolAgreed()) {
            TrackEvent.trackVerifyCode(phone, code, 1, 0, "登录未勾选协议");
            Log.d("SMS_ENTER_VERIFY_CODE", "LoginNewDialog" + "登录未勾选协议" + phone);
            return;
        } else {
            TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "phone", "0"));
        }

        showLoading(R.string.zzsdk_login_loading);
        // The listener's result is posted with runOnMainThread before handleLoginResult receives
        // it together with this dialog.
        AccountRequests.getInstance().loginPhone(AccountManager.getInstance(activity), null, phone, code, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AccountManager.handleLoginResult(activity, result, LoginNewDialog.this, null, true, false, true, false);
                    }
                });
            }
        });
    }

    // ======== View ========

    @Override
    public void initViews() {
        super.initViews();
        // This runs after super.initViews, so the base layout exists before the one-click row and
        // the buttons are looked up.
        updateOneClickVisibility();
        bindViews();
        // The one-click row and bindViews are set up at once, whether or not initNetwork still has
        // to finish.
        if (initNotComplete) {
            initNetwork();
        }
    }

    /**
     * Shows loading, tracks a get-code attempt and asks for the SMS code. The lambda carries the
     * phone number so the result can be tracked against it.
     */
    public final void requestCode(final String phone) {
        showLoading();

        TrackEvent.trackGetCode(phone, 1);
        AccountRequests.getInstance().getLoginPhoneCode(activity, phone, result -> postCodeResult(phone, result));
    }

    public final String getPhoneText() {
        return CommonUtils.readPhone(phoneInput);
    }

    public final void initNetwork() {
        // The string passed to onRet is not used. Success is judged from the stored config result
        // instead, and nothing further happens when that check fails.
        Utils.doNetWorkInit(activity, new IResultListener() {
            @Override
            public void onRet(String ret) {
                if (!checkConfigSuccessful()) {
                    return;
                }
                Utils.initServerThirdConfig(activity);
                // Calls the base initViews only, not this override, so bindViews does not run twice
                // and no second set of text watchers is added.
                LoginNewDialog.super.initViews();
            }
        });
    }

    /**
     * The row is visible only when the phoneQK config is enabled, the phone-number prefetch
     * succeeded and loginAgain is true. For example, with the config on and the prefetch done but
     * loginAgain false, the first expression yields VISIBLE and the second step turns it into
     * GONE.
     */
    public final void updateOneClickVisibility() {
        LinearLayout oneClickLayout = (LinearLayout) findViewById(R.id.btnOneClickLayout);
        int vis = !ChannelHelper.getInstance().isConfigEnabled("phoneQK", "0") || !Constants.isAdvanceGetPhoneSuccess ? View.GONE : View.VISIBLE;
        if (vis == View.VISIBLE && loginAgain) {
            vis = View.VISIBLE;
        } else {
            vis = View.GONE;
        }
        oneClickLayout.setVisibility(vis);
    }

    /**
     * Runs on the main thread through postCodeResult. On success it starts the countdown and
     * disables the get-code button, which the phone watcher leaves alone while the timer exists.
     * On failure it tracks the server's error text, or a fixed text when the result is null, and
     * shows the error.
     */
    private void onCodeRequestResult(BaseResult result, String phone) {
        hideLoading();
        if (result != null && result.isSuccess()) {
            TrackEvent.trackGetCodeResult(phone, 1, 1, "");
            showToast(R.string.zzsdk_get_code_succeed);
            startCountdown();
            getCodeButton.setEnabled(false);
            // Focus is cleared and then requested again so the code field ends up focused for
            // typing the SMS code.
            codeInput.clearFocus();
            codeInput.requestFocus();
        } else {
            TrackEvent.trackGetCodeResult(phone, 1, 0, result != null ? result.getErrDesc() : "获取短信验证码失败");
            CommonUtils.showErrorResult(activity, result, null);
        }
    }

    private void postCodeResult(final String phone, final BaseResult result) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onCodeRequestResult(result, phone);
            }
        });
    }

    /**
     * Looks up and styles the widgets, then starts both buttons disabled. From then on, the
     * watchers, the countdown and onCodeRequestResult change their enabled state.
     */
    public final void bindViews() {
        loginButton = (FancyButton) findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);
        loginButton.applyMainStyle();

        getCodeButton = (FancyButton) findViewById(R.id.btnGetCode);
        getCodeButton.setOnClickListener(this);
        getCodeButton.applyMainStyle();

        // The disabled background and text colors are set before setEnabled(false) below, so the
        // first disabled look matches the one the watchers apply.
        loginButton.setDisableBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));

        oneClickLoginButton = (FancyButton) findViewById(R.id.btnOneClickLogin);
        oneClickLoginButton.setOnClickListener(this);
        oneClickLoginButton.applyMainStyle();

        codeInput = (EditTextWithDel) findViewById(R.id.editTextCode);
        // IME_ACTION_DONE is the action the editor-action listener at the end of this method
        // checks for.
        codeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        phoneInput = (EditTextWithDel) findViewById(R.id.editTextPhone);

        getCodeButton.setEnabled(false);
        loginButton.setEnabled(false);
        loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing.
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // While a countdown runs, this watcher leaves the get-code button as the countdown
                // set it. Otherwise 11 or more characters enable it; for example, 10 digits keep
                // it disabled with the default color.
                if (!isCountdownRunning()) {
                    String phone = s.toString();
                    if (phone.length() < 11) {
                        getCodeButton.setEnabled(false);
                        getCodeButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_get_code_default_color)));
                    } else {
                        getCodeButton.setEnabled(true);
                        getCodeButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                    }
                }

                String code = codeInput.getText().toString();
                // The login button needs a phone of at least 11 characters and a code of at least
                // 4. This check mirrors the one in the code watcher, so editing either field
                // updates the button.
                if (TextUtils.isEmpty(code) || code.length() < 4 || s.length() < 11) {
                    loginButton.setEnabled(false);
                    loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
                    loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
                } else {
                    loginButton.setEnabled(true);
                    loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                    loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_txt_color)));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing.
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = phoneInput.getText().toString();
                // Every edit that leaves both lengths valid starts a login. Typing a 5th code
                // digit after the 4th fires again, and repeats go through the LOGIN throttle in
                // onLoginClickThrottled.
                if (TextUtils.isEmpty(phone) || phone.length() < 11 || s.length() < 4) {
                    loginButton.setEnabled(false);
                    loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
                    loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
                } else {
                    loginButton.setEnabled(true);
                    loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                    loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_txt_color)));

                    // A complete phone number and code log in right away
                    TrackEvent.trackVerifyCode(getPhoneText(), codeInput.getText().toString(), 1, 1, "");
                    Log.d("SMS_ENTER_VERIFY_CODE", getPhoneText());
                    Utils.hideSoftInputMethod(activity, codeInput);
                    // clickedView is set as onClick would set it for a press of the login button.
                    clickedView = loginButton;
                    onLoginClickThrottled();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Pressing Done with valid lengths logs in the same way as a completed code. Returning
        // false leaves the action unconsumed, so the editor still handles it.
        codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String phone = phoneInput.getText().toString();
                    String code = codeInput.getText().toString();
                    if (!TextUtils.isEmpty(phone) && phone.length() >= 11 && code.length() >= 4) {
                        Utils.hideSoftInputMethod(activity, codeInput);
                        clickedView = loginButton;
                        onLoginClickThrottled();
                    }
                }
                return false;
            }
        });
    }

    /**
     * True only when a config result exists and reports success; a null result counts as failure.
     */
    public final boolean checkConfigSuccessful() {
        BaseResult result = Utils.getResultConf();
        return result != null && result.isSuccess();
    }

    /**
     * The timer reference doubles as the running flag, because stopCountdown sets it to null.
     */
    public final boolean isCountdownRunning() {
        return countdownTimer != null;
    }

    /**
     * Every click first passes the CLICK throttle, then clickedView is recorded. The login button
     * also goes through the LOGIN_NEXT throttle, and the get-code button stops when
     * checkProtocolAgreed returns true. The one-click button opens LoginOneClickDialog with back
     * but no close button and forwards loginAgain. Any other view goes to the base handler.
     */
    @Override
    public void onClick(View v) {
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.CLICK)) {
            return;
        }
        clickedView = v;
        int vId = getViewId(v);
        if (vId == R.id.btnLogin) {
            onLoginClickThrottled();
            return;
        } else if (vId == R.id.btnGetCode) {
            if (checkProtocolAgreed()) {
                return;
            }
            onGetCodeClick();
            return;
        }
        else if (vId == R.id.btnOneClickLogin) {
            DialogManager.showDialogWithParams(activity, LoginOneClickDialog.class, DialogManager.newParams().put("key_show_close", false).put("key_show_back", true).put("key_login_again", loginAgain));
            return;
        }
        super.onClick(v);
    }

    /**
     * Shared by the login button, the code watcher and the Done key, so all three pass the same
     * LOGIN_NEXT throttle before onLoginClick.
     */
    public final void onLoginClickThrottled() {
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.LOGIN_NEXT)) {
            Logger.d("LoginNext...is..in...invalid..time");
            return;
        }

        onLoginClick();
    }

    /**
     * Any previous timer is stopped first. The task runs at once and then every 1000 ms; it
     * decrements countdownSeconds on the timer thread and posts the label update through handler.
     * Starting from 60, the first tick shows 59 immediately. The 60th tick, about 59 seconds
     * later, reaches 0, stops the timer, shows the resend text, re-enables the button and restores
     * 60.
     */
    public final void startCountdown() {
        stopCountdown();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Copied into a final local so the posted Runnable shows the value of this tick.
                final int secondsLeft = --countdownSeconds;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getCodeButton.setText(activity.getString(ResourceUtils.getResId(activity, R.string.zzsdk_login_code_format), String.valueOf(secondsLeft)));
                        if (secondsLeft <= 0) {
                            stopCountdown();
                            getCodeButton.setText(getString(R.string.zzsdk_resend_code));
                            getCodeButton.setEnabled(true);
                            countdownSeconds = 60;
                        }
                    }
                });
            }
        };
        countdownTimer = new Timer();
        countdownTimer.schedule(timerTask, 0, 1000);
    }

    public final void stopCountdown() {
        // purge drops cancelled tasks and cancel ends the timer thread. Setting the field to null
        // marks the countdown as stopped for isCountdownRunning.
        if (countdownTimer != null) {
            countdownTimer.purge();
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public String toString() {
        // Returns a short tag instead of the default class name and hash.
        return "LD";
    }
}
