/*
 * Writes info-level messages to Android's log under the tag "TP".
 */
package com.tencent.tp;

import android.util.Log;

public class Logger {

    public static void log(String message) {
        Log.i("TP", message);
    }
}
