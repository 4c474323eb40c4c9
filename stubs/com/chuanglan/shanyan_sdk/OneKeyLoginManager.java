// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager, not
// served). The carrier that vouches for the SIM's number can't be had here: the number is the one
// the device reports for its SIM (none: the prefetch and the sign-in fail), and the sign-in token is
// made from the app id and that number ("sy.<number in Base64>.<digest>"), so the stand-in server
// can tell the number. The prefetch answer names the agreement of the SIM's carrier (China Mobile,
// Unicom or Telecom by its operator code). Codes: 1022 init and prefetch done, 1000 token, 1023 failure.
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private String number;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(final Context context, final String appId, final InitListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                OneKeyLoginManager.this.context = context.getApplicationContext();
                OneKeyLoginManager.this.appId = appId;
                if (TextUtils.isEmpty(appId)) {
                    listener.getInitStatus(1023, "appId is empty");
                } else {
                    listener.getInitStatus(1022, "init success");
                }
            }
        });
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                number = simNumber();
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(number)) {
                    listener.getPhoneInfoStatus(1023, "no SIM number");
                    return;
                }
                try {
                    String masked = number.length() < 11 ? number : number.substring(0, 3) + "****" + number.substring(7);
                    JSONObject answer = new JSONObject().put("number", masked);
                    String[] agreement = carrierAgreement();
                    if (agreement != null) {
                        answer.put("protocolName", agreement[0]).put("protocolUrl", agreement[1]);
                    }
                    listener.getPhoneInfoStatus(1022, answer.toString());
                } catch (JSONException e) {
                    listener.getPhoneInfoStatus(1023, e.getMessage());
                }
            }
        });
    }

    public void loginAuth(final LoginAuthListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(number)) {
                    listener.getLoginTokenStatus(1023, "number not prefetched");
                    return;
                }
                String encoded = Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
                listener.getLoginTokenStatus(1000, "sy." + encoded + "." + digest(appId + ":" + number));
            }
        });
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private String simNumber() {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * The agreement of the carrier that vouches for the number (name, address), by the SIM's
     * operator code (MCC 460 and MNC); null for another operator.
     */
    private String[] carrierAgreement() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        switch (telephony == null || telephony.getSimOperator() == null ? "" : telephony.getSimOperator()) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return new String[]{"中国移动认证服务条款", "https://wap.cmpassport.com/resources/html/contract.html"};
            case "46001": case "46006": case "46009":
                return new String[]{"中国联通认证服务协议", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"};
            case "46003": case "46005": case "46011":
                return new String[]{"天翼账号服务与隐私协议", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"};
            default:
                return null;
        }
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
