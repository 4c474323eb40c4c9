package com.ralsatec.official.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Helpers shared by the SDK's screens and requests.
 */
public class Utils {

    /**
     * Runs r on the main thread: at once when called there, else posted to it.
     */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /**
     * The login channels' settings from the SDK's config: {tag: {key: value}}.
     */
    public static volatile JSONObject thirdLoginConf = new JSONObject();

    /**
     * A login channel's setting (e.g. "enabled"), or def when the config has none.
     */
    public static String getThirdLoginConf(String tag, String key, String def) {
        JSONObject channel = thirdLoginConf.optJSONObject(tag);
        return channel == null ? def : channel.optString(key, def);
    }

    /**
     * A phone number with its middle four digits hidden: 138****5678.
     */
    public static String replacePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isLandscapeOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
