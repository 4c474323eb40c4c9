/*
 * Shows a screen where the user types a verification code sent by SMS to the phone number passed
 * in as the "phone" argument. Building the views starts a one-second countdown and disables the
 * resend label until the countdown reaches zero. Once all digits are entered, the code is tracked
 * and then sent for verification. Network callbacks reach the views on the main thread. A
 * successful check opens a web activity with request code 1002, and that activity's result can
 * clear every dialog and reopen the login history dialog. After two expired countdowns, the resend
 * label offers a voice code instead of another SMS.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.interfaces.ResultCallback;
import com.ralsatec.official.lib.widget.SecurityCodeViewNew;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.LoginService;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入验证码对话框
 */
@Deprecated
public class UnrealInputCodeDialog extends BaseViewDialog implements ResultCallback<Boolean> {

    /**
     * Set by loadArguments and read when building the label, on code completion and when
     * resending; while it is null, a completed code is never verified.
     */
    public String phone;
    public TextView countDownView;
    /**
     * Counts how many countdowns have run out. At 2 or more, the label text and its click action
     * switch from resending the SMS to the voice-code prompt.
     */
    public int resendCount = 0;

    public UnrealInputCodeDialog(Activity context) {
        this(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
    }

    public UnrealInputCodeDialog(Activity context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_input_code;
    }


    @Override
    public void setParams(Map<String, Object> map) {
        super.setParams(map);
        // The cast throws ClassCastException if the argument is present but is not a String.
        phone = getParam("phone");
    }

    @Override
    public void initViews() {

        TextView textView = findViewById(R.id.phone_number);
        textView.setText(getString(R.string.zzsdk_send_message_to) + phone);

        //倒数计时
        countDownView = findViewById(R.id.count_down);
        countDownView.setOnClickListener(this);
        // The task is scheduled with no delay, so the first tick shows 59 straight away; the label
        // stays disabled until a tick reaches zero.
        startCountDown();
        countDownView.setEnabled(false);

        final SecurityCodeViewNew codeView = findViewById(R.id.code_view);
        codeView.setInputCompleteListener(new SecurityCodeViewNew.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                Utils.hideSoftInputMethod(activity, codeView.findFocus());
                // Guards the tracking and verification calls, because both need a number.
                if(phone!=null){
                    String code = codeView.getCode();
                    TrackEvent.trackVerifyCode(phone, code, 1, 1, "");
                    Log.d("SMS_ENTER_VERIFY_CODE", "UnrealInputCodeDialog " + "phone" + phone);
                    verifyCode(phone, code);
                }
            }

            @Override
            public void onInputChanged(boolean complete) {

            }
        });
        CompatHelper.inputCodeDifferent((TextView) findViewById(R.id.question));
        findViewById(R.id.question).setOnClickListener(this);
    }

    /** The login-fail alert's retry: the code typed last is checked again. */
    public final DialogInterface.OnClickListener getCallback() {
        return (dialog, which) -> verifyCode(phone, code);
    }


    public final void sendSmsCode(String phone) {
        showLoading();
        // A null or failed result goes to the shared error display. On success the countdown
        // restarts and the label is disabled again, so the user cannot request a new code while
        // one is pending.
        AccountRequests.getInstance().getLoginPhoneCode(activity, phone, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                hideLoading();
                if (result == null || !result.isSuccess()) {
                    CommonUtils.showErrorResult(activity, result, null);

                } else {
                    showToast(R.string.zzsdk_get_code_succeed);
                    startCountDown();
                    countDownView.setEnabled(false);
                }
            }
        });
    }
    public final void sendVoiceCode(String phone, int reason, String token) {
        showLoading();
        // The handler updates views, so the result is handed to postSmsResult, which runs
        // handleSmsResult on the main thread.
        AccountRequests.getInstance().getVoiceCode(activity, phone, reason, token, result -> {
            postSmsResult(result);
        });

    }
    private void postSmsResult(BaseResult result) {
        Utils.runOnMainThread(() -> handleSmsResult(result));
    }
    private void handleSmsResult(BaseResult result) {
        hideLoading();
        if (result != null && result.isSuccess()) {
            showToast(R.string.zzsdk_call_you_later);
            startCountDown();
            countDownView.setEnabled(false);
        } else {
            showToast(R.string.zzsdk_get_voice_code_failed);
        }
    }

    public String code;

    public final void verifyCode(String phone, String code) {
        this.code = code;
        showLoading(null, true);
        // The result callback does not touch views itself; postVerifyResult moves the handling to
        // the main thread.
        AccountRequests.getInstance().loginPhone( null,  LoginService.getInstance(activity), phone, code, result -> {
            postVerifyResult(result);
        });

    }


    private void postVerifyResult(BaseResult result) {
        // 在主线程更新UI
        Utils.runOnMainThread(() -> handleVerifyResult(result));
    }
    public void handleVerifyResult(BaseResult result) {
        hideLoading();
        if (result != null && result.isSuccess()) {

            Intent intent = new Intent(activity, CustomWebAct.class);
            intent.putExtra("access_token", AccountManager.getInstance(activity).getAccessToken());
            // The request code must match the 1002 checked in onActivityResult, which is where the
            // outcome of the web activity is handled.
            activity.startActivityForResult(intent, 1002);

        } else {
            // On failure, the login-fail dialog receives this dialog's callback so it can report
            // back to the caller.
            Utils.showLoginFailDialog(activity, result, false, true, getCallback(), null);
        }
    }

    //==============================================================================计时相关=================
    public Timer timer = null;
    /**
     * Decremented on the main thread once per second and reset to 60 when it reaches zero, so
     * each countdown lasts a full minute.
     */
    public int countDown = 60;//interval 1s

    public final void startCountDown() {
        // Cancels any earlier timer first. Two live timers would each decrement countDown, making
        // it fall twice per second.
        stopCountDown();
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer thread, so the decrement and view update are posted to
                // contentView. Example:
                // on the first expiry resendCount becomes 1 and the label reads resend; on the
                // second it becomes 2 and the label reads not-got-code.
                contentView.post(new Runnable() {
                    public void run() {
                        if (timer == null) {
                            return;
                        }
                        countDown--;
                        countDownView.setText(activity.getString(ResourceUtils.getResId(activity,R.string.zzsdk_count_down), String.valueOf(countDown)));
                        if (countDown == 0) {
                            resendCount++;
                            stopCountDown();
                            if (resendCount < 2) {
                                countDownView.setText(ResourceUtils.getResId(activity,R.string.zzsdk_resend_code));
                            } else {
                                countDownView.setText(ResourceUtils.getResId(activity,R.string.zzsdk_not_get_code));
                            }
                            countDownView.setEnabled(true);
                            // Reset here so that the next startCountDown, triggered by a resend,
                            // starts again from 60.
                            countDown = 60;
                        }
                    }
                });
            }
        };
        timer = new Timer();
        timer.schedule(task, 0, 1000);
    }

    public final void stopCountDown() {
        if (timer != null) {
            // cancel discards the ticks still queued. Nulling the field lets this method be called
            // again harmlessly, as startCountDown and onDestroy both do.
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResult(Boolean agree) {
        // Called by CaptchaDialog with the user's answer. Only agreement triggers a voice code,
        // using the stored phone and the current account token.
        if (agree) {
            sendVoiceCode(phone, 3, LoginService.getInstance(activity).getAccessToken());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult..requestCode:" + requestCode);
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A missing extra counts as not deleted, so nothing changes unless the web
                    // activity reports a deletion.
                    boolean isDeleted = data.getBooleanExtra("delete_result",false);
                    if (isDeleted) {
                        // Every open dialog is cleared first, so the login history dialog opens on
                        // an empty stack with the flags below.
                        DialogManager.clearAll(activity, false);

                        DialogManager.createAndShow(
                                activity,
                                LoginHistoryNewDialog.class,
                                DialogManager.newParams().with("key_show_close", true)
                                        .with("key_do_not_callback", false)
                                        .with("key_open_login", false)
                                        .with("key_switch_dialog", true)
                                        .with("key_show_back", false),
                                true
                        );
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.count_down) {
            // The CaptchaDialog gets this dialog as its callback, so the user's choice comes back
            // through onResult.
            if (resendCount >= 2) {//多次重发后提示语音验证码对话框
                CaptchaDialog dialog = new CaptchaDialog(activity,
                    ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog), this);
                dialog.show();
            } else {
                sendSmsCode(phone);
            }
        } else if (id == R.id.question) {
            DialogManager.showDialogWithParams(activity, PeopleAppealDialog.class, DialogManager.newParams());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so that no further ticks post updates to views of a dialog that has been
        // destroyed.
        stopCountDown();
    }

    @Override
    public String toString() {
        return "UICD";
    }
}
