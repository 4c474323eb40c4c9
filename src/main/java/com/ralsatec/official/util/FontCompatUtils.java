package com.ralsatec.official.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the SDK's screens at the font size they were laid out for, whatever font scale the
 * system is set to.
 */
public final class FontCompatUtils {

    public static boolean shouldChangeFontScale(Configuration config) {
        return config.fontScale != 1.0f;
    }

    /**
     * Resets the font scale of res to 1 in place and returns res.
     */
    @SuppressWarnings("deprecation")
    public static Resources getResources(Resources res) {
        Configuration config = res.getConfiguration();
        if (shouldChangeFontScale(config)) {
            Configuration fixed = new Configuration(config);
            fixed.fontScale = 1.0f;
            res.updateConfiguration(fixed, res.getDisplayMetrics());
        }
        return res;
    }
}
