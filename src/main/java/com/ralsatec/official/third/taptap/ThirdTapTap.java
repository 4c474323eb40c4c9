/*
 * Adapts TapTap login to the BaseThird channel. init reads the client id and token from the params
 * map, using empty strings for missing entries, and hands them to HeroTapHelper. login stores the
 * listener and passes it, along with the shared callback, to HeroTapHelper.tapTapLogin. The
 * callback turns a TapTap account into a LoginResult, saves it through writeThirdLoginResult and
 * notifies the listener, or relays failure and cancellation. pay, share and onActivityResult do
 * nothing.
 */
package com.ralsatec.official.third.taptap;

import android.app.Activity;
import android.content.Intent;

import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.AccessToken;
import com.taptap.sdk.login.TapTapAccount;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.BaseThird;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.util.Logger;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * TapTap
 */
public class ThirdTapTap extends BaseThird {
    /**
     * Overwritten by each login call. The callback reads it when it fires, so the latest listener
     * gets the outcome.
     */
    public OnLoginListener loginListener;

    public ThirdTapTap(Activity activity) {
        super(activity);
    }

    @Override
    public void init(Map<String, Object> params) {
        // When params is null, TapTap initialization is skipped entirely.
        if (params != null) {
            // The cast throws ClassCastException if the map holds a non-String value under this
            // key.
            String clientId = (String) params.get("TAPTAP_CLIENT_ID");
            clientId = (clientId == null) ? "" : clientId;
            String clientToken = (String) params.get("TAPTAP_CLIENT_TOKEN");
            clientToken = (clientToken == null) ? "" : clientToken;
            //初始化taptap
            HeroTapHelper.getInstance().initTap(mActivity, clientId, clientToken);
        }
    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public void login(OnLoginListener listener) {
        this.loginListener = listener;
        HeroTapHelper.getInstance().tapTapLogin(
                mActivity,
                this.loginListener,
                callback);
    }

    /**
     * Created once per instance and shared by every login call on it.
     */
    public final TapTapCallback<TapTapAccount> callback = new TapTapCallback<TapTapAccount>() {
        @Override
        public void onSuccess(TapTapAccount tapTapAccount) {
            Logger.d("TapTapCallback#onSuccess:");
            AccessToken accessToken = tapTapAccount.getAccessToken();
            String openId = tapTapAccount.getOpenId();

            thirdLoginResult = new LoginResult(getChannel());
            // The token joins the key id and MAC key with '#'. For example, kid "abc" and MAC key
            // "xyz" give "abc#xyz". The open id serves as the uid.
            thirdLoginResult.setAccessToken(accessToken.getKid() + "#" + accessToken.getMacKey());//MAC Key
            thirdLoginResult.setUid(openId);//UID 使用openId
            writeThirdLoginResult(thirdLoginResult);
            //登录成功
            if (thirdLoginResult != null) {
                loginListener.onLoginSucceed(getChannel(), thirdLoginResult);
            }
        }

        @Override
        public void onFail(@NotNull TapTapException e) {
            Logger.d("TapTapCallback#onFail:" + e.getMessage());
            // Failure and cancellation both skip notification when no listener has been set.
            if (loginListener != null) {
                loginListener.onLoginFailed(getChannel(), e.getMessage());
            }
        }

        @Override
        public void onCancel() {
            Logger.d("TapTapCallback#onCancel:");
            if (loginListener != null) {
                loginListener.onLoginCancel(getChannel());
            }
        }
    };

    @Override
    public void pay(ResultRequest params, OnPayListener listener) {
    }

    @Override
    public void share(OnShareListener listener) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.TAPTAP;
    }
}
