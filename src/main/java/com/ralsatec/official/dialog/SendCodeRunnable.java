/*
 * Applies a send-code result to the listener's dialog. It hides loading, and on success shows a
 * toast, restarts the resend countdown, disables resend and tracks result 1. Otherwise it tracks
 * result 0 with the error description, or a fixed message when the result is null, then shows the
 * error.
 */
package com.ralsatec.official.dialog;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.util.CommonUtils;

public class SendCodeRunnable implements Runnable {
    public final BaseResult baseResult;
    public final SendCodeResultListener listener;

    public SendCodeRunnable(SendCodeResultListener listener, BaseResult baseResult) {
        this.listener = listener;
        this.baseResult = baseResult;
    }

    @Override
    public void run() {
        listener.dialog.hideLoading();

        if (baseResult != null && baseResult.isSuccess()) {
            listener.dialog.showToast(R.string.zzsdk_get_code_succeed);
            listener.dialog.startCountdown();
            listener.dialog.resendView.setEnabled(false);
            listener.dialog.trackSend(listener.phone, 1, "");
        } else {
            String msg = baseResult == null ? "网络异常" : baseResult.getErrDesc();
            listener.dialog.trackSend(listener.phone, 0, msg);
            CommonUtils.showErrorResult(listener.dialog.activity, baseResult, null);
        }
    }
}
