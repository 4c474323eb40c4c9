// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager, not
// served). The carrier that vouches for the SIM's number can't be had here: the number is the one
// the device reports for its SIM (none: the prefetch and the sign-in fail), and the sign-in token is
// made from the app id and that number ("sy.<number in Base64>.<digest>"), so the stand-in server
// can tell the number. Codes: 1022 init and prefetch done, 1000 token, 1023 failure.
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private String number;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(final Context context, final String appId, final InitListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                OneKeyLoginManager.this.context = context.getApplicationContext();
                OneKeyLoginManager.this.appId = appId;
                if (TextUtils.isEmpty(appId)) {
                    listener.getInitStatus(1023, "appId is empty");
                } else {
                    listener.getInitStatus(1022, "init success");
                }
            }
        });
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                number = simNumber();
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(number)) {
                    listener.getPhoneInfoStatus(1023, "no SIM number");
                    return;
                }
                try {
                    String masked = number.length() < 11 ? number : number.substring(0, 3) + "****" + number.substring(7);
                    listener.getPhoneInfoStatus(1022, new JSONObject().put("number", masked).toString());
                } catch (JSONException e) {
                    listener.getPhoneInfoStatus(1023, e.getMessage());
                }
            }
        });
    }

    public void loginAuth(final LoginAuthListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(number)) {
                    listener.getLoginTokenStatus(1023, "number not prefetched");
                    return;
                }
                String encoded = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
                listener.getLoginTokenStatus(1000, "sy." + encoded + "." + digest(appId + ":" + number));
            }
        });
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String simNumber() {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
