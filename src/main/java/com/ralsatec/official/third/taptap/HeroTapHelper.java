/*
 * Wraps the TapTap SDK so the rest of the program can initialize it and use its review, login and
 * update features. initTap stores the client id and token and initializes the SDK at most once; it
 * does nothing when either value is empty. The other methods share the initialized flag and return
 * early while it is false, so initTap must succeed before they do anything. tapTapLogin is the
 * only one that reports that case, through the listener. getInstance is synchronized and lazily
 * creates the single shared helper.
 */
package com.ralsatec.official.third.taptap;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.review.TapTapReview;
import com.taptap.sdk.update.TapTapUpdate;
import com.taptap.sdk.update.TapTapUpdateCallback;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.interfaces.OnLoginListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HeroTapHelper {

    /**
     * Created on the first getInstance call; the synchronized accessor keeps two concurrent first
     * calls from creating two helpers.
     */
    public static HeroTapHelper instance;

    /**
     * Set only after TapTapSdk.init returns; every feature method checks it, and initTap uses it
     * to ignore later calls.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Stays empty until an initTap call passes the non-empty check; this class's other methods do
     * not read it.
     */
    public String clientId = "";
    public String clientToken = "";

    public synchronized static HeroTapHelper getInstance() {
        if (instance == null) {
            instance = new HeroTapHelper();
        }
        return instance;
    }

    public void initTap(Activity activity, String clientID, String clientToken) {
        // the client token is masked so it does not end up in the log
        Log.d("ralsatec", "HeroTapHelper initTap clientId:" + clientID + ";clientToken:"
                + (TextUtils.isEmpty(clientToken) ? "" : "***"));
        // Once initialized, later calls are ignored even if they pass different credentials.
        if (initialized.get()) {
            Log.d("ralsatec", "initTap repeat return.");
            return;
        }

        // Rejecting empty values leaves the flag false, so a later call with valid values can
        // still initialize the SDK.
        if (TextUtils.isEmpty(clientID) || TextUtils.isEmpty(clientToken)) {
            Log.d("ralsatec", "taptap client id or clientToken is empty.");
            return;
        }
        this.clientId = clientID;
        this.clientToken = clientToken;

        Log.d("ralsatec", "init tap execute success.");
        TapTapSdkOptions sdkOptions = new TapTapSdkOptions(clientID, clientToken, 0);
        sdkOptions.setEnableLog(false);
        TapTapSdk.init(activity, sdkOptions);
        // Set last, so if TapTapSdk.init throws the flag stays false and the feature methods keep
        // returning early.
        initialized.set(true);
    }

    public void review(Activity activity, int reviewStyle) {
        Log.d("ralsatec", "HeroTapHelper review ...type:" + reviewStyle);
        if (!initialized.get()) {
            Log.d("ralsatec", "未初始化tap sdk 无法使用评分功能...");
            return;
        }
        // Only the initialized flag gates the review; reviewStyle only appears in the log.
        TapTapReview.openReview();
    }

    public void tapTapLogin(Activity activity, OnLoginListener listener, TapTapCallback<TapTapAccount> tapTapCallback) {
        if (!initialized.get()) {
            Log.d("ralsatec", "未初始化tap sdk,无法调用登录");
            // A null listener is allowed; the failure is then only logged.
            if (listener != null) {
                listener.onLoginFailed(ThirdChannel.TAPTAP, "未初始化TapTap，无法使用TapTap登录");
            }
            return;
        }
        Log.d("ralsatec", "启动taptap 登录流程 ...");
        try {
            // The login outcome goes to tapTapCallback. The listener hears only about the
            // uninitialized case and about exceptions thrown synchronously by loginWithScopes.
            TapTapLogin.loginWithScopes(activity, new String[]{"public_profile"}, tapTapCallback);
        } catch (Throwable e) {
            if (listener != null) {
                listener.onLoginFailed(ThirdChannel.TAPTAP, e.getMessage());
            }
        }
    }

    public void useGameUIForceUpdate(Activity activity) {
        Log.d("ralsatec", "HeroTapHelper useGameUIForceUpdate");
        if (!initialized.get()) {
            Log.d("ralsatec", "未初始化tap sdk 无法使用TapTap强更 useGameUIForceUpdate...");
            return;
        }
        // Only cancellation is handled, and only by logging.
        TapTapUpdate.updateGame(activity, new TapTapUpdateCallback() {

            @Override
            public void onCancel() {
                Log.d("ralsatec", "玩家取消更新 ...");
            }

        });
    }

    public void useTapTapUIForceUpdate() {
        Log.d("ralsatec", "HeroTapHelper useTapTapUIForceUpdate");
        if (!initialized.get()) {
            Log.d("ralsatec", "未初始化tap sdk 无法使用TapTap强更 useTapTapUIForceUpdate...");
            return;
        }
        Log.d("ralsatec", "tap sdk 4.5.4 not support use taptap force update");
        // Gated like the other features, but unlike useGameUIForceUpdate it passes no activity to
        // the SDK.
        TapTapUpdate.checkForceUpdate();
    }
}
