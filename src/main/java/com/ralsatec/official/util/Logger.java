/*
 * Logs debug and error messages under one tag; a null message appears as "null".
 */
package com.ralsatec.official.util;

import android.util.Log;

public class Logger {

    public static final String TAG = "RalsaTec";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
