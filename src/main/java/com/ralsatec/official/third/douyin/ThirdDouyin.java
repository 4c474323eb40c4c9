/*
 * Connects the Douyin channel to the app's login and pay flows. Login finds an auth SDK class
 * through ThirdDouyinUtil and calls its authorize method by reflection, passing a dynamic proxy in
 * place of the callback interface. It then trades the returned auth code for an access token and
 * open id through Utils.getDYAccessToken and builds a LoginResult. Pay casts the request to
 * ResultRequestDouyinPay, hands its fields to DyPay, and maps the result code to succeed, cancel
 * or fail, recording each outcome with TrackEvent. Session checks, init, activity results and
 * sharing do nothing here.
 */
package com.ralsatec.official.third.douyin;

import android.app.Activity;
import android.content.Intent;

import com.ss.android.dypay.api.DyPay;
import com.ss.android.dypay.api.IDyPayResultCallback;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.entity.result.ResultRequestDouyinPay;
import com.ralsatec.official.listener.DouYinAuthCallbackInfo;
import com.ralsatec.official.third.BaseThird;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 抖音
 */
public class ThirdDouyin extends BaseThird {

    public ThirdDouyin(Activity activity) {
        super(activity);
    }

    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.DOUYIN;
    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public void init(Map<String, Object> parameters) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Second step of login: the auth code is exchanged through Utils.getDYAccessToken, and either
     * callback ends the flow. On failure the error code and message are dropped in favour of a
     * fixed network hint.
     */
    private void authCodeToAccessToken(final OnLoginListener listener, String authCode) {
        Logger.d("ThirdDouyin authCodeToAccessToken ...");
        Utils.getDYAccessToken(mActivity, authCode, ThirdChannel.DOUYIN.getTag(), new DouYinAuthCallbackInfo() {
            @Override
            public void onAuthCallback(String douYinAccessToken, String douYinOpenId) {
                Logger.d("authCodeToAccessToken onAuthCallback-->douYinOpenId:" + douYinOpenId);
                notifyLoginSucceed(listener, douYinAccessToken, douYinOpenId);
            }

            @Override
            public void onAuthFailed(int errorCode, String errorMessage) {
                notifyLoginFailed(listener, "获取抖音授权信息失败，请检查网络。");
            }
        });
    }

    @Override
    public void login(final OnLoginListener listener) {
        // Null when the auth class cannot be loaded; the listener then gets a failure with a setup
        // hint, and nothing else runs.
        Class<?> MainLandAuthSDK = ThirdDouyinUtil.getMainLandAuthSDK();
        if (MainLandAuthSDK == null) {
            Logger.d("douyin...login...MainLandAuthSDK is null");
            listener.onLoginFailed(getChannel(), "抖音登录，需要在中台勾选，数据插件->douyinAd");
            return;
        }
        Class<?> AuthCallback = ThirdDouyinUtil.getAuthCallback();
        try {
            Method m = MainLandAuthSDK.getMethod("authorize", Activity.class, AuthCallback);
            m.setAccessible(true);
            // The proxy implements the reflected callback interface, so the SDK can call back
            // without a compile-time dependency; it dispatches only on the method name.
            Object proxyInstance = Proxy.newProxyInstance(mActivity.getClassLoader(), new Class[]{AuthCallback}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if ("onAuthSuccess".equals(method.getName())) {
                        // For onAuthSuccess, the first argument is taken as the auth code; for
                        // onAuthFailed, the second argument is the message; any other method name
                        // is reported as a cancel.
                        String authCode = (String) args[0];
                        authCodeToAccessToken(listener, authCode);
                    } else if ("onAuthFailed".equals(method.getName())) {
                        String message = (String) args[1];
                        notifyLoginFailed(listener, message);
                    } else {
                        notifyLoginCancel(listener);
                    }
                    return null;
                }
            });
            // The Class object is passed as the receiver, which Method.invoke ignores when
            // authorize is static.
            m.invoke(MainLandAuthSDK, mActivity, proxyInstance);
        } catch (Throwable t) {
            // Any Throwable from the lookup or the invocation, including an exception thrown
            // inside authorize, ends up here and is reported as a login failure with its message.
            Logger.d("douyin...login...Throwable ," + t.getMessage());
            listener.onLoginFailed(getChannel(), "抖音登录异常，" + t.getMessage());
        }
    }

    @Override
    public void pay(ResultRequest data, final OnPayListener listener) {
        Logger.d("douyin...pay");
        try {
            // A request of any other type throws ClassCastException, which the outer catch reports
            // as a pay failure.
            ResultRequestDouyinPay request = (ResultRequestDouyinPay) data;
            // Each request field is copied under the key name DyPay is given; packageInfo goes
            // under "package".
            Map<String, String> extraParamsMap = new HashMap<String, String>();
            extraParamsMap.put("appid", request.appid);
            extraParamsMap.put("partnerid", request.partnerid);
            extraParamsMap.put("prepayid", request.prepayid);
            extraParamsMap.put("package", request.packageInfo);
            extraParamsMap.put("noncestr", request.noncestr);
            extraParamsMap.put("timestamp", request.timestamp);
            extraParamsMap.put("sign", request.sign);

            DyPay dyPay = new DyPay(mActivity);
            dyPay.pay(extraParamsMap, new IDyPayResultCallback() {
                @Override
                public void onResult(Map<String, String> resultMap) {
                    // Listener notification is posted through Utils.runOnMainThread rather than
                    // run inside the DyPay callback.
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A null result map or a null listener produces no callback and no
                                // tracking event.
                                if (resultMap != null && listener != null) {

                                    String result = resultMap.get("resultCode");
                                    // A missing or non-numeric resultCode throws, and the catch
                                    // below reports it as a failure. For example, "0" succeeds
                                    // with status 0, "1" cancels, and "2" fails with errorMsg as
                                    // the reason.
                                    int resultCode = Integer.parseInt(Objects.requireNonNull(result));
                                    String errMsg = resultMap.get("errorMsg");
                                    String extra = resultMap.get("extraParams");
                                    Logger.d("douyin...pay code: " + resultCode + ", msg: " + errMsg + ", extra: " + extra);
                                    if (resultCode == 0) {
                                        PayResult payResult = new PayResult();
                                        payResult.setStatus(0);
                                        TrackEvent.trackPayResult("douyin", "1", "success");
                                        listener.onPaySucceed(getChannel(), payResult);
                                    } else if (resultCode == 1) {
                                        TrackEvent.trackPayResult("douyin", "0", "cancel");
                                        listener.onPayCancel(getChannel());
                                    } else {
                                        TrackEvent.trackPayResult("douyin", "0", errMsg);
                                        listener.onPayFailed(getChannel(), errMsg);
                                    }
                                }
                            } catch (Exception e) {
                                TrackEvent.trackPayResult("douyin", "0", e.getMessage());
                                listener.onPayFailed(getChannel(), e.getMessage());
                                ErrorReporter.report(e);
                            }
                        }
                    });
                }
            }, false);
        } catch (Exception e) {
            // Covers the cast and anything DyPay throws while starting the payment; errors while
            // handling the result are caught inside the posted Runnable instead.
            TrackEvent.trackPayResult("douyin", "0", e.getMessage());
            listener.onPayFailed(getChannel(), e.getMessage());
            ErrorReporter.report(e);
        }
    }

    @Override
    public void share(OnShareListener listener) {
    }

    private void notifyLoginCancel(OnLoginListener listener) {
        if (listener != null) {
            listener.onLoginCancel(getChannel());
        }
    }

    /**
     * Only with a non-null listener is a fresh LoginResult built and stored in the inherited
     * thirdLoginResult. The token becomes accessToken and the open id becomes uid, while expiresIn
     * stays 0.
     */
    private void notifyLoginSucceed(OnLoginListener listener, String accessToken, String openId) {
        if (listener != null) {
            thirdLoginResult = new LoginResult(getChannel());
            thirdLoginResult.setAccessToken(accessToken);//accesstoken
            thirdLoginResult.setUid(openId);//openId
            listener.onLoginSucceed(getChannel(), thirdLoginResult);
        }
    }

    private void notifyLoginFailed(OnLoginListener listener, String errorMsg) {
        if (listener != null) {
            listener.onLoginFailed(getChannel(), errorMsg);
        }
    }

}
