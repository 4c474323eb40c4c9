package com.ralsatec.official.util;

import android.util.Log;

/**
 * Logs a caught exception with its stack trace.
 */
public class ErrorReporter {

    public static void report(Throwable e) {
        Log.e(Logger.TAG, String.valueOf(e), e);
    }
}
