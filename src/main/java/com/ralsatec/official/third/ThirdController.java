package com.ralsatec.official.third;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.douyin.ThirdDouyin;
import com.ralsatec.official.third.hykb.ThirdHykb;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.jd.ThirdJD;
import com.ralsatec.official.third.shanyan.ThirdShanYan;
import com.ralsatec.official.third.taptap.ThirdTapTap;
import com.ralsatec.official.third.wechat.ThirdWeChat;
import com.ralsatec.official.third.wechat.ThirdWeChatQR;
import com.ralsatec.official.util.ErrorReporter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Starts a login or a payment through a third-party channel and hands the host activity's events
 * on to it. Each channel is made once per activity and set up with the app's meta-data (its ids
 * and keys, e.g. TAPTAP_CLIENT_ID, HYKB_GAME_ID, WE_CHAT_APP_ID). A channel that has no class here
 * (QQ, OPPO; the account channel is the SDK's own login, which the screens open
 * themselves) reports that it is not available.
 */
public class ThirdController {

    public static final Map<ThirdChannel, BaseThird> thirds = new HashMap<>();

    public static BaseThird newThird(Activity activity, ThirdChannel channel) {
        switch (channel) {
            case TAPTAP:
                return new ThirdTapTap(activity);
            case HYKB:
                return new ThirdHykb(activity);
            case DOUYIN:
                return new ThirdDouyin(activity);
            case SHANYAN:
                return new ThirdShanYan(activity);
            case JD_PAY:
                return new ThirdJD(activity);
            case WECHAT_QR:
                return new ThirdWeChatQR(activity);
            case WE_CHAT:
                return new ThirdWeChat(activity);
            default:
                return null;
        }
    }

    /**
     * The channel made for this activity, made and set up on first use; null when it has no class.
     */
    public static BaseThird getThird(Activity activity, ThirdChannel channel) {
        BaseThird third = thirds.get(channel);
        if (third == null || third.mActivity != activity) {
            third = newThird(activity, channel);
            if (third == null) {
                return null;
            }
            third.init(getMetaData(activity));
            thirds.put(channel, third);
        }
        return third;
    }

    public static Map<String, Object> getMetaData(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        try {
            Bundle meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    params.put(key, meta.get(key));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.report(e);
        }
        return params;
    }

    public static void loginThird(Activity activity, ThirdChannel channel, OnLoginListener listener) {
        BaseThird third = getThird(activity, channel);
        if (third == null) {
            listener.onLoginFailed(channel, "该登录方式暂不可用");
            return;
        }
        third.login(listener);
    }

    public static void payThird(Activity activity, ThirdChannel channel, ResultRequest request, OnPayListener listener) {
        BaseThird third = getThird(activity, channel);
        if (third == null) {
            listener.onPayFailed(channel, "该支付方式暂不可用");
            return;
        }
        third.pay(request, listener);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (BaseThird third : thirds.values()) {
            if (third.mActivity == activity) {
                third.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    /**
     * The activity's channels end with it.
     */
    public static void onDestroy(Activity activity) {
        Iterator<BaseThird> it = thirds.values().iterator();
        while (it.hasNext()) {
            BaseThird third = it.next();
            if (third.mActivity == activity) {
                third.onDestroy();
                it.remove();
            }
        }
    }
}
