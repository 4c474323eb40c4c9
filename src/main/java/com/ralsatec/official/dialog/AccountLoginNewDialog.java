/*
 * Presents an account-and-password login form in a dialog, keeps the login button enabled only
 * while both fields hold text, and runs throttled, validated account logins. Edits in either field
 * go through the shared textWatcher to updateLoginButtonState, which sets the button's enabled
 * state and colors. A login click must pass the click throttle, the protocol check, the login
 * throttle and then account and password validation. Only after that does accountLogin show a
 * loading state and send the request. The result comes back on the main thread to
 * AccountManager.handleLoginResult together with this dialog, and a second button opens password
 * recovery when the remote configuration allows it.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.EditTextWithEye;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.reflect.OppoUtil;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.LoginService;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.RequestThrottle;

import java.util.Map;

public class AccountLoginNewDialog extends BaseOtherLoginDialog {

    public EditTextWithDel accountEdit;
    public EditTextWithEye passwordEdit;

    public FancyButton loginButton, findPwdButton;

    @Override
    public int getLayoutId() {
        // The views looked up in initViews must exist in this layout, or findViewById returns null
        // and the setup calls that follow fail.
        return R.layout.zzsdk_dialog_account_login_new;
    }

    public AccountLoginNewDialog(Activity context) {
        super(context);
    }

    @Override
    public void initViews() {
        // This is set before super.initViews() so the value is already in place while the base
        // setup runs.
        skipLoginMethods = true;
        super.initViews();
        accountEdit = findViewById(R.id.edit_zzsdk_account);
        passwordEdit = findViewById(R.id.edit_zzsdk_pwd);
        passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
        passwordEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);

        loginButton = findViewById(R.id.btnLogin);
        loginButton.setOnClickListener(this);
        // The button starts disabled with the same colors as the empty-field branch of
        // updateLoginButtonState, because the watcher has not fired yet while both fields are
        // still empty.
        loginButton.setDisableBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
        loginButton.setEnabled(false);
        loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));

        findPwdButton = findViewById(R.id.btnFindPwd);
        findPwdButton.setOnClickListener(this);

        Logger.d("problemSmsVerify开关状态:" + (Utils.getResultConf() != null
                ? String.valueOf(Utils.getResultConf().getAnnouncementSwitchConf().problemSmsVerify) : "null"));
        // The recovery button shows only when the configuration is loaded and problemSmsVerify is
        // non-zero. INVISIBLE still keeps the button's space in the layout.
        if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().problemSmsVerify != 0) {
            findPwdButton.setVisibility(View.VISIBLE);
        } else findPwdButton.setVisibility(View.INVISIBLE);

        //监听文本改变
        accountEdit.addTextChangedListener(textWatcher);
        // Both fields share one watcher, so an edit in either field re-checks both of them.
        passwordEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        // This guard covers every click. onLoginClick() adds a separate LOGIN guard, so a login needs
        // to pass both.
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.CLICK)) return;
        clickedView = v;
        final int viewId = getViewId(v);
        if (viewId == R.id.btnLogin) {
            // A true return from checkProtocolAgreed stops the login here.
            if (checkProtocolAgreed()) return;
            onLoginClick();
        } else if (viewId == R.id.btnFindPwd) {//找回密码
            // Opens the bind-phone dialog in findPwd mode, with the close control hidden and the
            // back control shown.
            DialogManager.showDialogWithParams(activity, AccountCenterBindPhoneDialog.class,
                    DialogManager.newParams().put("key_show_close", false)
                            .put("action", "findPwd")//密码找回统一传：findPwd
                            .put("key_show_back", true));
        } else super.onClick(v);
    }

    @Override
    public void setParams(final Map<String, Object> inParams) {
        super.setParams(inParams);
    }

    @Override
    public void onLoginClick() {
        // A true result means the call falls inside the throttle window, so the attempt is only
        // logged and dropped.
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.ACCOUNT_LOGIN)) {
            Logger.d("AccountLogin...is..in...invalid..time");
            return;
        }
        // This tracking event is sent before validation, so it fires even when the input is
        // rejected below.
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "account", "0"));

        // A true return means the account failed the check, and the special-character message is
        // the one passed in for display.
        if (Utils.checkEditTextTrim(accountEdit, getString(R.string.zzsdk_account_into_special_char)))
            return;
        // The account is trimmed for this check, so " 13800000000 " is still caught and refused
        // with a toast.
        if (CommonUtils.isPhoneNumber(accountEdit.getText().toString().trim())) {
            Utils.showToast(getString(ResourceUtils.getResId(activity, R.string.zzsdk_account_not_allow_phone_number)));
            return;
        }
        // Unlike the phone check above, the account text is not trimmed here, so any surrounding
        // spaces reach validation and the request.
        final String account = accountEdit.getText().toString();
        final Pair<Boolean, String> accountRet = LoginService.validateNotEmpty(account);
        if (!accountRet.first) {
            CommonUtils.showTip(activity, accountRet.second);
            return;
        }

        // The password is trimmed before validation and sending, so " abc123 " is checked and sent
        // as "abc123".
        final String pwd = passwordEdit.getText().toString().trim();
        final Pair<Boolean, String> pwdRet = LoginService.validatePassword(pwd);
        if (!pwdRet.first) {
            CommonUtils.showTip(activity, pwdRet.second);
            return;
        }
        accountLogin(account, pwd);//真正登录操作
    }

    public final void accountLogin(final String account, final String pwd) {
        showLoading(R.string.zzsdk_login_loading);
        // The listener may be called off the main thread, which is why the result handling is
        // posted to the main thread before it touches any UI.
        AccountRequests.getInstance().doLoginAccount(AccountManager.getInstance(activity), null, account, pwd, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        OppoUtil.changeOppoLoginSignal();
                        // handleLoginResult gets this dialog along with a fixed set of boolean
                        // flags, and it decides what happens after success or failure.
                        AccountManager.handleLoginResult(activity, result, AccountLoginNewDialog.this, null, false, false, true, false);
                    }
                });
            }
        });
    }

    /*---------------EditText事件--------------*/

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged does any work, and it runs after every edit, including
            // deletions that empty a field.
            updateLoginButtonState();
        }
    };

    public final void updateLoginButtonState() {
        Editable account = accountEdit.getText();
        Editable pwd = passwordEdit.getText();
        // A null Editable counts the same as empty, so the button stays disabled.
        if (account != null && pwd != null) {
            // The check is not trimmed, so a single space in each field enables the button. The
            // trimmed password is then left empty, and it is up to validatePassword to reject it.
            if (!account.toString().isEmpty() && !pwd.toString().isEmpty()) {
                loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_txt_color)));
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
                loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
                loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
            }
        } else {
            loginButton.setEnabled(false);
            loginButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_login_button_unclick_color)));
            loginButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_disable_txt_color)));
        }
    }

    @Override
    public String toString() {
        // Returns a fixed short tag in place of the default class name and hash.
        return "ALD";
    }
}
