// Stand-in for the Douyin auth plug-in (com.hu.plugin.ad.douyin.auth.MainLandAuthSDK, not served).
// No Douyin account can authorise here, so authorize signs the device in: the auth code is made
// from the app's package and the device's id, so the same device gets the same Douyin account at
// the SDK's server (thirdToken.lg). The answer comes on the main thread.
package com.hu.plugin.ad.douyin.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MainLandAuthSDK {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void authorize(final Activity activity, final AuthCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                try {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : MessageDigest.getInstance("SHA-256")
                            .digest((activity.getPackageName() + ":" + device).getBytes(StandardCharsets.UTF_8))) {
                        hex.append(String.format("%02x", b));
                    }
                    callback.onAuthSuccess("dy." + hex.substring(0, 24));
                } catch (Exception e) {
                    callback.onAuthFailed(-1, e.getMessage());
                }
            }
        });
    }
}
