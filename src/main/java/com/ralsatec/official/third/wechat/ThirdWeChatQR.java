/*
 * Runs a WeChat QR-code login through the OpenSDK DiffDevOAuth flow. login hands the work to a
 * TaskExecutor thread. There, startLogin makes sure a cached access token is valid, then an SDK
 * ticket, fetching and saving each in PrefsUtil when it is not; it then signs the ticket and
 * starts OAuth. QR image, scan and finish events go to the static QRAuthListener. A successful
 * auth code is exchanged on a second background task for a user token, which is delivered as a
 * LoginResult. init must run before login so that appId, appSecret and scope are set.
 */
package com.ralsatec.official.third.wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.BaseThird;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.third.interfaces.QRAuthListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.PrefsUtil;
import com.ralsatec.official.util.SignUtil;
import com.ralsatec.official.util.TaskExecutor;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class ThirdWeChatQR extends BaseThird {

    /**
     * Client-credential token, restored from prefs by the constructor and refreshed by startLogin;
     * the ticket request needs it.
     */
    public final ExpiresBean accessToken;
    /**
     * SDK ticket, obtained with the access token; it is part of the signed string in startOAuth.
     */
    public final ExpiresBean ticket;
    /**
     * Incremented at each startLogin and decremented when a QR image arrives, so it climbs only
     * while attempts end without a QR code.
     */
    public final AtomicInteger attemptCount = new AtomicInteger(0);

    public String appId;
    public String appSecret;
    public String scope;

    /**
     * Static, so every instance shares it; results and errors reach callers through this listener.
     */
    public static QRAuthListener authListener;

    /**
     * A missing or empty stored string leaves the bean's data null, so isDataValid is false and
     * the first login fetches fresh values.
     */
    public ThirdWeChatQR(Activity activity) {
        super(activity);
        {
            String jsonData = PrefsUtil.getString(activity, "wechat_qr_token");
            accessToken = new ExpiresBean();
            accessToken.parseAccessToken(jsonData);
        }
        {
            String sdkData = PrefsUtil.getString(activity, "wechat_qr_ticket");
            ticket = new ExpiresBean();
            ticket.parseSdkTicket(sdkData);
        }
    }

    /**
     * The steps must run in this order: the ticket request needs a valid token, and the signature
     * needs the ticket.
     */
    private void startLogin(Context context, OnLoginListener listener) {
        try {
            // After repeated attempts, drop the cached token and ticket and fetch fresh ones
            int attempts = attemptCount.getAndIncrement();
            // Example: after two starts with no QR image the counter holds 2, so getAndIncrement
            // returns 2, both caches are cleared and the counter restarts at 0.
            if (attempts >= 2) {
                accessToken.reset();
                ticket.reset();
                attemptCount.set(0);
            }
            if (!accessToken.isDataValid()) {
                String response = requestAccessToken(context, appId, appSecret);
                // The returned JSON carries a start_time stamp, so the saved copy keeps the
                // original fetch time across restarts.
                String result = accessToken.parseAccessToken(response);
                PrefsUtil.putString(context, "wechat_qr_token", result);
            }
            // Checked again because the request or parse can fail or yield an empty token;
            // toString supplies the raw JSON for the message.
            if (!accessToken.isDataValid()) {
                notifyError(listener, "getToken Error:" + accessToken.toString());
                return;
            }
            String data = accessToken.getData();
            if (!ticket.isDataValid()) {
                String response = requestTicket(context, data);
                String result = ticket.parseSdkTicket(response);
                PrefsUtil.putString(context, "wechat_qr_ticket", result);
            }
            if (!ticket.isDataValid()) {
                notifyError(listener, "getTicket Error:" + ticket.toString());
                return;
            }
            String ticketData = ticket.getData();
            // Each attempt gets a new random nonce and a millisecond timestamp; the same values
            // feed both the signature and the auth call.
            startOAuth(appId, scope, UUID.randomUUID().toString(), System.currentTimeMillis() + "", ticketData, new OAuthListener() {
                @Override
                public void onAuthFinish(OAuthErrCode errCode, String authCode) {
                    if (getAuthListener() != null) {
                        getAuthListener().onAuthFinish(errCode.getCode(), authCode);
                    }
                    // Every outcome has already been forwarded; only a successful code is
                    // exchanged, off this callback thread because the exchange is a blocking HTTP
                    // request.
                    if (errCode == OAuthErrCode.WechatAuth_Err_OK) {
                        TaskExecutor.getInstance().execute(() -> {
                            exchangeCodeForToken(context, authCode, listener);
                        });
                    }

                }

                @Override
                public void onAuthGotQrcode(String cdnUrl, byte[] data) {
                    // A delivered QR image undoes the increment made in startLogin.
                    attemptCount.decrementAndGet();
                    if (getAuthListener() != null) {
                        getAuthListener().onAuthGotQrcode(cdnUrl, data);
                    }
                }

                @Override
                public void onQrcodeScanned() {
                    if (getAuthListener() != null) {
                        getAuthListener().onQrcodeScanned();
                    }
                }

                // Exchanges the auth code for a user access token and openid. Success needs a
                // non-empty response, errcode absent or 0, and a non-empty access_token. Anything
                // else, including a JSON exception, is reported with the raw response or the
                // exception message. The local accessToken shadows the cached field, which stays
                // untouched.
                private void exchangeCodeForToken(Context context, String code, OnLoginListener listener) {
                    try {
                        String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                                appId, appSecret, code);
                        ConnectionUtil instance = ConnectionUtil.getInstance(context);
                        String response = instance.doGetStrRequest(url, 1);
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);

                            int errCode = jsonObject.optInt("errcode", 0);
                            if (errCode == 0) {
                                String accessToken = jsonObject.optString("access_token", null);
                                int expiresIn = jsonObject.optInt("expires_in");
                                String openid = jsonObject.optString("openid", null);
                                if (!TextUtils.isEmpty(accessToken)) {
                                    // The result is tagged with this class's channel, WECHAT_QR.
                                    LoginResult result = new LoginResult(getChannel());
                                    result.setAccessToken(accessToken);
                                    result.setExpiresIn(expiresIn);
                                    result.setUid(openid);
                                    if (getAuthListener() != null) {
                                        getAuthListener().onAuthSuccess(result);
                                    }
                                    return;
                                }
                            }
                        }
                        // error
                        reportError(ThirdWeChatQR.this, listener, "Auth Error:" + response);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        reportError(ThirdWeChatQR.this, listener, "Error:" + e.getMessage());
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            notifyError(listener, "Error:" + e.getMessage());
        }
    }

    public static void setQRAuthListener(QRAuthListener listener) {
        authListener = listener;
    }

    /**
     * Returns the raw response. An empty body or an errcode body parses to an empty token, which
     * startLogin reports as invalid.
     */
    public final String requestAccessToken(Context context, String appId, String appSecret) {
        ConnectionUtil instance = ConnectionUtil.getInstance(context);
        String url = String.format("https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid=%s&secret=%s", appId, appSecret);
        String result = instance.doGetStrRequest(url, 1);
        return result;
    }

    /**
     * Requests an SDK ticket using the given access token and returns the raw body for
     * parseSdkTicket.
     */
    public final String requestTicket(Context context, String getToken) {
        ConnectionUtil instance = ConnectionUtil.getInstance(context);
        String url = String.format("https://api.weixin.qq.com/cgi-bin/ticket/getticket?access_token=%s&type=2", getToken);
        String result = instance.doGetStrRequest(url, 1);
        return result;
    }


    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.WECHAT_QR;
    }

    @Override
    public boolean isSessionValid() {
        // Always false, so no session is treated as reusable.
        return false;
    }

    /**
     * Static bridge that lets the anonymous OAuthListener reach this instance's notifyError.
     */
    public static void reportError(ThirdWeChatQR chat, OnLoginListener listener, String mes) {
        chat.notifyError(listener, mes);
    }

    /**
     * Sends code -1 and the message to the static authListener, read once into a local; nothing
     * happens when none is set.
     */
    public final void notifyError(OnLoginListener listener, String mes) {
        QRAuthListener current = authListener;
        if (current != null) {
            current.onAuthFinish(-1, mes);
        }
    }

    @Override
    public void init(Map<String, Object> metaDatas) {
        // With null metaDatas the fields keep their earlier values; values are stringified, and
        // scope falls back to snsapi_userinfo.
        if (metaDatas != null) {
            Object weChatId = metaDatas.get("WE_CHAT_APP_ID");
            appId = weChatId == null ? null : weChatId + "";
            Object weChatSecret = metaDatas.get("WE_CHAT_APP_SECRET");
            appSecret = weChatSecret == null ? null : weChatSecret + "";
            Object weChatScope = metaDatas.get("WE_CHAT_SCOPE");
            scope = weChatScope == null ? "snsapi_userinfo" : weChatScope + "";
        }
        // A missing id or secret is only logged; login still proceeds, and String.format then
        // writes "null" into the URLs.
        if (TextUtils.isEmpty(appId)) {
            Logger.e("未配置[WE_CHAT_APP_ID]");
        }
        if (TextUtils.isEmpty(appSecret)) {
            Logger.e("未配置[WE_CHAT_APP_SECRET]");
        }
    }

    @Override
    public void login(OnLoginListener listener) {
        try {
            // Only the application context is captured for the background task.
            final Context context = mActivity.getApplicationContext();
            TaskExecutor.getInstance().execute(() -> startLogin(context, listener));
        } catch (Throwable e) {
            notifyError(listener, "Error:" + e.getMessage());
        }
    }

    public static AtomicInteger getAttemptCount(ThirdWeChatQR chat) {
        return chat.attemptCount;
    }

    public static QRAuthListener getAuthListener() {
        return authListener;
    }

    @Override
    public void share(OnShareListener listener) {

    }

    @Override
    public void pay(ResultRequest request, OnPayListener listener) {

    }

    /**
     * The factory's DiffDevOAuth has its listeners removed, its auth stopped and it is detached
     * first, so an earlier flow cannot deliver callbacks into this one. The signed string lists
     * appid, noncestr, sdk_ticket and timestamp in that order. The return value is whatever auth
     * reports.
     */
    public final boolean startOAuth(String appId, String scope, String nonceStr, String timeStamp, String ticket, OAuthListener listener) {
        IDiffDevOAuth diffDevOAuth = DiffDevOAuthFactory.getDiffDevOAuth();
        diffDevOAuth.removeAllListeners();
        diffDevOAuth.stopAuth();
        diffDevOAuth.detach();

        String rawString = String.format("appid=%s&noncestr=%s&sdk_ticket=%s&timestamp=%s", appId, nonceStr, ticket, timeStamp);
        String signature = SignUtil.sign(rawString);
        return diffDevOAuth.auth(appId, scope, nonceStr, timeStamp, signature, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A string value with an expiry, parsed from token or ticket JSON and kept alongside that raw
     * JSON.
     */
    public static class ExpiresBean {
        public String data;
        /**
         * Lifetime in milliseconds: expires_in minus a 60-second margin.
         */
        public int validDurationMs;
        public long startTime;
        public String rawJson;

        public String getData() {
            return data;
        }

        /**
         * Example: expires_in 7200 gives 7,140,000 ms, so the data counts as valid for 7140 s
         * after startTime.
         */
        public boolean isDataValid() {
            return !TextUtils.isEmpty(data) && (System.currentTimeMillis() - startTime) < validDurationMs;
        }

        public String parseAccessToken(String jsonData) {
            try {
                if (!TextUtils.isEmpty(jsonData)) {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String accessToken = jsonObject.optString("access_token");
                    long cacheTime;
                    int expiresIn = jsonObject.optInt("expires_in");
                    // A missing start_time means a fresh network response, so the current time is
                    // stamped and written into the returned JSON; cached JSON keeps its stored
                    // time.
                    long startTime = jsonObject.optLong("start_time", -1);
                    if (startTime == -1) {
                        cacheTime = System.currentTimeMillis();
                        jsonObject.put("start_time", cacheTime);
                    } else {
                        cacheTime = startTime;
                    }
                    // rawJson keeps the input string, not the stamped copy.
                    setInfo(accessToken, expiresIn, cacheTime, jsonData);
                    return jsonObject.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Empty input or a parse failure returns "". startLogin saves that, which empties the
            // stored cache.
            return "";
        }

        public String parseSdkTicket(String jsonData) {
            try {
                if (!TextUtils.isEmpty(jsonData)) {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    int errcode = jsonObject.optInt("errcode");
                    String errmsg = jsonObject.optString("errmsg");
                    String ticket = jsonObject.optString("ticket");
                    int expiresIn = jsonObject.optInt("expires_in");
                    long startTime = jsonObject.optLong("start_time", -1);
                    long cacheTime;
                    if (startTime == -1) {
                        cacheTime = System.currentTimeMillis();
                        jsonObject.put("start_time", cacheTime);
                    } else {
                        cacheTime = startTime;
                    }
                    // Validity depends only on a non-empty ticket and the expiry window.
                    setInfo(ticket, expiresIn, cacheTime, jsonData);
                    return jsonObject.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Clears all fields, so isDataValid is false until the next parse.
         */
        public void reset() {
            data = null;
            validDurationMs = 0;
            startTime = 0;
            rawJson = null;
        }

        public void setInfo(String data, int expiresIn, long startTime, String json) {
            this.data = data;
            // A missing expires_in parses as 0, giving -60,000 ms, which never passes isDataValid.
            this.validDurationMs = (expiresIn - 60) * 1000;
            this.startTime = startTime;
            this.rawJson = json;
        }

        @Override
        public String toString() {
            // Returns the last parsed raw JSON, used in error messages; it is null after reset or
            // before any successful parse.
            return rawJson;
        }
    }
}
