/*
 * Collects a phone number and requests an SMS code for one of three flows chosen by the "action"
 * parameter: finding a password ("findPwd"), changing the bound phone ("phoneChange"), or binding
 * a phone (any other value). setParams stores the action, old phone and verify token. initViews
 * then adapts the title and hint, and enables Next once the input reaches 11 characters. A Next
 * click routes to one of three request methods. Each shows loading, then hides it on the main
 * thread. On success it opens AccountCenterSMSDialog with the phone and a forwarded action; on
 * failure it shows the error result.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 账号中心绑定手机号
 */
public class AccountCenterBindPhoneDialog extends BaseFullscreenDialog {
    /**
     * Flow selector read in setParams; initViews, onNextClick and onBackPressed call equals on it,
     * so it is expected to be non-null by the time the dialog is shown.
     */
    public String action;
    /**
     * Used only in the phoneChange flow: it is compared with the new number and forwarded to the
     * SMS dialog.
     */
    public String oldPhone;
    /**
     * Sent with the phoneChange code request and forwarded to the SMS dialog; the bind path sends
     * an empty token instead.
     */
    public String verifyToken;
    public EditTextWithDel phoneInput;
    public FancyButton nextButton;
    public TextView contentText;
    public TextView titleText;

    public AccountCenterBindPhoneDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> dataBundle) {
        super.setParams(dataBundle);
        action = getParam("action");
        oldPhone = getParam("oldPhone");
        verifyToken = getParam("verifyToken");
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center_bind_phone;
    }

    @Override
    public String toString() {
        return null;
    }

    @Override
    public void initViews() {
        try {
            phoneInput = (EditTextWithDel) findViewById(R.id.editTextPhone);
            // Starting from an empty field keeps the input consistent with the Next button being
            // disabled below.
            phoneInput.setText("");
            contentText = (TextView) findViewById(R.id.content);
            titleText = (TextView) findViewById(R.id.title);
            nextButton = (FancyButton) findViewById(R.id.btnNext);
            nextButton.setOnClickListener(this);
            // The button starts disabled with the unclick colours; only updateNextButtonState
            // switches it to the normal colours.
            nextButton.setDisableBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
            nextButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));

            // findPwd hides the explanatory text and retitles; phoneChange retitles and replaces
            // the text; every other action keeps the layout's own title and text.
            if (action.equals("findPwd")) {
                contentText.setVisibility(View.GONE);
                titleText.setText(getString(com.ralsatec.official.R.string.zzsdk_found_pwd));
                phoneInput.setHint("请输入您需找回密码的手机号");
            } else if (action.equals("phoneChange")) {
                titleText.setText("更换绑定手机");
                contentText.setText("请输入新的手机号码\n验证后可通过该手机号登录、验证身份");
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every edit re-evaluates the button, so deleting back below 11 characters
                    // disables it again.
                    updateNextButtonState();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            phoneInput.addTextChangedListener(textWatcher);
        } catch (Exception e) {

        }
    }

    /**
     * Enables Next when the text has 11 or more characters. It counts characters, not digits: with
     * "1380013800" (10 characters) it is disabled, and typing one more enables it.
     */
    public final void updateNextButtonState() {
        String phone = phoneInput.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() >= 11) {
                nextButton.setEnabled(true);
                nextButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                nextButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_txt_color)));
                // Returning here skips the disabled-state block below, which is the fall-through
                // for empty or short input.
                return;
            }
        }
        nextButton.setEnabled(false);
        nextButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        nextButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
    }

    public final void onNextClick() {
        // A null result from readPhone ends the click with no request.
        String phone = CommonUtils.readPhone(phoneInput);
        if (phone == null) {
            return;
        }
        // Only the exact strings "phoneChange" and "findPwd" get their own paths; every other
        // action value, including "bindPhoneInUnbindFlow", goes to sendBindCode.
        if (action.equals("phoneChange")) {
            // Entering the currently bound number is rejected locally with a toast and no request.
            if (phone.equals(oldPhone)) {
                Utils.showToast(getString(R.string.zzsdk_phone_same));
            } else {
                sendPhoneChangeCode(oldPhone, phone);
            }
        } else {
            if (action.equals("findPwd")) {
                sendFindPwdCode(phone);
            } else {
                sendBindCode(phone);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        if (id == R.id.btnNext) {
            onNextClick();
        }
    }

    /**
     * 新手机绑定发送验证码
     */
    public final void sendPhoneChangeCode(String oldPhone, final String newPhone) {
        // Loading stays up until onPhoneChangeResult calls hideLoading on the main thread.
        showLoading();
        String userId = AccountManager.getInstance(activity).getUserId();
        // Event code 11 marks the phone-change flow and is reused in the matching result tracking;
        // the bind flow uses 10.
        TrackEvent.trackGetCode(newPhone, 11);
        // Requests a code of type 3 for the new number, authorised by verifyToken; the bind path
        // uses type 1 with an empty token.
        AccountRequests.getInstance().getAccountCode(activity, userId, verifyToken, newPhone, 3, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                postPhoneChangeResult(newPhone, oldPhone, result);
            }
        });
    }

    private void postPhoneChangeResult(final String newPhone, final String oldPhone, final BaseResult result) {
        // The result is handed to the main thread because the handler hides loading, shows toasts
        // and opens dialogs.
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onPhoneChangeResult(result, newPhone, oldPhone);
            }
        });
    }

    /**
     * Takes the result first, whereas postPhoneChangeResult takes it last; the names, not the
     * positions, line up.
     */
    private void onPhoneChangeResult(BaseResult result, final String newPhone, String oldPhone) {
        hideLoading(); // 取消loading
        if (result != null && result.isSuccess()) {
            Utils.showToast(ResourceUtils.getString(activity, "zzsdk_get_code_succeed"));
            // Success is tracked as 1 with an empty description; failures below are tracked as 0
            // with a reason.
            TrackEvent.trackGetCodeResult(newPhone, 11, 1, "");
            DialogManager.ParamMap params = DialogManager.newParams();
            params.with("key_show_close", false);
            params.with("key_show_back", true);
            params.with("phone", newPhone);
            params.with("oldPhone", oldPhone);
            params.with("verifyToken", verifyToken);
            // Forwards "bindNewPhone" rather than this dialog's own action, so the SMS dialog runs
            // its new-phone step with the old phone and token.
            params.with("action", "bindNewPhone");
            DialogManager.showDialogWithParams(activity, AccountCenterSMSDialog.class, params);
        } else {
            // A null result means no response object, so a fixed text is tracked in place of an
            // error description.
            if (result == null) {
                TrackEvent.trackGetCodeResult(newPhone, 11, 0, "网络异常");
            } else {
                TrackEvent.trackGetCodeResult(newPhone, 11, 0, result.getErrDesc());
            }
            // The result is passed through as it is, null included, to show the error.
            CommonUtils.showErrorResult(activity, result, null);
        }
    }

    /**
     * Password-recovery path: no user id, no token and no tracking; only the phone is sent, and
     * the SMS dialog gets action "findPwd".
     */
    public final void sendFindPwdCode(final String phone) {
        showLoading();
        AccountRequests.getInstance().findPwdGetCode(activity, phone, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading(); // 取消loading
                        if (result != null && result.isSuccess()) {
                            Utils.showToast(ResourceUtils.getString(activity, "zzsdk_get_code_succeed"));
                            DialogManager.ParamMap params = DialogManager.newParams();
                            params.with("key_show_close", false);
                            params.with("key_show_back", true);
                            params.with("phone", phone);
                            params.with("action", "findPwd");
                            DialogManager.showDialogWithParams(activity, AccountCenterSMSDialog.class, params);
                        } else {
                            CommonUtils.showErrorResult(activity, result, null);
                        }
                    }
                });

            }
        });
    }

    /**
     * The user id is read before loading is shown; the request uses type 1 and an empty token.
     */
    public final void sendBindCode(final String phone) {

        final String uid = AccountManager.getInstance(activity).getUserId();
        showLoading();

        // Only the exact action "bindPhone" is tracked, matching the filter in trackBindPhone.
        if (TextUtils.equals(action, "bindPhone")) {
            TrackEvent.trackGetCode(phone, 10);
        }

        AccountRequests.getInstance().getAccountCode(activity, uid, "", phone, 1, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                postBindResult(phone, result);
            }
        });
    }

    private void postBindResult(final String phone, final BaseResult result) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onBindResult(result, phone);
            }
        });
    }

    /**
     * 绑定手机号请求的结果
     */
    private void onBindResult(final BaseResult result, final String phone) {
        hideLoading(); // 取消loading
        if (result != null && result.isSuccess()) {
            Utils.showToast(ResourceUtils.getString(activity, "zzsdk_get_code_succeed"));
            DialogManager.ParamMap params = DialogManager.newParams();
            params.with("key_show_close", false);
            params.with("key_show_back", true);
            params.with("phone", phone);

            // "bindPhoneInUnbindFlow" is forwarded unchanged; every other action reaches the SMS
            // dialog as "bindPhone".
            if (TextUtils.equals(action, "bindPhoneInUnbindFlow")) {
                params.with("action", "bindPhoneInUnbindFlow");
            } else {
                params.with("action", "bindPhone");
            }
            // Tracking happens before the next dialog is opened, using type 1 for success.
            trackBindPhone(phone, 1, "");
            DialogManager.showDialogWithParams(activity, AccountCenterSMSDialog.class, params);
        } else {
            if (result == null) {
                // A null result is tracked with a fixed server-error text; a non-null failure uses
                // its error description.
                trackBindPhone(phone, 0, "服务器异常");
            } else {
                trackBindPhone(phone, 0, result.getErrDesc());
            }
            CommonUtils.showErrorResult(activity, result, null);
        }
    }

    /**
     * Filters result tracking to action "bindPhone", so the unbind-flow variant and other actions
     * send no result event; type is 1 for success and 0 for failure.
     */
    public final void trackBindPhone(String phone, int type, String desc) {
        if (TextUtils.equals(action, "bindPhone")) {
            TrackEvent.trackGetCodeResult(phone, 10, type, desc);
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // Focus is taken at once, but the keyboard request is posted 100 ms later on a Handler
        // bound to the calling thread's looper.
        phoneInput.requestFocus();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 100);
    }

    private void showKeyboard() {
        Utils.showSoftInputMethod(activity, phoneInput);
    }

    /**
     * Back goes through DialogManager.dismissExcept rather than closing only this dialog.
     * findPwd keeps AccountLoginNewDialog; every other action keeps AccountCenterNewDialog.
     */
    @Override
    public void onBackPressed() {
        // from find pwd
        if (action.equals("findPwd")) {
            DialogManager.dismissExcept(activity, AccountLoginNewDialog.class);
        } else {
            DialogManager.dismissExcept(activity, AccountCenterNewDialog.class);
        }
    }
}
