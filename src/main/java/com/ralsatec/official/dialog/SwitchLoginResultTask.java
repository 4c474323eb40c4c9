/*
 * Runnable that hands a sub-account login result back to a SwitchSubAccountDialog. When run, it
 * reports the login state on success, then passes the result, the dialog and that dialog's dismiss
 * listener to AccountManager.handleLoginResult.
 */
package com.ralsatec.official.dialog;

import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.util.AccountManager;

/**
 * 切换账号登录回调
 */
public class SwitchLoginResultTask implements Runnable {

    public final BaseResult result;
    public final SwitchLoginCallback callback;

    public SwitchLoginResultTask(SwitchLoginCallback callback, BaseResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // The report runs only for a non-null successful result; a failed or null result skips it
        // but still goes on to handleLoginResult below.
        if (result != null && result.isSuccess()) {
            AnalyzeHelper.reportLoginState(callback.dialog.activity, false);// 处理回访
        }
        // The two calls differ only in the fifth argument, which is true when the callback's
        // loginType is 1 and false for any other value.
        if (callback.result.loginType == 1) {
            AccountManager.handleLoginResult(
                    callback.dialog.activity,
                    result,
                    callback.dialog,
                    SwitchSubAccountDialog.getDismissListener(callback.dialog),
                    true,
                    false,
                    true,
                    false);
        } else {
            AccountManager.handleLoginResult(
                    callback.dialog.activity,
                    result,
                    callback.dialog,
                    SwitchSubAccountDialog.getDismissListener(callback.dialog),
                    false,
                    false,
                    true,
                    false);
        }
    }
}
