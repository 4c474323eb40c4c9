package com.ralsatec.official.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the SDK keeps between runs (e.g. the third channels' cached tokens).
 */
public class PrefsUtil {
    public static final String PREFS = "zzsdk_prefs";

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The saved value, or "" when none is saved.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
