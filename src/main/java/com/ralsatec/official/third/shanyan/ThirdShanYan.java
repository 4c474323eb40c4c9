/*
 * Adapts the ShanYan one-key login SDK to the BaseThird login channel. The static initShanYanSDK
 * initializes the SDK with the app id from Utils and, inside the init callback, prefetches the
 * phone number, storing the outcome in shared static fields of Constants and in a tracking event.
 * login then opens the authorization page after a one-second delay and passes the token outcome to
 * the stored listener. init(Map), pay and share do nothing, and isSessionValid always returns
 * false.
 */
package com.ralsatec.official.third.shanyan;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.BaseThird;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 闪验
 */
public class ThirdShanYan extends BaseThird {
    /**
     * Set by each login call and read later by the auth callback, so only the most recent caller
     * receives the result.
     */
    public OnLoginListener loginListener;

    public ThirdShanYan(Activity activity) {
        super(activity);
    }

    @Override
    public void init(Map<String, Object> params) {
    }

    @Override
    public void login(OnLoginListener listener) {
        this.loginListener = listener;
        // A Handler built with no arguments binds to the calling thread's Looper, so login has to
        // be called on a thread that has one. The page opens 1000 ms after the call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * 拉起授权页，结果通过LoginAuthListener回调。
                 */
                OneKeyLoginManager.getInstance().loginAuth(new LoginAuthListener() {
                    @Override
                    public void getLoginTokenStatus(int code, String result) {
                        //获取结果回调。
                        Log.d("ralsatec", "getLoginTokenStatus code:" + code + ",result:" + result);
                        // Only code 1000 is handled as success. Any other code records a failure
                        // event with the code and raw result, and reports failure with an empty
                        // message.
                        if (code != 1000) {
                            TrackEvent.shanYanLoginTokenResult("0", "fail..code:" + code + ",result:" + result);
                            loginListener.onLoginFailed(getChannel(), "");
                        } else {
                            TrackEvent.shanYanLoginTokenResult("1", "success");
                            // Replaces the inherited result on each success. The raw result string
                            // becomes the access token, and no uid is set.
                            thirdLoginResult = new LoginResult(getChannel());
                            thirdLoginResult.setAccessToken(result);
                            loginListener.onLoginSucceed(getChannel(), thirdLoginResult);
                        }
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void pay(ResultRequest params, OnPayListener listener) {

    }

    @Override
    public void share(OnShareListener listener) {

    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.SHANYAN;
    }

    /**
     * Passes the application context so the SDK is not given the Activity itself. The prefetch
     * runs whatever init code is returned, because getInitStatus never checks it.
     */
    public static void initShanYanSDK(Activity activity) {
        OneKeyLoginManager.getInstance().init(
                activity.getApplicationContext(),
                Utils.getSyAppId(),
                new InitListener() {

                    @Override
                    public void getInitStatus(int code, String result) {
                        Log.d("ralsatec", "getInitStatus code:" + code + ",result:" + result);
                        /**
                         * 预取号接口
                         * 参数为预取号接口回调
                         */
                        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {

                            @Override
                            public void getPhoneInfoStatus(int code, String advanceGetPhoneResult) {
                                Log.d("ralsatec", "getPhoneInfoStatus code:" + code + ",result:" + advanceGetPhoneResult);
                                // Only 1022 counts as a successful prefetch. On failure the flag
                                // turns false but advanceGetPhoneResult keeps whatever value it
                                // held before.
                                if (code == 1022) {
                                    TrackEvent.shanYanPhoneInfoResult("1", "success");
                                    Constants.isAdvanceGetPhoneSuccess = true;
                                    Constants.advanceGetPhoneResult = advanceGetPhoneResult;
                                } else {
                                    TrackEvent.shanYanPhoneInfoResult("0", "fail..code:" + code + ",result:" + advanceGetPhoneResult);
                                    Constants.isAdvanceGetPhoneSuccess = false;
                                }
                                // This is set to "success" only when the prefetch succeeded.
                                Constants.advanceGetPhoneResultDesc = code == 1022 ? "success" : "fail..code:" + code + ",result:" + advanceGetPhoneResult;
                            }
                        });
                    }
                });
    }
}
