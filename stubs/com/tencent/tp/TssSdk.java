/*
 * Stand-in for the native side of the anti-cheat SDK (com.tencent.tp.TssSdk, a bridge into the
 * vendor's native library, which no registry serves). The SDK's Java parts hand it commands as
 * "Name:key=value" strings; this stand-in writes each command to the log.
 */
package com.tencent.tp;

import android.util.Log;

public class TssSdk {

    public static void ioctl(String request) {
        Log.i("TssSdk", "ioctl " + request);
    }
}
