/*
 * Builds, signs and sends the SDK's HTTP form requests and turns their JSON answers into result
 * objects. getInstance creates one shared instance, which reads the server's base URL from the app
 * manifest and stores it in Constants.ApiEndpoint.baseUrl. Each endpoint method gathers its
 * parameters through call, requestWithKeyValues or requestWithMap. call adds the logged-in
 * account's token. These pass to request, which signs and URL-encodes the form, then to execute
 * for the HttpURLConnection exchange with retries, and finally to parse, which fills the result
 * class. getRecords and getConf also read the raw answer again: one builds a gift list, the other
 * publishes config values to Utils, Constants and GiftStateUtil.
 */
package com.ralsatec.official.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsatec.official.entity.Gift;
import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.AccountCenterLoginDevices;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.CodeResult;
import com.ralsatec.official.entity.result.FindPwdResult;
import com.ralsatec.official.entity.result.PayRetentionPackageResult;
import com.ralsatec.official.entity.result.ReceiveGiftResult;
import com.ralsatec.official.entity.result.ReportConfig;
import com.ralsatec.official.entity.result.ResultAccountCenterInfo;
import com.ralsatec.official.entity.result.ResultAccountOldPhone;
import com.ralsatec.official.entity.result.ResultAnnouncement;
import com.ralsatec.official.entity.result.ResultAuthAutoRegister;
import com.ralsatec.official.entity.result.ResultAuthLogin;
import com.ralsatec.official.entity.result.ResultAuthLoginToken;
import com.ralsatec.official.entity.result.ResultAuthPhone;
import com.ralsatec.official.entity.result.ResultAuthRegister;
import com.ralsatec.official.entity.result.ResultAuthThirdLogin;
import com.ralsatec.official.entity.result.ResultAuthUser;
import com.ralsatec.official.entity.result.ResultBindInfo;
import com.ralsatec.official.entity.result.ResultFindpwdReset;
import com.ralsatec.official.entity.result.ResultGame;
import com.ralsatec.official.entity.result.ResultGiftList;
import com.ralsatec.official.entity.result.ResultGiftRealname;
import com.ralsatec.official.entity.result.ResultHelpInfo;
import com.ralsatec.official.entity.result.ResultOrder;
import com.ralsatec.official.entity.result.ResultPassCardInfo;
import com.ralsatec.official.entity.result.ResultPayList;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.entity.result.ResultRealNameState;
import com.ralsatec.official.entity.result.ResultRecommendGame;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.entity.result.ResultRequestAdaPay;
import com.ralsatec.official.entity.result.ResultRequestAdaWxAppPay;
import com.ralsatec.official.entity.result.ResultRequestAlipayTenpay;
import com.ralsatec.official.entity.result.ResultRequestDouyinPay;
import com.ralsatec.official.entity.result.ResultRequestDyWeb;
import com.ralsatec.official.entity.result.ResultRequestFriend;
import com.ralsatec.official.entity.result.ResultRequestJDPay;
import com.ralsatec.official.entity.result.ResultRequestQQWeb;
import com.ralsatec.official.entity.result.ResultRequestUionpay;
import com.ralsatec.official.entity.result.ResultRequestWcWeb;
import com.ralsatec.official.entity.result.ResultRequestWeichat;
import com.ralsatec.official.entity.result.ResultRequestZZCoin;
import com.ralsatec.official.entity.result.ResultSubAccount;
import com.ralsatec.official.entity.result.ResultTouristStatus;
import com.ralsatec.official.entity.result.ResultYouMayLikeDetail;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.entity.result.ThirdTokenResult;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.util.Constants.ApiUrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's requests to its server. Each call blocks: it posts the form parameters, signed unless
 * RequestHooks says otherwise, to a path under the server's base URL, and parses the JSON answer
 * into the result class. A request that gets no answer comes back as a failed result whose
 * message says so, never as null.
 */
public class ConnectionUtil {
    /** The manifest meta-data that holds the server's base URL. */
    public static final String META_SERVER_URL = "SDK_SERVER_URL";
    /**
     * Used as both the connect timeout and the read timeout, in milliseconds, and set again on
     * each try's new connection.
     */
    public static final int TIMEOUT_MS = 15000;

    /**
     * Volatile so that the unlocked first check in getInstance cannot see a half-built instance
     * published by another thread.
     */
    public static volatile ConnectionUtil instance;
    public final Context context;

    public ConnectionUtil(Context context) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // long-lived singleton.
        this.context = context.getApplicationContext();
        // Overwrites the shared base URL each time an instance is built. Through getInstance that
        // happens once per process, and the value is an empty string when the manifest has no
        // usable entry.
        Constants.ApiEndpoint.baseUrl = readServerUrl(this.context);
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance and ignore
     * their argument. The outer check skips the lock once built, and the inner one stops two
     * racing threads from both constructing.
     */
    public static ConnectionUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectionUtil.class) {
                if (instance == null) {
                    instance = new ConnectionUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the base URL with exactly one trailing slash added when missing, e.g. "srv/api"
     * becomes "srv/api/" and "srv/api/" stays as it is. Returns "" when the meta-data entry is
     * absent or the package lookup fails; only the lookup failure is reported.
     */
    public static String readServerUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // metaData is null when the manifest declares no meta-data at all, so it is checked
            // before getString.
            String url = meta == null ? null : meta.getString(META_SERVER_URL);
            if (url != null) {
                return url.endsWith("/") ? url : url + "/";
            }
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.report(e);
        }
        return "";
    }

    // ---- transport ----

    /**
     * Posts params to url, trying up to tries times, and returns the answer's body, or null when
     * no answer came.
     */
    public String request(String url, HashMap<String, String> params, int tries) {
        // The copy keeps the added "sign" out of the caller's map; a null params gives an empty
        // form that is still signed.
        HashMap<String, String> form = params == null ? new HashMap<>() : new HashMap<>(params);
        // The signature is computed over all other fields before "sign" itself is put in, so it
        // never covers its own value.
        if (!RequestHooks.shouldSkipSign(form)) {
            form.put("sign", sign(form));
        }
        StringBuilder body = new StringBuilder();
        try {
            // HashMap order is unspecified, so the body's field order can differ from the sorted
            // order sign used. A null value is sent as an empty string, the same way sign treats
            // it, so the signed string and the sent values agree.
            for (Map.Entry<String, String> entry : form.entrySet()) {
                body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            // URLEncoder throws UnsupportedEncodingException only for an unknown charset name, and
            // every Java platform must support UTF-8.
            throw new IllegalStateException(e);
        }
        // The HttpPost object only carries the URL and method here; execute writes these bytes
        // itself.
        return execute(new HttpPost(url), body.toString().getBytes(StandardCharsets.UTF_8), tries);
    }

    /**
     * A GET of url (third-party APIs), returning the body or null.
     */
    public String doGetStrRequest(String url, int tries) {
        return execute(new HttpGet(url), null, tries);
    }

    /**
     * Sends the request with the headers that RequestHooks gives it, and a form body when there
     * is one.
     */
    public String execute(HttpRequestBase httpRequest, byte[] form, int tries) {
        // Headers are attached once, before the loop, so every retry sends the same set.
        RequestHooks.applyHeaders(httpRequest);
        // Math.max guarantees one attempt even when tries is 0 or negative. With tries 3 there are
        // up to three attempts, and the loop ends at the first body read in full.
        for (int i = 0; i < Math.max(1, tries); i++) {
            HttpURLConnection connection = null;
            try {
                // A new connection on each try; the HttpRequestBase only supplies the URI, method
                // and headers.
                connection = (HttpURLConnection) new URL(httpRequest.getURI().toString()).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestMethod(httpRequest.getMethod());
                for (Header header : httpRequest.getAllHeaders()) {
                    connection.setRequestProperty(header.getName(), header.getValue());
                }
                // Only POST calls pass a body; doGetStrRequest passes null, so a GET sends no
                // output and no Content-Type.
                if (form != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form);
                    }
                }
                // getResponseCode sends the request and waits for the status line, so the status
                // is logged before the body is read.
                Logger.d("request " + httpRequest.getURI() + " -> " + connection.getResponseCode());
                // For a status of 400 or more, HttpURLConnection's getInputStream throws
                // IOException. Such an answer therefore counts as a failed try, its body is
                // dropped and the next try starts.
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // read returns -1 at the end of the stream; with a non-empty buffer it does
                    // not return 0, so the > 0 test ends the loop only at the end.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                // Only IOException is caught, and the loop moves on to the next try; any other
                // exception leaves the method.
                Logger.e("request " + httpRequest.getURI() + " failed: " + e);
            } finally {
                // Runs after a successful return too, so each try's connection is disconnected.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // Reached only after every try failed; parse turns this null into a failed result carrying
        // the connect-failed message.
        return null;
    }

    /**
     * MD5 (hex) of the parameters sorted by name, as name=value joined by '&'.
     */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts the keys in natural String order, so the same parameters always give the
        // same string whatever their map order, e.g. {b=2, a=1} gives "a=1&b=2". A null key makes
        // TreeMap throw.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value counts as empty, so {a=null} contributes "a=".
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        try {
            // An MD5 digest is always 16 bytes, so the result is 32 lowercase hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte such as -1 into 255, printed "ff"; %02x pads
                // small values, e.g. 10 becomes "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Java platforms are required to provide MD5, so this wrap is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public <T extends BaseResult> T requestWithMap(Class<T> resultClass, String url, int tries, Map<String, String> params) {
        // params must not be null, since the HashMap copy constructor rejects null. Unlike
        // requestWithKeyValues, null values are kept here and go out as empty fields.
        return parse(resultClass, request(url, new HashMap<>(params), tries));
    }

    public <T extends BaseResult> T requestWithKeyValues(Class<T> resultClass, String url, int tries, String... keyValues) {
        HashMap<String, String> params = new HashMap<>();
        // Reads the arguments as key/value pairs. A trailing key without a value is ignored, a
        // pair with a null value is dropped, and a repeated key keeps its later value; e.g.
        // ("a","1","b",null,"c") gives {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return parse(resultClass, request(url, params, tries));
    }

    public BaseResult requestWithParams(String url, HashMap<String, String> params) {
        // One try, parsed into the plain BaseResult.
        return requestWithMap(BaseResult.class, url, 1, params);
    }

    /**
     * A request to one of the SDK's paths, with the logged-in account's access token unless the
     * key/values name one.
     */
    public <T extends BaseResult> T call(Class<T> resultClass, ApiUrl api, String... keyValues) {
        // The token is placed first so that a later "access_token" pair replaces it through
        // HashMap put. A null replacement is dropped instead, leaving the logged-in token; a null
        // logged-in token leaves the field out.
        String[] all = new String[keyValues.length + 2];
        all[0] = "access_token";
        all[1] = AccountManager.getInstance(context).getAccessToken();
        System.arraycopy(keyValues, 0, all, 2, keyValues.length);
        // Every SDK path called this way gets a single try and no retry.
        return requestWithKeyValues(resultClass, api.url(), 1, all);
    }

    public static <T extends BaseResult> T parse(Class<T> resultClass, String body) {
        T result;
        try {
            // The result class needs an accessible no-argument constructor; otherwise this throws
            // IllegalArgumentException naming the class.
            result = resultClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(resultClass.getName(), e);
        }
        // A null or empty body means no answer. The result then has only the error message, and no
        // original response data is set.
        if (TextUtils.isEmpty(body)) {
            result.mErrorDesc = ErrorMessages.ErrorMessage.CC_TRY_CONNECT_SERVER_FAILED.str();
            return result;
        }
        // The raw body is stored before parsing, so getRecords and getConf can read it again, and
        // it is still there when the JSON turns out malformed.
        result.setOriginalResponseData(body);
        try {
            result.parseJson(RequestHooks.filterJson(new JSONObject(body)));
        } catch (JSONException e) {
            ErrorReporter.report(e);
            // A body that is not a JSON object gets the same message as no answer at all.
            result.mErrorDesc = ErrorMessages.ErrorMessage.CC_TRY_CONNECT_SERVER_FAILED.str();
        }
        return result;
    }

    // ---- login ----

    public ResultAuthLogin loginByAccount(String account, String password) {
        return call(ResultAuthLogin.class, ApiUrl.LOGIN_ACCOUNT, "account", account, "password", password);
    }

    public ResultAuthPhone loginByPhone(String phone, String code) {
        return call(ResultAuthPhone.class, ApiUrl.LOGIN_PHONE, "phone", phone, "code", code);
    }

    /**
     * Logs in with a third channel's sign-in: action is the kind of login, auth true for an
     * authorisation of the channel rather than a login.
     */
    public ResultAuthThirdLogin loginByThird(LoginResult loginResult, int action, boolean auth) {
        // Goes through requestWithMap rather than call, so no logged-in token is added here,
        // unlike in bindThird.
        HashMap<String, String> params = thirdParams(loginResult);
        params.put("action", String.valueOf(action));
        // The boolean is sent as "1" for true and "0" for false.
        params.put("auth", auth ? "1" : "0");
        return requestWithMap(ResultAuthThirdLogin.class, ApiUrl.LOGIN_THIRD.url(), 1, params);
    }

    public BaseResult bindThird(LoginResult loginResult) {
        HashMap<String, String> params = thirdParams(loginResult);
        // Added by hand because requestWithMap does not add a token; a null token is sent as an
        // empty field, not left out.
        params.put("access_token", AccountManager.getInstance(context).getAccessToken());
        return requestWithMap(BaseResult.class, ApiUrl.BIND_THIRD.url(), 1, params);
    }

    public HashMap<String, String> thirdParams(LoginResult loginResult) {
        HashMap<String, String> params = new HashMap<>();
        // The extra entries go in first, so the fixed keys type, uid, token and pkg overwrite any
        // extra entry with the same name. String.valueOf turns a null extra value into the text
        // "null".
        for (Map.Entry<String, Object> entry : loginResult.getExtra().entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        params.put("type", loginResult.getTag());
        params.put("uid", loginResult.getUid());
        // A null tag, uid or token stays in the map and request sends it as an empty field.
        params.put("token", loginResult.getAccessToken());
        params.put("pkg", context.getPackageName());
        return params;
    }

    /**
     * Tourist login: token "0" makes a new tourist account, whose password the answer carries.
     */
    public ResultAuthAutoRegister quickLogin(String token) {
        // The token string goes to the server unchanged; the new account's details come back in
        // the ResultAuthAutoRegister.
        return call(ResultAuthAutoRegister.class, ApiUrl.QUICK_LOGIN, "token", token);
    }

    public ResultAuthRegister register(String accountPre, String accountId, String password, String vcode, String token) {
        // The login name is the two parts joined; Java string concatenation turns a null part into
        // the text "null".
        return call(ResultAuthRegister.class, ApiUrl.REGISTER, "account", accountPre + accountId,
                "password", password, "vcode", vcode, "token", token);
    }

    /**
     * Logs in again with a saved account's temp token.
     */
    public ResultAuthLogin doLoginJustToken(String tempToken, String sdksign) {
        // Both the temp token and sdksign are sent next to the logged-in access token that call
        // adds.
        return call(ResultAuthLogin.class, ApiUrl.LOGIN_JUST_TOKEN, "tempToken", tempToken, "sdksign", sdksign);
    }

    /**
     * Logs in with a phone number that a code check has just verified.
     */
    public ResultAuthPhone loginPhoneJustToken(String mobarea, String mobile) {
        return call(ResultAuthPhone.class, ApiUrl.LOGIN_PHONE_JUST_TOKEN, "mobarea", mobarea, "phone", mobile);
    }

    /**
     * Exchanges a login's auth code for the access token of the app appId.
     */
    public ResultAuthLoginToken requestLoginToken(String authCode, String appId) {
        // Sends only code and appId, with no access token, because it does not go through call.
        return requestWithKeyValues(ResultAuthLoginToken.class, ApiUrl.LOGIN_TOKEN.url(), 1, "code", authCode, "appId", appId);
    }

    public ResultAuthUser requestUserInfo(String accessToken) {
        return requestWithKeyValues(ResultAuthUser.class, ApiUrl.USER_INFO.url(), 1, "access_token", accessToken);
    }

    public ResultPassCardInfo requestPassCardInfo(String accessToken) {
        return requestWithKeyValues(ResultPassCardInfo.class, ApiUrl.PASS_CARD.url(), 1, "access_token", accessToken);
    }

    public ThirdTokenResult thirdAuthCode2AccessToken(String authCode, String sdkid) {
        return call(ThirdTokenResult.class, ApiUrl.THIRD_TOKEN, "code", authCode, "sdkid", sdkid);
    }

    /**
     * Reports the game going to the background ("0") or coming back ("1").
     */
    public BaseResult switchStatus(String status) {
        return call(BaseResult.class, ApiUrl.SWITCH_STATUS, "status", status);
    }

    // ---- codes ----

    public BaseResult getCode(String mobile, String country) {
        return call(BaseResult.class, ApiUrl.GET_CODE, "phone", mobile, "country", country);
    }

    /**
     * Sends an SMS code for an account-centre action (type: 1 bind, 2 verify old phone, 3 new
     * phone, 4 unbind).
     */
    public BaseResult getAccountCode(String accessToken, String verifyToken, String phone, int type) {
        // The token is passed in rather than taken from the login; a null verifyToken or token
        // simply leaves that field out.
        return requestWithKeyValues(BaseResult.class, ApiUrl.ACCOUNT_CODE.url(), 1, "access_token", accessToken,
                "verifyToken", verifyToken, "phone", phone, "type", String.valueOf(type));
    }

    public BaseResult getPhoneCode(String phone, String area, int type) {
        return call(BaseResult.class, ApiUrl.PHONE_CODE, "phone", phone, "area", area, "type", String.valueOf(type));
    }

    public BaseResult getVoiceCode(String phone, int type, String token) {
        // The token argument is sent under the name access_token; a null leaves it out.
        return requestWithKeyValues(BaseResult.class, ApiUrl.VOICE_CODE.url(), 1, "phone", phone,
                "type", String.valueOf(type), "access_token", token);
    }

    public BaseResult getRealNameCode(String accessToken, String mobile, String country) {
        return requestWithKeyValues(BaseResult.class, ApiUrl.REAL_NAME_CODE.url(), 1, "access_token", accessToken,
                "phone", mobile, "country", country);
    }

    /**
     * Sends a code to the phone of the account (login name or phone) whose password is lost.
     */
    public BaseResult findPwdGetCode(String account) {
        return call(BaseResult.class, ApiUrl.FIND_PWD_CODE, "account", account);
    }

    /**
     * The registration check code, which the answer carries Base64-encoded.
     */
    public CodeResult regGetCode() {
        // Sends no field but the access token that call adds.
        return call(CodeResult.class, ApiUrl.REG_CODE);
    }

    public BaseResult sendEmailCode(String email) {
        return call(BaseResult.class, ApiUrl.EMAIL_CODE, "email", email);
    }

    public BaseResult getThirdUnBindCode(String openId, String accessToken) {
        return requestWithKeyValues(BaseResult.class, ApiUrl.THIRD_UNBIND_CODE.url(), 1, "openId", openId,
                "access_token", accessToken);
    }

    /**
     * Unbinds the third channel plat from the account, with the code sent to its phone.
     */
    public BaseResult unbindThird(String plat, String userId, String code) {
        return call(BaseResult.class, ApiUrl.THIRD_UNBIND, "plat", plat, "userId", userId, "code", code);
    }

    public BaseResult verifyPhoneCode(String mobile, String mobarea, String code, int type) {
        return call(BaseResult.class, ApiUrl.VERIFY_PHONE_CODE, "phone", mobile, "mobarea", mobarea,
                "code", code, "type", String.valueOf(type));
    }

    /**
     * Checks the code sent to the account's current phone; the answer's verifyToken allows the
     * change that follows.
     */
    public ResultAccountOldPhone verifyAccountCenterPhoneCode(String mobile, String mobarea, String code, int type) {
        return call(ResultAccountOldPhone.class, ApiUrl.VERIFY_ACCOUNT_PHONE, "phone", mobile, "mobarea", mobarea,
                "code", code, "type", String.valueOf(type));
    }

    public BaseResult verifyEmailCode(String email, String code) {
        return call(BaseResult.class, ApiUrl.VERIFY_EMAIL_CODE, "email", email, "code", code);
    }

    public BaseResult verifyPhoneNum(String mobile, String code, String returnUrl) {
        return call(BaseResult.class, ApiUrl.VERIFY_PHONE_NUM, "phone", mobile, "code", code, "returnUrl", returnUrl);
    }

    /**
     * Checks the code of a lost password; the answer's token allows the reset.
     */
    public FindPwdResult authCode(String phone, String code) {
        // The phone and code are posted together with the current access token, if there is one.
        return call(FindPwdResult.class, ApiUrl.FIND_PWD_AUTH, "phone", phone, "code", code);
    }

    // ---- account ----

    public ResultAccountCenterInfo getAccountCenterInfo(String accessToken) {
        return requestWithKeyValues(ResultAccountCenterInfo.class, ApiUrl.ACCOUNT_CENTER.url(), 1, "access_token", accessToken);
    }

    public ResultBindInfo changePhone(String accessToken, String phone, String code, String verifyToken, int type) {
        return requestWithKeyValues(ResultBindInfo.class, ApiUrl.CHANGE_PHONE.url(), 1, "access_token", accessToken,
                "phone", phone, "code", code, "verifyToken", verifyToken, "type", String.valueOf(type));
    }

    public ResultBindInfo bindPhoneNum(String phone, String code, String accessToken, int type) {
        return requestWithKeyValues(ResultBindInfo.class, ApiUrl.BIND_PHONE_NUM.url(), 1, "phone", phone,
                "code", code, "access_token", accessToken, "type", String.valueOf(type));
    }

    public ResultBindInfo bindPhoneNumInUnbindFlow(String accessToken, String phone, String code) {
        return requestWithKeyValues(ResultBindInfo.class, ApiUrl.BIND_PHONE_UNBIND_FLOW.url(), 1, "access_token", accessToken,
                "phone", phone, "code", code);
    }

    public BaseResult bindPhoneNumWithToken(String phone, String code, String accessToken, String openId, String type) {
        return requestWithKeyValues(BaseResult.class, ApiUrl.BIND_PHONE_TOKEN.url(), 1, "phone", phone, "code", code,
                "access_token", accessToken, "openId", openId, "type", type);
    }

    public BaseResult bindAccountCode(String openAccount, String accessToken, String mobile, String code) {
        return requestWithKeyValues(BaseResult.class, ApiUrl.BIND_ACCOUNT_CODE.url(), 1, "account", openAccount,
                "access_token", accessToken, "phone", mobile, "code", code);
    }

    public BaseResult bindEmail(String email, String code) {
        return call(BaseResult.class, ApiUrl.BIND_EMAIL, "email", email, "code", code);
    }

    /**
     * Sets a new password for the phone whose lost-password code was checked (verifyToken).
     */
    public ResultFindpwdReset resetPwd(String phone, String verifyToken, String password) {
        // The verifyToken argument is sent under the field name "token".
        return call(ResultFindpwdReset.class, ApiUrl.RESET_PWD, "phone", phone, "token", verifyToken, "password", password);
    }

    /**
     * An empty accessToken stands for the logged-in account's.
     */
    public BaseResult realNameAuth(String openId, String realName, String idCard, String accessToken) {
        // An empty token is turned into null, which requestWithKeyValues drops, so the logged-in
        // token from call remains. A non-empty token replaces it.
        return call(BaseResult.class, ApiUrl.REAL_NAME_AUTH, "openId", openId, "realName", realName,
                "idCard", idCard, "access_token", TextUtils.isEmpty(accessToken) ? null : accessToken);
    }

    public ResultGiftRealname setRealName(String openId, String realName, String idCard, String extraInfo, String extraCode, String gameId) {
        return call(ResultGiftRealname.class, ApiUrl.SET_REAL_NAME, "openId", openId, "realName", realName,
                "idCard", idCard, "extraInfo", extraInfo, "extraCode", extraCode, "gameId", gameId);
    }

    public ResultRealNameState getRealNameState(String accessToken, String account) {
        // A null account or token is left out of the form rather than sent empty.
        return requestWithKeyValues(ResultRealNameState.class, ApiUrl.REAL_NAME_STATE.url(), 1, "access_token", accessToken,
                "account", account);
    }

    public ReportConfig queryUserBinding(String openId) {
        return call(ReportConfig.class, ApiUrl.USER_BINDING, "openId", openId);
    }

    public BaseResult handleAuthResultToServer(boolean exist, String openId) {
        // The boolean is sent as "1" or "0".
        return call(BaseResult.class, ApiUrl.AUTH_RESULT, "exist", exist ? "1" : "0", "openId", openId);
    }

    public AccountCenterLoginDevices getLoginDeviceList(String accessToken) {
        return requestWithKeyValues(AccountCenterLoginDevices.class, ApiUrl.DEVICES.url(), 1, "access_token", accessToken);
    }

    /** The session's devices by id; userName names the account they belong to. */
    public BaseResult deleteSelectDevices(String userName, String ids) {
        // ids goes to the server as one string, unchanged.
        return call(BaseResult.class, ApiUrl.DELETE_DEVICES, "userName", userName, "ids", ids);
    }

    public ResultSubAccount getSubList(String userId, String status) {
        return call(ResultSubAccount.class, ApiUrl.SUB_LIST, "userId", userId, "status", status);
    }

    public BaseResult selectSubAccount(String userId, String subId) {
        return call(BaseResult.class, ApiUrl.SELECT_SUB, "userId", userId, "subId", subId);
    }

    /**
     * Applies for the account's deletion (sdkid "0"), or withdraws it ("1").
     */
    public ResultSubAccount actionAccount(String userId, String sdkid) {
        // The sdkid argument is sent under the field name "action".
        return call(ResultSubAccount.class, ApiUrl.ACTION_ACCOUNT, "userId", userId, "action", sdkid);
    }

    public ResultSubAccount actionSub(String accessToken, String subUid, String sdkid) {
        // Same field naming as actionAccount, but with an explicit token instead of the logged-in
        // one.
        return requestWithKeyValues(ResultSubAccount.class, ApiUrl.ACTION_SUB.url(), 1, "access_token", accessToken,
                "subUid", subUid, "action", sdkid);
    }

    public BaseResult activateAccount(String accessToken, String sdkid, String gameid) {
        return requestWithKeyValues(BaseResult.class, ApiUrl.ACTIVATE_ACCOUNT.url(), 1, "access_token", accessToken,
                "sdkid", sdkid, "gameId", gameid);
    }

    public BaseResult kickOffRpt(String sdkid, String addictionStatus) {
        // The status is sent under the field name addiction_status.
        return call(BaseResult.class, ApiUrl.KICK_OFF, "sdkid", sdkid, "addiction_status", addictionStatus);
    }

    /**
     * Reports the seconds played since the last report; the answer says whether play goes on.
     */
    public ResultTouristStatus uploadTouristStatus(long onlineDuration) {
        // The duration is sent as a decimal string, e.g. 300 becomes "300".
        return call(ResultTouristStatus.class, ApiUrl.ONLINE_DURATION, "duration", String.valueOf(onlineDuration));
    }

    public BaseResult setDisplayToFriend(int display) {
        return call(BaseResult.class, ApiUrl.DISPLAY_TO_FRIEND, "display", String.valueOf(display));
    }

    /**
     * Reports a statistics event (page, action, count).
     */
    public BaseResult logEvent(String page, String action, int count) {
        return call(BaseResult.class, ApiUrl.STATISTICS, "page", page, "action", action, "count", String.valueOf(count));
    }

    // ---- pay ----

    public HashMap<String, String> payParams(PaymentParams p) {
        HashMap<String, String> params = new HashMap<>();
        // Eighteen field-name/value pairs taken from the payment object, read two at a time below.
        String[] kv = {"userName", p.userName, "loginName", p.loginName, "gameRole", p.gameRole,
                "gameServerId", p.gameServerId, "access_token", p.accessToken, "propName", p.propName,
                "propId", p.propId, "projectId", p.projectId, "cpOrder", p.cpOrder, "amount", p.amount,
                "benefitId", p.benefitId, "payMode", p.payMode, "appName", p.appName, "extra", p.extra,
                "cardType", p.cardType, "cardNo", p.cardNo, "cardPassword", p.cardPassword, "imsi", p.imsi};
        // Null fields are skipped, so they are absent from the form instead of being sent empty,
        // as request would otherwise do.
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                params.put(kv[i], kv[i + 1]);
            }
        }
        return params;
    }

    public ResultPayList getPaymentList(PaymentParams params) {
        // getPaymentListNew posts the same form to the same path; only the class the answer is
        // parsed into differs.
        return requestWithMap(ResultPayList.class, ApiUrl.PAY_LIST.url(), 1, payParams(params));
    }

    public ResultPayListNew getPaymentListNew(PaymentParams params) {
        return requestWithMap(ResultPayListNew.class, ApiUrl.PAY_LIST.url(), 1, payParams(params));
    }

    /**
     * The order class that each pay type's answer is parsed into.
     */
    public static Class<? extends ResultRequest> requestClassOf(int payType) {
        // For example, 12 gives ResultRequestAdaWxAppPay. The values 3, 4 and 5, and any other
        // number not listed, give the base ResultRequest.
        switch (payType) {
            case 1: return ResultRequestAlipayTenpay.class;
            case 2: return ResultRequestWeichat.class;
            case 6: return ResultRequestWcWeb.class;
            case 7: return ResultRequestQQWeb.class;
            case 8: return ResultRequestDyWeb.class;
            case 9: return ResultRequestDouyinPay.class;
            case 10: return ResultRequestJDPay.class;
            case 11: return ResultRequestAdaPay.class;
            case 12: return ResultRequestAdaWxAppPay.class;
            case 13: return ResultRequestFriend.class;
            case 14: return ResultRequestUionpay.class;
            default: return ResultRequest.class;
        }
    }

    /**
     * Creates an order to pay with payType; it stays unpaid until the pay method reports it.
     */
    public ResultRequest charge(int payType, PaymentParams params) {
        HashMap<String, String> form = payParams(params);
        // No key from payParams is named payType, so adding it here never overwrites a payment
        // field.
        form.put("payType", String.valueOf(payType));
        // parse builds the class picked by pay type, so a caller can cast the returned
        // ResultRequest to that subtype.
        return requestWithMap(requestClassOf(payType), ApiUrl.CHARGE.url(), 1, form);
    }

    /**
     * The latest order of a role: code 2 when it is paid.
     */
    public ResultOrder queryOrder(String gameRole, String loginName) {
        // Sends gameRole and loginName alongside the logged-in token.
        return call(ResultOrder.class, ApiUrl.QUERY_ORDER, "gameRole", gameRole, "loginName", loginName);
    }

    public ResultOrder queryOrderState(String orderNum, String loginName) {
        // The order number is sent under the field name platformOrderNum.
        return call(ResultOrder.class, ApiUrl.QUERY_ORDER_STATE, "platformOrderNum", orderNum, "loginName", loginName);
    }

    /**
     * Pays an order with the account's platform coins: success is the payment.
     */
    public ResultRequestZZCoin startPayByZyCoin(PaymentParams params) {
        // The token sent is the one inside the payment object; nothing from the login is added.
        return requestWithMap(ResultRequestZZCoin.class, ApiUrl.ZY_COIN.url(), 1, payParams(params));
    }

    public BaseResult notifyZYCoin(String orderNum) {
        return call(BaseResult.class, ApiUrl.NOTIFY_ZY_COIN, "platformOrderNum", orderNum);
    }

    public PayRetentionPackageResult getPayRetentionPackage(String code, String orderNum) {
        // The order number is sent under the field name platformOrderNum.
        return call(PayRetentionPackageResult.class, ApiUrl.RETENTION_PACKAGE, "code", code, "platformOrderNum", orderNum);
    }

    public VoucherResult requestVoucher(Activity activity) {
        // The form holds only the logged-in access token.
        return call(VoucherResult.class, ApiUrl.VOUCHER);
    }

    // ---- content ----

    public ResultHelpInfo getHelpInfo(String type) {
        return call(ResultHelpInfo.class, ApiUrl.HELP_INFO, "type", type);
    }

    public ResultAnnouncement getAnnouncementData() {
        // Only the access token is sent; the parsed announcements are in the result.
        return call(ResultAnnouncement.class, ApiUrl.ANNOUNCEMENT);
    }

    public ResultRecommendGame getRecommendGameData() {
        return call(ResultRecommendGame.class, ApiUrl.RECOMMEND_GAME);
    }

    public ResultYouMayLikeDetail youMayLikeGameDetail(String gid) {
        // The game id is sent under the field name gid.
        return call(ResultYouMayLikeDetail.class, ApiUrl.YML_DETAIL, "gid", gid);
    }

    public BaseResult getYouMayLikeGameGift(String gid) {
        return call(BaseResult.class, ApiUrl.YML_GIFT, "gid", gid);
    }

    /**
     * Reports that the player downloaded the game gid, which is the condition of its gift.
     */
    public BaseResult uploadIsFinishedReceivingCondition(String gid) {
        return call(BaseResult.class, ApiUrl.YML_FINISHED, "gid", gid);
    }

    public ResultGiftList getGiftList(String type) {
        return call(ResultGiftList.class, ApiUrl.GIFT_LIST, "type", type);
    }

    public ReceiveGiftResult receiveGift(String giftId) {
        // The gift id is sent with the logged-in token.
        return call(ReceiveGiftResult.class, ApiUrl.RECEIVE_GIFT, "giftId", giftId);
    }

    public ResultGame recentGame(String num) {
        // num is sent as a string, as given.
        return call(ResultGame.class, ApiUrl.RECENT_GAME, "num", num);
    }

    /**
     * The gifts this account has received.
     */
    public List<Gift> getRecords(Context context) {
        // The answer is first parsed as a plain BaseResult; the gift list is then built again from
        // its raw body.
        BaseResult result = call(BaseResult.class, ApiUrl.RECORDS);
        List<Gift> records = new ArrayList<>();
        // A failed request gives an empty list, never null.
        if (result.isSuccess()) {
            try {
                JSONArray array = new JSONObject(result.getOriginalResponseData()).optJSONArray("data");
                // A missing or non-array "data" makes optJSONArray return null, which also ends up
                // as an empty list.
                for (int i = 0; array != null && i < array.length(); i++) {
                    Gift gift = new Gift();
                    gift.parseJson(array.getJSONObject(i));
                    records.add(gift);
                }
            } catch (JSONException e) {
                // A bad entry stops the loop, and the gifts added before it are still returned.
                ErrorReporter.report(e);
            }
        }
        return records;
    }

    /**
     * The SDK's config (switches, logout page, login channels' settings, protocol pages), asked at
     * start-up; a success is kept in Utils for the screens that read it.
     */
    public ResultConf getConf() {
        // No key/value pairs are given, so no access token is sent and the form holds only the
        // signature, unless it is skipped.
        ResultConf conf = requestWithKeyValues(ResultConf.class, ApiUrl.CONF.url(), 1);
        if (conf.isSuccess()) {
            // Only a successful answer replaces the shared config; a failure leaves the earlier
            // one in place.
            Utils.resultConf = conf;
            // The float's config (buoyConf), which the heartbeat's customer-service hint reads.
            GiftStateUtil.putValue(context, Constants.CONF_BUOY_DATA, conf.getOriginalResponseData());
            try {
                // The raw body is parsed again; a missing helpCenterConfig object is stored as "".
                JSONObject helpCenter = new JSONObject(conf.getOriginalResponseData()).optJSONObject("helpCenterConfig");
                Constants.helpCenterConfig = helpCenter == null ? "" : helpCenter.toString();
                // The user agreement's and the privacy policy's pages (the consent lines' links, the
                // account centre's privacy row).
                JSONObject protocols = new JSONObject(conf.getOriginalResponseData()).optJSONObject("privacyPolicyConfig");
                Constants.privacyPolicyConfig = protocols == null ? "" : protocols.toString();
                // With no privacyPolicyConfig object, both URLs become null. With the object
                // present but a key missing, optString gives "".
                Constants.privacyPolicyUrl = protocols == null ? null : protocols.optString("privacyPolicyUrl");
                Constants.userAgreementUrl = protocols == null ? null : protocols.optString("userAgreementUrl");
            } catch (JSONException e) {
                // The config and buoy data stored above stay set even when this part throws.
                ErrorReporter.report(e);
            }
        }
        return conf;
    }

    /**
     * Checks an activation code for the account of accessToken.
     */
    public BaseResult activeCode(String accessToken, String code) {
        // Both the token and the code are explicit; a null value leaves its field out.
        return requestWithKeyValues(BaseResult.class, ApiUrl.ACTIVE_CODE.url(), 1, "access_token", accessToken, "code", code);
    }
}
