package com.ralsatec.official.listener;

import com.ralsatec.official.util.ErrorReporter;

/**
 * Wraps a caller's listener so that a request task can always call it: a null listener is a
 * no-op, and an exception thrown by the listener is reported instead of ending the task.
 */
public class ResultListenerFactory {

    public static IBaseResultListener createListener(final IBaseResultListener listener) {
        return result -> {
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
