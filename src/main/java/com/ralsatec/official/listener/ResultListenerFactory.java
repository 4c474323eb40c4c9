package com.ralsatec.official.listener;

import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.util.ErrorReporter;

/**
 * Wraps a caller's listener so that a request task can always call it: a null listener is a
 * no-op, and an exception thrown by the listener is reported instead of ending the task. An
 * answer that the session expired goes to LoginStateManager.handleTokenExpired first, while an SDK
 * window is open.
 */
public class ResultListenerFactory {

    public static IBaseResultListener createListener(final IBaseResultListener listener) {
        return result -> {
            if (result != null && result.getCodeNumber() == ResultCode.TOKEN_EXPIRED.getCode()
                    && DialogManager.activityRunning && DialogManager.currentActivity != null) {
                LoginStateManager.getInstance().handleTokenExpired();
            }
            if (listener == null) {
                return;
            }
            try {
                listener.onResult(result);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        };
    }
}
