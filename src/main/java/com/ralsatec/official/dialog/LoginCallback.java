/*
 * Receives the result of a saved-account login and passes it, together with this callback (and so
 * the LoginHistoryNewDialog and the saved entry), to a ResultRunnable that Utils.runOnMainThread
 * runs.
 */
package com.ralsatec.official.dialog;

import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Utils;

/**
 * The answer to a saved-account login of LoginHistoryNewDialog, handled on the main thread.
 */
public class LoginCallback implements IBaseResultListener {
    public final LoginHistoryNewDialog dialog;
    public final LoginHistory result;

    public LoginCallback(LoginHistoryNewDialog dialog, LoginHistory result) {
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onResult(BaseResult baseResult) {
        // Nothing is handled here; the result is posted so the runnable can do the work on the
        // main thread.
        Utils.runOnMainThread(new ResultRunnable(this, baseResult));
    }
}
