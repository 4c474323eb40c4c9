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

    /**
     * The SDK's config as the start-up request got it; null before.
     */
    public static volatile com.ralsatec.official.entity.result.ResultConf resultConf;

    public static com.ralsatec.official.entity.result.ResultConf getResultConf() {
        return resultConf;
    }

    public static void hideSoftInputMethod(android.app.Activity activity, android.view.View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A toast on the SDK's current screen.
     */
    public static void showToast(final String message) {
        final android.app.Activity activity = com.ralsatec.official.dialog.DialogManager.getCurrentActivity();
        if (activity != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * True, after showing tip, when the text holds a blank.
     */
    public static boolean checkEditTextTrim(android.widget.EditText editText, String tip) {
        if (editText.getText().toString().contains(" ")) {
            android.widget.Toast.makeText(editText.getContext(), tip, android.widget.Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * The SDK's build as a JSON object, the data that a web page's bridge script hands the page.
     */
    public static String getBuildInfo(Context context) {
        try {
            return new JSONObject().put("packageName", context.getPackageName())
                    .put("versionName", com.ralsatec.core.BuildInfo.VERSION_NAME)
                    .put("versionCode", com.ralsatec.core.BuildInfo.VERSION_CODE)
                    .put("buildTime", com.ralsatec.core.BuildInfo.BUILD_TIME).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    /**
     * The device's number: its Android id.
     */
    public static String getDeviceNum(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * The game's project id, the manifest meta-data PROJECT_ID.
     */
    public static String getProjectId(Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : String.valueOf(meta.get("PROJECT_ID"));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
