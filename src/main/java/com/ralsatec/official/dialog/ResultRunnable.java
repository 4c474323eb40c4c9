/*
 * Handles the result of a login started from the history dialog. A successful result reports the
 * login state first. If the result asks for a phone bind and the login type is a third-party one,
 * the runnable hides loading and opens ThirdLoginBindDialog with the parsed login data and a
 * BindResultListener that retries the login afterwards. Otherwise the result goes to
 * AccountManager.handleLoginResult with the dialog and its listener.
 */
package com.ralsatec.official.dialog;

import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;

/**
 * Runnable for login/bind result processing.
 */
public class ResultRunnable implements Runnable {
    public final LoginCallback loginCallback;
    public final BaseResult baseResult;

    public ResultRunnable(LoginCallback loginCallback, BaseResult baseResult) {
        this.loginCallback = loginCallback;
        this.baseResult = baseResult;
    }

    @Override
    public void run() {
        // A null result skips the report and the bind check, and goes to the else branch.
        if (baseResult != null && baseResult.isSuccess()) {
            AnalyzeHelper.reportLoginState(loginCallback.dialog.activity, false);
        }
        if (baseResult != null && baseResult.isBindPhone()
                && CommonUtils.isThirdLogin(loginCallback.result.loginType)) {
            LoginHistoryNewDialog dialog = loginCallback.dialog;
            dialog.hideLoading();
            LoginResult loginResult = new LoginResult();
            // The bind dialog needs the parsed third-party result, built from the loginData saved
            // with the history entry.
            loginResult.parseJson(loginCallback.result.loginData);
            DialogManager.showDialogWithParams(dialog.activity, ThirdLoginBindDialog.class,
                    DialogManager.newParams()
                            .with("key_show_close", false)
                            .with("key_show_back", true)
                            .with("key_login_result", loginResult)
                            .with("key_login_type", CommonUtils.getLoginType(loginResult.getTag()))
                            .with("key_login_listener", new BindResultListener(this)));
        } else {
            LoginCallback callback = loginCallback;
            // Login type 1 passes true as the first flag; every other type passes false, and the
            // remaining flags are the same in all three calls.
            if (callback.result.loginType == 0) {
                LoginHistoryNewDialog dialog = callback.dialog;
                AccountManager.handleLoginResult(dialog.activity, baseResult, dialog,
                        LoginHistoryNewDialog.getDeleteClickListener(dialog),
                        false, false, true, false);
            } else if (callback.result.loginType == 1) {
                LoginHistoryNewDialog dialog = callback.dialog;
                AccountManager.handleLoginResult(dialog.activity, baseResult, dialog,
                        LoginHistoryNewDialog.getDeleteClickListener(dialog),
                        true, false, true, false);
            } else {
                LoginHistoryNewDialog dialog = callback.dialog;
                AccountManager.handleLoginResult(dialog.activity, baseResult, dialog,
                        LoginHistoryNewDialog.getDeleteClickListener(dialog),
                        false, false, true, false);
            }
        }
    }
}
