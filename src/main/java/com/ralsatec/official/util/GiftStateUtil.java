package com.ralsatec.official.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The float's saved state (prefs "gift_state"): which account last viewed the friend game
 * records and when, which unlocks the gifts restricted to that condition for
 * Utils.getEffectiveDuration, and plain values by key.
 */
public class GiftStateUtil {
    public static final String PREFS = "gift_state";
    public static final String KEY_ACCOUNT = "fgr_account";
    public static final String KEY_TIME = "fgr_time";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Records that account viewed the friend game records now. */
    public static void saveViewed(Context context, String account) {
        prefs(context).edit().putString(KEY_ACCOUNT, account).putLong(KEY_TIME, System.currentTimeMillis()).apply();
    }

    public static boolean isAccountMatched(Context context, String account) {
        return !TextUtils.isEmpty(account) && account.equals(prefs(context).getString(KEY_ACCOUNT, null));
    }

    public static long getSavedTime(Context context) {
        return prefs(context).getLong(KEY_TIME, 0);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key, "");
    }

    public static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
