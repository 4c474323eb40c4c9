package com.ralsatec.official.third.wechat;

import android.app.Activity;

import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.entity.result.ResultRequestAdaWxAppPay;
import com.ralsatec.official.entity.result.ResultRequestWeichat;
import com.ralsatec.official.listener.DouYinAuthCallbackInfo;
import com.ralsatec.official.third.BaseThird;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.util.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * WeChat app pay and login through WeChat's OpenSDK: an app order (ResultRequestWeichat) goes to
 * WeChat as a PayReq, a mini-program order (ResultRequestAdaWxAppPay) as a WXLaunchMiniProgram
 * request. WeChat answers in the game's WXPayEntryActivity (SampleWXPayEntryActivity), which hands
 * the answer to onPayResp. A login goes to WeChat as a SendAuth.Req; WeChat answers in the game's
 * WXEntryActivity, which hands the answer to onAuthResp.
 */
public class ThirdWeChat extends BaseThird {

    /** The payment waiting for WeChat's answer. */
    public static OnPayListener payListener;
    /** The login waiting for WeChat's answer: its channel, which keeps the listener. */
    public static ThirdWeChat authWaiting;

    public OnLoginListener loginListener;

    public IWXAPI api;
    public String appId;

    public ThirdWeChat(Activity activity) {
        super(activity);
    }

    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.WE_CHAT;
    }

    @Override
    public void init(Map<String, Object> params) {
        appId = String.valueOf(params.get("WE_CHAT_APP_ID"));
        api = WXAPIFactory.createWXAPI(mActivity, appId, false);
        api.registerApp(appId);
    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public void login(OnLoginListener listener) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        loginListener = listener;
        authWaiting = this;
        if (!api.sendReq(req)) {
            authWaiting = null;
            listener.onLoginFailed(getChannel(), "请先安装微信");
        }
    }

    @Override
    public void pay(ResultRequest request, OnPayListener listener) {
        BaseReq req;
        if (request instanceof ResultRequestAdaWxAppPay) {
            ResultRequestAdaWxAppPay order = (ResultRequestAdaWxAppPay) request;
            WXLaunchMiniProgram.Req mini = new WXLaunchMiniProgram.Req();
            mini.userName = order.userName;
            mini.path = order.path;
            mini.miniprogramType = order.miniptogramType;
            req = mini;
        } else {
            ResultRequestWeichat order = (ResultRequestWeichat) request;
            PayReq pay = new PayReq();
            pay.appId = order.appId;
            pay.partnerId = order.partnerId;
            pay.prepayId = order.prepayId;
            pay.nonceStr = order.nonceStr;
            pay.timeStamp = String.valueOf(order.timeStamp);
            pay.packageValue = order.packageValue;
            pay.sign = order.sign;
            req = pay;
        }
        payListener = listener;
        if (!api.sendReq(req)) {
            payListener = null;
            listener.onPayFailed(getChannel(), "请先安装微信");
        }
    }

    @Override
    public void share(OnShareListener listener) {
    }

    /** WeChat's answer to the payment: errCode 0 paid, -2 cancelled, else failed. */
    public static void onPayResp(BaseResp resp) {
        OnPayListener listener = payListener;
        payListener = null;
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            PayResult result = new PayResult();
            result.setStatus(0);
            listener.onPaySucceed(ThirdChannel.WE_CHAT, result);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onPayCancel(ThirdChannel.WE_CHAT);
        } else {
            listener.onPayFailed(ThirdChannel.WE_CHAT, resp.errStr);
        }
    }

    /**
     * WeChat's answer to the login: errCode 0 gives the auth code, which the SDK's server turns into
     * WeChat's token and open id (as Douyin's code); -2 cancelled, else failed.
     */
    public static void onAuthResp(SendAuth.Resp resp) {
        final ThirdWeChat third = authWaiting;
        authWaiting = null;
        if (third == null) {
            return;
        }
        final OnLoginListener listener = third.loginListener;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Utils.getDYAccessToken(third.mActivity, resp.code, ThirdChannel.WE_CHAT.getTag(), new DouYinAuthCallbackInfo() {
                @Override
                public void onAuthCallback(String accessToken, String openId) {
                    third.thirdLoginResult = new LoginResult(ThirdChannel.WE_CHAT);
                    third.thirdLoginResult.setAccessToken(accessToken);
                    third.thirdLoginResult.setUid(openId);
                    listener.onLoginSucceed(ThirdChannel.WE_CHAT, third.thirdLoginResult);
                }

                @Override
                public void onAuthFailed(int errorCode, String errorMessage) {
                    listener.onLoginFailed(ThirdChannel.WE_CHAT, errorMessage);
                }
            });
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onLoginCancel(ThirdChannel.WE_CHAT);
        } else {
            listener.onLoginFailed(ThirdChannel.WE_CHAT, resp.errStr);
        }
    }
}
