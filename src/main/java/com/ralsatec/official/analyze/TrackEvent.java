package com.ralsatec.official.analyze;

import android.content.Context;
import android.view.View;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.util.Logger;

import org.json.JSONObject;

/**
 * The SDK's event tracking: each event is a name with key/value pairs (in that order), written to
 * the SDK log.
 */
public class TrackEvent {
    public static final String TAG = "track";

    public static void track(String event, Object... keyValues) {
        StringBuilder sb = new StringBuilder(TAG).append(' ').append(event);
        if (keyValues != null) {
            for (int i = 0; i < keyValues.length; i += 2) {
                sb.append(' ').append(keyValues[i]).append('=')
                        .append(i + 1 < keyValues.length ? keyValues[i + 1] : "");
            }
        }
        Logger.d(sb.toString());
    }

    /**
     * An event with values in a fixed order rather than key/value pairs.
     */
    public static void trackEvent(Context context, String event, String... values) {
        Object[] keyValues = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            keyValues[i * 2] = "v" + (i + 1);
            keyValues[i * 2 + 1] = values[i];
        }
        track(event, keyValues);
    }

    public static void trackResult(String event, String result, Object... keyValues) {
        Object[] all = new Object[keyValues.length + 2];
        all[0] = "result";
        all[1] = result;
        System.arraycopy(keyValues, 0, all, 2, keyValues.length);
        track(event, all);
    }

    /**
     * The outcome of a login request by the way it was made: "1" success, else "0" with the
     * server's reason.
     */
    public static void onLoginResult(BaseResult result, String loginType) {
        if (result != null && result.isSuccess()) {
            track("c_l_checkresult", "login_type", loginType, "result", "1", "reason", "success");
        } else {
            track("c_l_checkresult", "login_type", loginType, "result", "0",
                    "reason", result == null ? "no result" : result.mErrorCode + "," + result.getErrDesc());
        }
    }

    /**
     * The outcome of a login as reported to the game.
     */
    public static void onLoginResult(String result, String reason) {
        track("c_l_backloginmsg", "result", result, "reason", reason);
    }

    public static void trackThirdLogin(Context context, String channel, String result, String reason) {
        track("c_l_thirdresult", "login_type", channel, "result", result, "reason", reason);
    }

    public static void trackPayResult(String payName, String result, String reason) {
        track("c_p_payresult", "pay_type", payName, "result", result, "reason", reason);
    }

    public static void trackPageView(String event, String page) {
        track(event, "page", page);
    }

    public static void trackClick(View view, Object page) {
        track("c_click", "view", view == null ? null : view.getId(), "page", page == null ? null : page.getClass().getSimpleName());
    }

    /**
     * A tracking point sent by a web page, with the page's parameters.
     */
    public static void trackBuriedPoint(Context context, JSONObject params) {
        track("c_web_point", "params", params);
    }

    /**
     * type is the purpose of the SMS code (1 login, 10 bind phone, 11 change phone, ...).
     */
    public static void trackGetCode(String phone, int type) {
        track("c_code_get", "phone", phone, "type", type);
    }

    public static void trackGetCodeResult(String phone, int type, int result, String msg) {
        track("c_code_getresult", "phone", phone, "type", type, "result", result, "reason", msg);
    }

    public static void trackVerifyCode(String phone, String code, int type, int result, String msg) {
        track("c_code_enter", "phone", phone, "code", code, "type", type, "result", result, "reason", msg);
    }

    public static void shanYanPhoneInfoResult(String result, String reason) {
        track("c_l_shanyan_phoneinfo", "result", result, "reason", reason);
    }

    public static void shanYanLoginTokenResult(String result, String reason) {
        track("c_l_shanyan_token", "result", result, "reason", reason);
    }

    /**
     * The tracking name of a pay type of the web cashier.
     */
    public static String payTypeName(int payType) {
        return "pay_type_" + payType;
    }

    /**
     * How long a request to a domain took (ms; 999999 when it failed), its HTTP code and a note.
     */
    public static void netDomainStatus(String domain, long delay, int code, String msg) {
        track("c_net_domain", "domain", domain, "delay", delay, "code", code, "msg", msg);
    }
}
