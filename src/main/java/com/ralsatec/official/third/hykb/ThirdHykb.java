/*
 * Connects the HYKB login SDK to the BaseThird channel contract, supplying login only. init reads
 * the game id from the config and starts HykbLogin asynchronously. login may run before that
 * finishes; it then just stores the listener, and the init callback replays login on the main
 * thread. Both init outcomes set initOk, and a failed init reports the failure to any waiting
 * listener. SDK login and switch-user callbacks go through handleLoginUser, which builds a
 * LoginResult for the most recently stored listener, while forceUpdate separately starts the
 * auxiliary SDK and only logs its result.
 */
package com.ralsatec.official.third.hykb;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.m3839.sdk.auxs.HykbAuxSDK;
import com.m3839.sdk.auxs.listener.HykbV2AuxInitListener;
import com.m3839.sdk.login.HykbLogin;
import com.m3839.sdk.login.bean.HykbUser;
import com.m3839.sdk.login.listener.HykbUserListener;
import com.m3839.sdk.login.listener.HykbV2InitListener;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.BaseThird;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class ThirdHykb extends BaseThird {

    /**
     * Set on the main thread by either init callback, success or failure; until then login only
     * records its listener.
     */
    public boolean initOk;
    public String gameId;
    /**
     * Most recent listener passed to login; all SDK callbacks and notifyLoginFailed report to this
     * field, so a later login call redirects results meant for an earlier one.
     */
    public OnLoginListener loginListener;

    public ThirdHykb(Activity activity) {
        super(activity);
    }

    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.HYKB;
    }

    @Override
    public void init(Map<String, Object> thirdConfig) {
        if (thirdConfig != null) {
            // The value may be any object; string concatenation turns, for example, an Integer
            // 12345 into "12345", while a missing key leaves gameId null.
            Object data = thirdConfig.get("HYKB_GAME_ID");
            gameId = data == null ? null : data + "";
        }

        // A missing id is only logged; initialization still proceeds with a null or empty gameId.
        if (TextUtils.isEmpty(gameId)) {
            Logger.e("未配置[HYKB_GAME_ID]");
        }

        int orientation = mActivity.getResources().getConfiguration().orientation;
        // The SDK receives 1 when the activity is in portrait and 0 for any other orientation,
        // such as landscape.
        HykbLogin.init(mActivity, gameId, orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0, new HykbV2InitListener() {
            @Override
            public void onFailed(int errcode, String errmsg) {
                Logger.e("Hykb InitError errCode:" + errcode + ", errMsg:" + errmsg);
                // Both outcomes hop to the main thread before changing initOk and calling the
                // listener.
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // initOk is set even on failure, so a later login call moves on to the
                        // HykbLogin.isInitOk check instead of returning silently again.
                        initOk = true;

                        if (loginListener != null) {
                            notifyLoginFailed("InitError errCode:" + errcode + ", errMsg:" + errmsg);
                        }
                    }
                });
            }

            @Override
            public void onSucceed() {
                Logger.e("Hykb InitSuccess");
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        initOk = true;

                        if (loginListener != null) {
                            // Replays a login that was requested before initialization finished.
                            login(loginListener);
                        }
                    }
                });
            }
        });
    }

    /**
     * Does nothing when no login has been requested yet.
     */
    public final void notifyLoginFailed(final String message) {
        if (loginListener != null) {
            loginListener.onLoginFailed(getChannel(), message);
        }
    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public void login(final OnLoginListener listener) {
        // The listener is stored before the init check so a deferred request can be replayed by
        // the init callback.
        loginListener = listener;

        if (!initOk) {
            return;
        }

        if (!HykbLogin.isInitOk()) {
            notifyLoginFailed("isNotInitOk");
            return;
        }

        // A new user listener is installed on every attempt; its callbacks use the loginListener
        // field rather than the listener parameter.
        HykbLogin.setUserListener(new HykbUserListener() {
            @Override
            public void onLoginSucceed(HykbUser hykbUser) {
                Logger.e("Hykb onLoginSucceed");
                handleLoginUser(hykbUser);
            }

            @Override
            public void onLoginFailed(int errCode, String errMsg) {
                Logger.e("Hykb onLoginFailed, code:" + errCode + ", msg:" + errMsg);
                // Error code 2003 is reported as a cancellation; every other code becomes a
                // failure whose message carries the code.
                if (errCode == 2003) {
                    if(loginListener != null){
                        loginListener.onLoginCancel(getChannel());
                    }
                } else {
                    notifyLoginFailed("Login errCode:" + errCode);
                }
            }

            @Override
            public void onSwitchUser(HykbUser hykbUser) {
                Logger.e("Hykb onSwitchUser");
                // A switched account takes the same path as a fresh login, so the listener
                // receives onLoginSucceed again with the new user.
                handleLoginUser(hykbUser);
            }
        });

        HykbLogin.logout(mActivity);
        HykbLogin.login(mActivity);
    }

    public final void handleLoginUser(HykbUser hykbUser) {
        Logger.d("hykb...onSuccess...user:" + hykbUser.toString());
        if (loginListener != null) {
            // A fresh result replaces the inherited thirdLoginResult before validation, so a
            // rejected user still leaves a new, unfilled result there.
            thirdLoginResult = new LoginResult(getChannel());

            // An empty access token ends the login as a failure before any field is copied.
            if(TextUtils.isEmpty(hykbUser.getAccessToken())){
                notifyLoginFailed("hykbUser.getAccessToken is empty");
                return;
            }

            thirdLoginResult.setAccessToken(!TextUtils.isEmpty(hykbUser.getAccessToken()) ? hykbUser.getAccessToken() : hykbUser.getToken());
            thirdLoginResult.setNickName(hykbUser.getNick());
            thirdLoginResult.setUid(hykbUser.getUserId());

            // The result is handed to the inherited writeThirdLoginResult before the listener
            // hears of it.
            writeThirdLoginResult(thirdLoginResult);

            if (thirdLoginResult != null) {
                loginListener.onLoginSucceed(this.getChannel(), thirdLoginResult);
            } else {
                loginListener.onLoginFailed(getChannel(), null);
            }
        }
    }

    @Override
    public void pay(ResultRequest request, OnPayListener listener) {

    }

    @Override
    public void share(OnShareListener listener) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Static and independent of any instance: returns early on a null activity or empty id,
     * otherwise starts the auxiliary SDK with the same portrait flag rule as init and only logs
     * the outcome.
     */
    public static void forceUpdate(final Activity activity, final String hykbGameId) {
        Logger.d("ThirdHykb forceUpdate hykbGameId:" + hykbGameId);
        if (activity == null) {
            return;
        }

        if (TextUtils.isEmpty(hykbGameId)) {
            Logger.e("中台渠道 打包参数中没有填写好游快爆的appId，无法使用好游快爆强更功能");
            return;
        }

        int orientation1 = activity.getResources().getConfiguration().orientation;
        HykbAuxSDK.init(activity, hykbGameId, orientation1 == Configuration.ORIENTATION_PORTRAIT ? 1 : 0, new HykbV2AuxInitListener() {
            @Override
            public void onFailed(int code, String errMsg) {
                Logger.e("HykbAuxSDK.init onFailed, code:" + code + ", errMsg:" + errMsg);
            }

            @Override
            public void onSucceed() {
                Logger.e("HykbAuxSDK.init onSucceed");
            }
        });
    }

}
