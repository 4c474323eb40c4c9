package com.ralsatec.official.analyze;

import android.content.Context;

/**
 * Tracking parameters and events of the login screens.
 */
public class AnalyzeHelper {

    /**
     * The key/values of a login-type choice: clicked, the login type, and whether it is a
     * one-key (quick) login.
     */
    public static String[] buildParams(String click, String loginType, String quick) {
        return new String[]{"click", click, "login_type", loginType, "quick", quick};
    }

    /**
     * Tracks how a login ended.
     */
    public static void reportLoginState(Context context, boolean success) {
        TrackEvent.track("c_l_state", "result", success ? "1" : "0");
    }
}
