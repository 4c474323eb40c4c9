// Stand-in for the HYKB (好游快爆) login SDK (com.m3839.sdk.login.HykbLogin, not served). Init needs
// the game id. No HYKB account can sign in here, so login signs the device in: the user id is made
// from the game id and the device's id, the tokens from the user id. Answers come on the main thread.
package com.m3839.sdk.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HykbLogin {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String gameId;
    private static boolean initOk;
    private static HykbUserListener userListener;

    public static void init(Activity activity, final String id, int screenOrientation, final HykbV2InitListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                initOk = !TextUtils.isEmpty(id);
                gameId = id;
                if (initOk) {
                    listener.onSucceed();
                } else {
                    listener.onFailed(1001, "gameId is empty");
                }
            }
        });
    }

    public static boolean isInitOk() {
        return initOk;
    }

    public static void setUserListener(HykbUserListener listener) {
        userListener = listener;
    }

    public static void logout(Activity activity) {
    }

    public static void login(final Activity activity) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!initOk) {
                    userListener.onLoginFailed(1002, "not initialized");
                    return;
                }
                String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                String userId = digest(gameId + ":" + device);
                userListener.onLoginSucceed(new HykbUser(userId, "快爆用户" + userId.substring(0, 6),
                        digest("access:" + userId), digest("token:" + userId)));
            }
        });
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
