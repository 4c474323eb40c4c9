/*
 * Holds static mutable flags, counters, a record list and a Handler for the whole process, with no
 * methods or locking of its own. They start shown, enabled and unlocked, with index and round at
 * zero and nothing active or pending; the list and Handler start null.
 */
package com.ralsatec.official.util;

import android.os.Handler;

import com.ralsatec.official.entity.PayType;

import java.util.ArrayList;

public class ShakeState {
    public static int shakeMode;
    public static Boolean shakeShown = true;
    public static boolean shakeEnabled = true;
    public static int shakeStep;
    public static int shakeIndex = 0;
    public static int shakeLevel;
    public static int shakeRound = 0;
    public static int shakeCount;
    public static int shakeTimeout;
    public static boolean shakeActive = false;
    public static boolean shakePending = false;
    public static boolean shakeLocked = false;
    public static String SHAKE_CB_PREFIX = "shake_cb_is_show_";
    public static ArrayList<PayType> shakeRecords;
    public static Handler shakeHandler;
}
