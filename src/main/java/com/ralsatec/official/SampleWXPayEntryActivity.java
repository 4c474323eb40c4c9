/*
 * Receives WeChat's callback intents, both at creation and on each new intent, and routes each
 * response by its command type: payment and mini-program launch answers go to
 * ThirdWeChat.onPayResp, login authorisation answers go to ThirdWeChat.onAuthResp, and responses
 * of any other type are dropped. Requests from WeChat are ignored.
 */
package com.ralsatec.official;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.wechat.ThirdWeChat;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat returns to after a payment (the game declares it as
 * <package>.wxapi.WXPayEntryActivity) or a login (<package>.wxapi.WXEntryActivity): it hands
 * WeChat's answer to the payment or the login that waits for it.
 */
public class SampleWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, String.valueOf(ThirdController.getMetaData(this).get("WE_CHAT_APP_ID")));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent when this activity is reused rather than
        // created again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Mini-program launch answers take the payment path too; the cast below holds because only
        // SENDAUTH answers reach it.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX
                || resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            ThirdWeChat.onPayResp(resp);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            ThirdWeChat.onAuthResp((SendAuth.Resp) resp);
        }
    }
}
