/*
 * Lets the user set a new password after phone verification and sends it with the phone and verify
 * token received through setParams. Each keystroke stores the text in password or confirmPassword
 * and updates the two PwdRegView indicators. It then enables the complete button only when both
 * indicators report isOk. The reset request's result is handed to the main thread. There the
 * loading view is hidden and either an error toast is shown, or a success tip is shown and
 * DialogManager.dismissExcept is called with AccountLoginNewDialog.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.InputPwdView;
import com.ralsatec.official.lib.widget.PwdRegView;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;
import java.util.regex.Pattern;

public class AccountSetPwdDialog
        extends BaseFullscreenDialog
{

    public TextView titleView;
    /**
     * verifyToken and phone are filled from the dialog params and passed unchanged to
     * resetPassword.
     */
    public String verifyToken;
    public InputPwdView passwordInput;
    public InputPwdView confirmInput;
    public FancyButton completeButton;
    public String phone;
    /**
     * These hold the latest raw text of the two inputs and stay null until the first input event.
     * TextUtils.isEmpty treats that null as empty.
     */
    public String password;
    public String confirmPassword;
    public PwdRegView passwordRegView;
    public PwdRegView confirmRegView;

    public AccountSetPwdDialog(Activity activity)
    {
        super(activity);
    }

    /**
     * A null result shows the generic modify-failed string, and a failed result shows its errDesc.
     * Dialogs are dismissed only on success, so after a failure the form stays open for another
     * try.
     */
    private void invokeHandleResult(BaseResult modPwdResult)
    {
        hideLoading();

        if (modPwdResult == null || !modPwdResult.isSuccess())
        {
            Utils.showToast(modPwdResult != null ? modPwdResult.getErrDesc() : getString(ResourceUtils.getResId(this.activity, R.string.zzsdk_modify_failed)));
            return;
        }
        CommonUtils.showTip(this.activity, getString(R.string.zzsdk_modify_success));
        DialogManager.dismissExcept(this.activity, AccountLoginNewDialog.class);
    }

    public final void invokeInitClickListener()
    {
        completeButton.setOnClickListener(new SingleClickListener()
        {
            @Override
            public void onViewClick(View v)
            {
                submitPassword();
            }
        });
    }

    /**
     * The lookaheads reject text made only of ASCII letters, only of digits, or only of non-word
     * characters. There is no length limit, so "a1" passes. The empty string also passes, but
     * callers test for emptiness first.
     */
    public final boolean isPasswordMixed(String s)
    {
        return Pattern.compile("^(?![a-zA-Z]+$)(?![0-9]+$)(?![\\W]+$).*$").matcher(s).matches();
    }

    // Not only letters, digits or symbols, and 6 to 16 characters long
    public final boolean isPasswordValid(String s)
    {
        // Traced: "abc12" fails on length (5), "abcdefg" fails as letters only, and "abc123"
        // passes.
        return Pattern.compile("^(?![a-zA-Z]+$)(?![0-9]+$)(?![\\W]+$).{6,16}$").matcher(s).matches();
    }

    private void runResultOnMain(BaseResult BaseResult)
    {
        // resetPassword's callback is routed through runOnMainThread so that hideLoading and the
        // toast or tip run on the main thread.
        Utils.runOnMainThread(() -> invokeHandleResult(BaseResult));
    }

    /**
     * Toggles enabled state and colours together. The disabled colours match those set in
     * styleCompleteButton.
     */
    public final void setCompleteEnabled(boolean enabled)
    {
        completeButton.setEnabled(enabled);
        if (enabled)
        {
            completeButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
            completeButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_txt_color)));
        }
        else
        {
            completeButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
            completeButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
        }
    }

    /**
     * Shows the neutral state while either field is empty. Otherwise it is an exact,
     * case-sensitive comparison, so "Abc123" and "abc123" mark the confirmation as an error.
     */
    public final void refreshConfirmState()
    {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword))
        {
            confirmRegView.setStatNormal(activity);
            return;
        }
        if (TextUtils.equals(password, confirmPassword))
        {
            confirmRegView.setStatOK(activity);
        }
        else
        {
            confirmRegView.setStateError(activity);
        }
    }

    public final void refreshPasswordState()
    {
        // Clearing the password also resets the confirmation indicator, since no match can be
        // judged without it.
        if (TextUtils.isEmpty(password))
        {
            passwordRegView.setStatNormal(activity);
            confirmRegView.setStatNormal(activity);
            return;
        }
        // Both checks must hold before the indicator turns OK.
        boolean isMixed = isPasswordMixed(password);
        if (isPasswordValid(password) && isMixed)
        {
            passwordRegView.setStatOK(activity);
        }
        else
        {
            passwordRegView.setStateError(activity);
        }
    }

    public final void setupInputs()
    {
        passwordInput.setHintTxt(getString(R.string.zzsdk_account_set_pwd_hint_one));
        confirmInput.setHintTxt(getString(R.string.zzsdk_account_set_pwd_hint_two));

        passwordInput.setInputListener(new InputPwdView.InputListener()
        {
            @Override
            public void onInput(String textChange)
            {
                password = textChange;
                // The confirmation is rechecked on every password change because matching depends
                // on both fields. The button state is computed only after both indicators are
                // updated, so it reads their new isOk values.
                refreshConfirmState();
                refreshPasswordState();
                setCompleteEnabled(passwordRegView.isOk() && confirmRegView.isOk());
            }
        });
        confirmInput.setInputListener(new InputPwdView.InputListener()
        {
            @Override
            public void onInput(String textChange)
            {
                confirmPassword = textChange;
                // The password indicator is not refreshed here, because it depends only on the
                // password text.
                refreshConfirmState();
                setCompleteEnabled(passwordRegView.isOk() && confirmRegView.isOk());
            }
        });
    }

    public final void styleCompleteButton()
    {
        completeButton.applyMainStyle();
        completeButton.setDisableBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        completeButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
        // The button starts disabled and only setCompleteEnabled turns it on, once both indicators
        // are OK.
        completeButton.setEnabled(false);
        completeButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
    }

    public final void submitPassword()
    {
        // The loading view shown here is hidden in invokeHandleResult for every result, success or
        // failure.
        showLoading(R.string.zzsdk_wait);
        // Sends the phone and verifyToken taken from the params together with the current password
        // text.
        AccountRequests.getInstance().resetPassword(activity, phone, verifyToken, password, BaseResult -> runResultOnMain(BaseResult));
    }

    @Override
    public void initData()
    {
        super.initData();
        // The click listener is attached while the button is still disabled. setupInputs then
        // wires the inputs that will enable it.
        invokeInitClickListener();
        styleCompleteButton();
        setupInputs();
        passwordRegView.setText(getString(R.string.zzsdk_account_set_pwd_reg_one));
        confirmRegView.setText(getString(R.string.zzsdk_account_set_pwd_reg_two));
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.zzsdk_dialog_reset_pwd;
    }

    @Override
    public void initViews()
    {
        titleView = (TextView) findViewById(R.id.zzsdk_reset_pwd_title);
        passwordInput = (InputPwdView) findViewById(R.id.hg_ac_ipv1);
        confirmInput = (InputPwdView) findViewById(R.id.hg_ac_ipv2);
        passwordRegView = (PwdRegView) findViewById(R.id.hg_ac_prv1);
        confirmRegView = (PwdRegView) findViewById(R.id.hg_ac_prv2);
        completeButton = (FancyButton) findViewById(R.id.btnComplete);
    }

    @Override
    public void onBackPressed()
    {
        // Back uses the same dismissExcept call as the success path instead of closing only this
        // dialog.
        DialogManager.dismissExcept(activity, AccountLoginNewDialog.class);
    }

    @Override
    public void setParams(Map<String, Object> map)
    {
        // phone and verifyToken are read here and are not checked; submitPassword sends them as
        // they are.
        super.setParams(map);
        phone = getParam("phone");
        verifyToken = getParam("verifyToken");
    }

    @Override
    public String toString()
    {
        return "";
    }
}
