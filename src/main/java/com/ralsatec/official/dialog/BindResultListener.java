/*
 * Retries the history login once a third-party bind step reports back, calling loginAccount on the
 * originating dialog with the same saved account; the callback's string argument is not read.
 */
package com.ralsatec.official.dialog;

import com.ralsatec.official.listener.IResultListener;

/**
 * Listener for bind phone result.
 */
public class BindResultListener implements IResultListener {
    public final ResultRunnable resultRunnable;

    public BindResultListener(ResultRunnable resultRunnable) {
        this.resultRunnable = resultRunnable;
    }

    @Override
    public void onRet(String str) {
        LoginCallback callback = resultRunnable.loginCallback;
        LoginHistoryNewDialog.loginAccountFrom(callback.dialog, callback.result);
    }
}
