package com.ralsatec.official.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.ralsatec.official.dialog.AlertBuilder;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.entity.result.ThirdTokenResult;
import com.ralsatec.official.listener.DouYinAuthCallbackInfo;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.third.ThirdChannel;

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
    public static volatile ResultConf resultConf;

    public static ResultConf getResultConf() {
        return resultConf;
    }

    public static void hideSoftInputMethod(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A toast on the SDK's current screen.
     */
    public static void showToast(final String message) {
        final Activity activity = DialogManager.getCurrentActivity();
        if (activity != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * True, after showing tip, when the text holds a blank.
     */
    public static boolean checkEditTextTrim(EditText editText, String tip) {
        if (editText.getText().toString().contains(" ")) {
            Toast.makeText(editText.getContext(), tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Department (platform-coin) mode: the manifest meta-data SDK_DEPARTMENT is true.
     */
    public static boolean isDepartment(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean("SDK_DEPARTMENT", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A price in yuan as the server and the game take it: 6.5 gives "6.50".
     */
    public static String price2str(double price) {
        return new java.text.DecimalFormat(ErrorMessages.ErrorMessage.CC_PRICE_FORMAT.str(),
                java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(price);
    }

    /**
     * The game's name: its application label.
     */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Asks the SDK's server for its config off the main thread (ConnectionUtil.getConf keeps a
     * success in resultConf); the listener then hears, on the main thread, "" or the error text.
     */
    public static void doNetWorkInit(final Activity activity, final IResultListener listener) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final ResultConf conf = ConnectionUtil.getInstance(activity).getConf();
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRet(conf.isSuccess() ? "" : conf.getErrDesc());
                    }
                });
            }
        });
    }

    /**
     * Takes the login channels' settings (thirdLoginConf) out of the config that doNetWorkInit got.
     */
    public static void initServerThirdConfig(Context context) {
        if (resultConf == null) {
            return;
        }
        try {
            JSONObject third = new JSONObject(resultConf.getOriginalResponseData()).optJSONObject("thirdLoginConf");
            if (third != null) {
                thirdLoginConf = third;
            }
        } catch (org.json.JSONException e) {
            ErrorReporter.report(e);
        }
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
     * Opens url in the device's browser; an empty url or no browser does nothing.
     */
    public static void openBroswer(Context context, String url) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            ErrorReporter.report(e);
        }
    }

    /** Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE. */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /** The game server of the game's last order ("global.caller.game_server_id"), "" before one. */
    public static volatile String gameServerId = "";

    public static String getGameServerId(Context context) {
        return gameServerId;
    }

    /** Focuses view and opens the soft keyboard on it. */
    public static void showSoftInputMethod(Activity activity, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The device's number: its Android id.
     */
    public static String getDeviceNum(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * The game's project id, the manifest meta-data PROJECT_ID.
     */
    public static String getProjectId(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : String.valueOf(meta.get("PROJECT_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The one-click (ShanYan) login's app id: the "appId" of the SDK config's "shanyan" channel.
     */
    public static String getSyAppId() {
        return getThirdLoginConf(ThirdChannel.SHANYAN.getTag(), "appId", "");
    }

    /**
     * Exchanges a Douyin auth code for Douyin's access token and open id on the SDK's server (sdkid
     * is the channel's tag); the callback hears on the main thread.
     */
    public static void getDYAccessToken(final Activity activity, final String authCode, final String tag,
                                        final DouYinAuthCallbackInfo callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final ThirdTokenResult result = ConnectionUtil.getInstance(activity).thirdAuthCode2AccessToken(authCode, tag);
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result.isSuccess()) {
                            callback.onAuthCallback(result.platToken, result.platOpenId);
                        } else {
                            callback.onAuthFailed(result.getCodeNumber(), result.getErrDesc());
                        }
                    }
                });
            }
        });
    }

    /**
     * Shares a message with its link through the device's share sheet; shareType (the platform
     * that the page names) only titles it, as no platform's share SDK is set up.
     */
    public static void shareToThirdPlatform(Activity activity, String shareType, String message, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, (message == null ? "" : message + "\n") + url);
        try {
            activity.startActivity(Intent.createChooser(intent, shareType));
        } catch (android.content.ActivityNotFoundException e) {
            ErrorReporter.report(e);
        }
    }

    /** The game's activity that the float ball is shown on (FloatController.show). */
    public static volatile Activity mainActivity;

    public static Activity getMainActivity() {
        return mainActivity;
    }

    /**
     * The game uses the Hanhai theme: manifest meta-data HANHAI_THEME (then the float ball opens
     * the help centre when the server's config turns it on).
     */
    public static boolean getIsHanhaiTheme() {
        Activity activity = mainActivity;
        if (activity == null) {
            return false;
        }
        try {
            Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean("HANHAI_THEME", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The game's product id, the manifest meta-data PRODUCT_ID.
     */
    public static String getProductId(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return meta == null ? "" : String.valueOf(meta.get("PRODUCT_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * How long, in ms, viewing the friend game records unlocks the gifts restricted to it: the
     * server's config "effectiveDuration" (minutes), 0 without a config.
     */
    public static long getEffectiveDuration(Context context) {
        if (resultConf == null) {
            return 0;
        }
        try {
            return new JSONObject(resultConf.getOriginalResponseData()).optLong("effectiveDuration", 0) * 60 * 1000;
        } catch (org.json.JSONException e) {
            return 0;
        }
    }

    /**
     * A login the server refused: its reason in an alert; the sure button runs retry, the cancel
     * button cancel (either may be null, which only closes the alert).
     */
    public static void showLoginFailDialog(Activity activity, BaseResult result, boolean phoneLogin, boolean checkRealName,
                                           DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel) {
        AlertBuilder builder = new AlertBuilder(activity).setTitleText("提示")
                .setTipText(result == null ? "网络异常，请稍后重试" : result.getErrDesc());
        builder.setCancelButton("取消", cancel).setSureButton("重试", retry).show();
    }

    /**
     * A plain rounded rectangle of the colour, corner radius in px.
     */
    public static android.graphics.drawable.GradientDrawable createRoundDrawable(int color, int radius) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * The age in full years of the holder of an 18-digit ID number (birth date at 6..14), -1 when it
     * holds no date.
     */
    public static int getAgeFromIdCard(String idCard) {
        if (idCard == null || idCard.length() < 14) {
            return -1;
        }
        try {
            int year = Integer.parseInt(idCard.substring(6, 10));
            int monthDay = Integer.parseInt(idCard.substring(10, 14));
            java.util.Calendar now = java.util.Calendar.getInstance();
            int age = now.get(java.util.Calendar.YEAR) - year;
            if ((now.get(java.util.Calendar.MONTH) + 1) * 100 + now.get(java.util.Calendar.DAY_OF_MONTH) < monthDay) {
                age--;
            }
            return age;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The time (ms) in the pattern, e.g. "yyyy年MM月dd日  HH时mm分ss秒". */
    public static String formatTime(String pattern, long time) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(new java.util.Date(time));
    }

    /**
     * How long ago a time (ms) was, for the saved accounts' "last login": 刚刚, N分钟前, N小时前 or N天前.
     */
    public static String getDatePoor(long time) {
        long minutes = Math.max(0, System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    /**
     * The older login screens' gold theme (phone and code on one screen): manifest meta-data
     * GOLD_THEME of the app showing the SDK's screens.
     */
    public static boolean getIsGoldTheme() {
        Activity activity = DialogManager.getCurrentActivity();
        if (activity == null) {
            return false;
        }
        try {
            Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean("GOLD_THEME", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
