/*
 * Drives a full-screen dialog that binds a phone number to an account after a third-party login,
 * using the login result and login type passed in through setParams. The phone and code watchers
 * enable the get-code and login buttons only when the inputs are long enough. A complete code also
 * starts the bind on its own. Getting a code and binding both first need the protocol checkbox to
 * be ticked; if it is not, an agreement prompt appears and, on agreement, replays the action
 * stored in currentView. Server callbacks are moved to the main thread before the UI changes. A
 * one-second Timer counts down on the get-code button until another code may be requested.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 第三方登录成功后，用户选择绑定手机号的页面
 */
public class ThirdLoginBindDialog extends BaseFullscreenDialog {

    public EditTextWithDel phoneEdit;
    public EditTextWithDel codeEdit;
    public FancyButton loginButton;
    public FancyButton getCodeButton;
    public CheckBox protocolCheckBox;
    /**
     * Passed unchanged to both the send-code and bind requests, and read by trackLoginSuccess, so
     * setParams must run before any of them.
     */
    public LoginResult loginResult;
    /**
     * Chooses the numeric type codes used in tracking: see sendVerifyCode and getLoginTypeCode.
     */
    public String loginType = "";
    public IResultListener resultListener;
    /**
     * Holds the button whose action was last tried, so handleCurrentClick can replay it once the
     * protocol prompt is accepted.
     */
    public View currentView;

    public ThirdLoginBindDialog(Activity context) {
        super(context);
    }

    //用于记录倒计时时间
    public int countdown = 60;
    /**
     * Non-null exactly while a countdown is active; isTimerRunning and the posted tick both depend
     * on this.
     */
    public Timer countdownTimer = null;

    /**
     * 读取用户传递的数据
     *
     * @param arguments arguments
     */
    @Override
    public void setParams(Map<String, Object> arguments) {
        super.setParams(arguments);
        // The result is cast with no check, so the caller must store a LoginResult under this key;
        // the listener falls back to null and is then skipped on success.
        loginResult = (LoginResult) getParam("key_login_result");
        loginType = getParam("key_login_type", "");
        resultListener = getParam("key_login_listener", null);
    }

    @Override
    public void initViews() {
        TextView tvBindTitle = findViewById(R.id.zzsdk_tv_bind_title);
        TextView tvBindContent = findViewById(R.id.zzsdk_tv_bind_content);

        String gameName ="";
        // Falls back to a fixed default name when there is no config or its publish name is empty;
        // the title uses the name once and the bottom tip uses it twice.
        if (null != Utils.getResultConf() && !TextUtils.isEmpty(Utils.getResultConf().getPublishName())) {
            gameName = Utils.getResultConf().getPublishName();
        } else {
            gameName= "示例游戏";
        }
        Logger.d("publishName = " + gameName);

        tvBindTitle.setText(activity.getString(ResourceUtils.getResId(activity,R.string.zzsdk_bind_phone_title),gameName));
        tvBindContent.setText(activity.getString(ResourceUtils.getResId(activity,R.string.zzsdk_bind_phone_bottom_tip),gameName,gameName));
        initProtocol();

        loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);
        loginButton.applyMainStyle();
        getCodeButton = findViewById(R.id.btnGetCode);
        getCodeButton.setOnClickListener(this);
        getCodeButton.applyMainStyle();
        loginButton.setDisableBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
        codeEdit = findViewById(R.id.editTextCode);
        codeEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        phoneEdit = findViewById(R.id.editTextPhone);
        // Both buttons start disabled; only the text watchers below enable them.
        getCodeButton.setEnabled(false);
        loginButton.setEnabled(false);
        loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a countdown runs, editing the phone does not touch the get-code button, so
                // the user cannot re-enable it early.
                if (!isTimerRunning()) {
                    // An 11-character phone enables get-code; 10 characters disables it again.
                    if (s.length() < 11) {
                        getCodeButton.setEnabled(false);
                        getCodeButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_get_code_default_color)));
                    } else {
                        getCodeButton.setEnabled(true);
                        getCodeButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                    }
                }

                String verifyCode = codeEdit.getText().toString();
                // Login needs at least 4 code characters and 11 phone characters; this repeats the
                // code watcher's rule so that editing either field updates the button.
                if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4 || s.length() < 11) {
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

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = phoneEdit.getText().toString();
                // Same threshold as the phone watcher, but reaching it here also hides the
                // keyboard and starts the bind at once. For example, typing the 4th digit with an
                // 11-digit phone calls doPhoneLogin without a tap.
                if (TextUtils.isEmpty(phone) || phone.length() < 11 || s.length() < 4) {
                    loginButton.setEnabled(false);
                    loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
                    loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
                } else {
                    loginButton.setEnabled(true);
                    loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                    loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_txt_color)));
                    Utils.hideSoftInputMethod(activity, codeEdit);
                    currentView = loginButton;
                    doPhoneLogin();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Pressing Done with valid input also binds. Returning false lets the default Done
        // handling go on as well.
        codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String phone = phoneEdit.getText().toString();
                    String verifyCode = codeEdit.getText().toString();
                    if (!TextUtils.isEmpty(phone) && phone.length() >= 11 && verifyCode.length() >= 4) {
                        Utils.hideSoftInputMethod(activity, codeEdit);
                        currentView = loginButton;
                        doPhoneLogin();
                    }
                }
                return false;
            }
        });
    }

    /**
     *  判断是否有定时器
     * @return 是否有
     */
    public final boolean isTimerRunning() {
        return countdownTimer != null;
    }

    /**
     * Replays the stored action by view id; a null currentView or any other id does nothing.
     */
    public final void handleCurrentClick() {
        if (currentView != null) {
            if (getViewId(currentView) == R.id.btnLogin) {
                doPhoneLogin();
            } else if (getViewId(currentView) == R.id.btnGetCode) {
                requestVerifyCode();
            }
        }
    }

    /**
     * 手机登录的时候判断用户是否已经勾选协议
     *
     * @return 是否未选中
     */
    public boolean showProtocolTipIfUnchecked() {
        // Returns true, and shows the prompt, only when the box is unchecked; callers stop their
        // action on true.
        if (!protocolCheckBox.isChecked()) {
            AlertBuilder protocolDialog = new AlertBuilder(activity)
                    .setTitleText(getString(R.string.zzsdk_login_protocol_tip_title))
                    .setTipText("")
                    .showDivider()
                    .adjustMargins()
                    .setCancelButton(getString(R.string.zzsdk_login_protocol_tip_not_agree), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setSureButton(getString(R.string.zzsdk_login_protocol_tip_agree), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Ticks the box and replays the pending action on the main thread, so
                            // one agreement both records consent and completes the tap that was
                            // blocked.
                            dialog.dismiss();
                            Utils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    protocolCheckBox.setChecked(true);
                                    handleCurrentClick();
                                }
                            });
                        }
                    })
                    .linkProtocol(activity, false, "", "");
            if (protocolDialog.getWindow() != null) {
                // FLAG_ALT_FOCUSABLE_IM changes how this alert window interacts with the soft
                // keyboard relative to its focusability.
                protocolDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            protocolDialog.show();
            return true;
        }
        return false;
    }

    /**
     * 请求发送手机验证码
     */
    public void requestVerifyCode() {
        // A null phone from readPhone stops the request here.
        String phone = getPhone();
        if (phone != null) {
            sendVerifyCode(phone);
        }
    }

    /**
     * 发送验证码
     *
     * @param phone phone
     */
    public final void sendVerifyCode(String phone) {
        showLoading();
        // The code is 4 only when loginType is exactly "kuaibao" and 2 otherwise, which differs
        // from getLoginTypeCode for types other than these two.
        int loginTypeInt = 2;
        if (!TextUtils.equals(loginType, "taptap") && TextUtils.equals(loginType, "kuaibao")) {
            loginTypeInt = 4;
        }
        TrackEvent.trackGetCode(phone, loginTypeInt);
        final int type = loginTypeInt;
        // The result callback may come from another thread, so it is handed to postCodeSentResult
        // to reach the main thread.
        AccountRequests.getInstance().loginBindPhone(activity, phone, loginResult, loginType, result -> postCodeSentResult(phone, type, result));
    }

    private void postCodeSentResult(String phone, int type, BaseResult result) {
        Utils.runOnMainThread(() -> onCodeSent(result, phone, type));
    }

    private void onCodeSent(BaseResult result, String phone, int type) {
        hideLoading();
        // On success the countdown starts and the button stays disabled until the countdown ends;
        // on failure the button keeps its current state.
        if (result != null && result.isSuccess()) {
            showToast(R.string.zzsdk_get_code_succeed);
            startCountdown();
            TrackEvent.trackGetCodeResult(phone, type, 1, "");
            getCodeButton.setEnabled(false);
            // 焦点转移到验证码输入框
            codeEdit.clearFocus();
            // Clearing and then requesting focus moves the cursor into the code field even when it
            // already had focus.
            codeEdit.requestFocus();
        } else {
            // A null result is tracked with a fixed network-error text because there is no error
            // description to read.
            TrackEvent.trackGetCodeResult(phone, type, 0, (result != null ? result.getErrDesc() : "网络异常"));
            CommonUtils.showErrorResult(activity, result, null);
        }
    }

    public final String getPhone() {
        return CommonUtils.readPhone(phoneEdit);
    }

    /**
     * 返回登录类型
     * taptap：2
     * kuaibao: 4
     *
     * @return 登录类型
     */
    public final int getLoginTypeCode() {
        // Matches case-insensitively and returns -1 for any other type.
        if (loginType.equalsIgnoreCase("taptap")) {
            return 2;
        } else if (loginType.equalsIgnoreCase("kuaibao")) {
            return 4;
        }
        return -1;
    }


    public final void initProtocol() {
        try {
            TextView protocolTv = findViewById(R.id.zzsdk_tv_lg_protocol);
            protocolCheckBox = findViewById(R.id.zzsdk_ck_lg_protocol);
            LinearLayout checkboxLayout = findViewById(R.id.zzsdk_ll_lg_protocol);
            // Tapping anywhere in the row toggles the box by forwarding a click to it.
            checkboxLayout.setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View view) {
                    protocolCheckBox.performClick();
                }
            });
            CommonUtils.setProtocolText(activity, protocolTv, "", "", false, false);
        } catch (Exception e) {
            // Any failure while setting up the protocol row is only printed, so protocolCheckBox
            // may then be null.
            e.printStackTrace();
        }
    }

    /**
     * Order matters: phone and code are checked first, then the protocol, and only then is the
     * request sent, so an unchecked box is tracked as a failed attempt with the entered values.
     */
    public final void doPhoneLogin() {
        String phone = getPhone();
        int loginTypeCode = getLoginTypeCode();
        if (phone == null) {
            return;
        }
        String verifyCode = CommonUtils.readCode(codeEdit);
        if (verifyCode == null) {
            return;
        }

        if (showProtocolTipIfUnchecked()) {
            TrackEvent.trackVerifyCode(phone, verifyCode, loginTypeCode, 0, "第三方账号绑定手机未勾选协议");
            Log.d("SMS_ENTER_VERIFY_CODE", "ThirdLoginBindDialog Fail" + phone);
            return;
        }
        TrackEvent.trackVerifyCode(phone, verifyCode, loginTypeCode, 1, "");
        Log.d("SMS_ENTER_VERIFY_CODE", "ThirdLoginBindDialog phoneLogin Succ" + phone);
        showLoading();
        // The bind result is also moved to the main thread before any UI changes.
        AccountRequests.getInstance().bindPhone(activity, phone, verifyCode, loginResult, loginType, result -> postBindResult(result));
    }

    private void postBindResult(BaseResult result) {
        Utils.runOnMainThread(() -> onBindResult(result));
    }

    private void onBindResult(BaseResult result) {
        hideLoading();
        if (result != null && result.isSuccess()) {
            showToast(R.string.zzsdk_bind_phone_success);
            // Waits 1500 ms so the success toast is visible; after that it tracks the success,
            // closes the dialog and notifies the listener with an empty string.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    trackLoginSuccess();
                    closeDialog();
                    if (resultListener != null) {
                        resultListener.onRet("");
                    }
                }
            }, 1500);
        } else {
            // Failure keeps the dialog open so the user can retry.
            CommonUtils.showErrorResult(activity, result, null);
        }
    }

    /**
     * 启动timer倒计时更新验证码按钮
     */
    public final void startCountdown() {
        // Stops any earlier timer first so two timers never decrement the same counter.
        cancelTimer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The first run has zero delay, so the button shows 59 at once. After 60
                // one-second ticks it reaches 0, the timer is cancelled and the counter is reset
                // to 60 for the next request.
                // TimerTask runs on the Timer's own thread, so the count and the button update are
                // posted through the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A tick posted just before cancelTimer still runs; this check makes it do
                        // nothing once the timer is gone.
                        if (countdownTimer == null) {
                            return;
                        }
                        countdown--;
                        getCodeButton.setText(activity.getString(ResourceUtils.getResId(activity, R.string.zzsdk_login_code_format), String.valueOf(countdown)));
                        if (countdown == 0) {
                            cancelTimer();
                            getCodeButton.setText(getString(R.string.zzsdk_resend_code));
                            getCodeButton.setEnabled(true);
                            countdown = 60;
                        }
                    }
                });
            }
        };
        countdownTimer = new Timer();
        //任务、延时时间(毫秒)、重复间隔(毫秒)
        countdownTimer.schedule(task, 0, 1000);
    }

    /**
     * 取消timer
     */
    public final void cancelTimer() {
        // Nulling the field after cancelling marks the countdown as stopped, both for
        // isTimerRunning and for any tick already posted.
        if (countdownTimer != null) {
            countdownTimer.purge();
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * 上报第三方账号绑定成功事件
     */
    public final void trackLoginSuccess() {
        // Expects loginResult to be set; types other than these two channels report no event.
        if (loginResult.getTypeInt() == ThirdChannel.HYKB.getValueInt()) {
            TrackEvent.track("cn_hylink_success");
        } else if (loginResult.getTypeInt() == ThirdChannel.TAPTAP.getValueInt()) {
            TrackEvent.track("cn_taplink_success");
        }
    }

    /**
     * 点击监听
     *
     * @param v v
     */
    @Override
    public void onClick(View v) {
        int id = getViewId(v);
        // Stored before acting so that an agreement in the protocol prompt can replay this click.
        currentView = v;
        if (id == R.id.btnLogin) {
            doPhoneLogin();
        } else if (id == R.id.btnGetCode) {
            // Get-code checks the protocol here; login checks it inside doPhoneLogin.
            if (showProtocolTipIfUnchecked()) {
                return;
            }
            requestVerifyCode();
        } else {
            super.onClick(v);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_third_login_bind;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public String toString() {
        return "";
    }


    @Override
    public void onBackPressed() {
        // Closes the dialog when canGoBack() reports true; otherwise the base class handles the
        // press.
        if (canGoBack()) {
            closeDialog();
        } else {
            super.onBackPressed();
        }
    }
}
