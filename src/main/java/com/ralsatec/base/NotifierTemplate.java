/*
 * Passes SDK outcome events for init, exit, login, logout, account switch, account deletion, pay,
 * extend and kick-off to app callbacks. Each static method first logs the event. If SdkListener
 * has a listener for that event, the method hands the event to EventHelper, sometimes packing the
 * arguments into a Bundle built by BundleUtils. Otherwise it calls the matching listener on the
 * RalsaTec singleton directly. The class keeps no state of its own and reads both listeners again
 * on every call, so the listener that receives an event depends on what is registered at the
 * moment it fires.
 */
package com.ralsatec.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.channel.ultra.Sdk;
import com.ralsatec.channel.ultra.SdkListener;
import com.ralsatec.channel.ultra.User;

/**
 * Routes each SDK result to at most one listener. The listener held by SdkListener wins, and the
 * one on RalsaTec is used only when the first is null. If neither is set, the event is only logged
 * and then dropped.
 */
public class NotifierTemplate {

    /**
     * All three tags share the Sdk.TAG_PRE prefix. Lifecycle, deletion, extend and kick events log
     * under TAG_SDK, pay events under TAG_PAY, and login, logout and switch-account events under
     * TAG_USER.
     */
    private static final String TAG_SDK = Sdk.TAG_PRE + "sdk";
    private static final String TAG_PAY = Sdk.TAG_PRE + "pay";
    private static final String TAG_USER = Sdk.TAG_PRE + "user";


    /**
     * msg reaches only the RalsaTec listener. The EventHelper path gets no message, so the text
     * survives there only in the error log.
     */
    public static void exitFailed(String msg) {
        Log.e(TAG_SDK, "exitFailed msg:" + msg);
        if (SdkListener.getInstance().getExitListener() != null) {
            EventHelper.callOnExitFailed(SdkListener.getInstance().getExitListener());
        } else if (RalsaTec.getInstance().getExitListener() != null) {
            RalsaTec.getInstance().getExitListener().onFailed(msg);
        }
    }

    /**
     * This uses the same two-step lookup as exitFailed, and neither path passes any argument.
     */
    public static void exitSuccess() {
        Log.d(TAG_SDK, "exitSuccess");
        if (SdkListener.getInstance().getExitListener() != null) {
            EventHelper.callOnExitSuccess(SdkListener.getInstance().getExitListener());
        } else if (RalsaTec.getInstance().getExitListener() != null) {
            RalsaTec.getInstance().getExitListener().onSuccess();
        }
    }

    /**
     * As with exitFailed, msg goes only to the RalsaTec listener and the log, not through
     * EventHelper.
     */
    public static void initFailed(String msg) {
        Log.e(TAG_SDK, "initFailed msg:" + msg);
        if (SdkListener.getInstance().getInitListener() != null) {
            EventHelper.callOnInitFailed(SdkListener.getInstance().getInitListener());
        } else if (RalsaTec.getInstance().getInitListener() != null) {
            RalsaTec.getInstance().getInitListener().onFailed(msg);
        }
    }

    public static void initSuccess() {
        Log.d(TAG_SDK, "initSuccess");
        if (SdkListener.getInstance().getInitListener() != null) {
            EventHelper.callOnInitSuccess(SdkListener.getInstance().getInitListener());
        } else if (RalsaTec.getInstance().getInitListener() != null) {
            RalsaTec.getInstance().getInitListener().onSuccess();
        }

    }

    /**
     * A cancel carries no data, so both paths only signal the event.
     */
    public static void loginCancel() {
        Log.d(TAG_USER, "loginCancel");
        if (SdkListener.getInstance().getLoginListener() != null) {
            EventHelper.callOnLoginCancel(SdkListener.getInstance().getLoginListener());
        } else if (RalsaTec.getInstance().getLoginListener() != null) {
            RalsaTec.getInstance().getLoginListener().onCancel();
        }
    }

    /**
     * Unlike exitFailed and initFailed, msg is forwarded on both paths, so EventHelper receives
     * the text as well.
     */
    public static void loginFailed(String msg) {
        Log.e(TAG_USER, "loginFailed msg:" + msg);
        if (SdkListener.getInstance().getLoginListener() != null) {
            EventHelper.callOnLoginFailed(SdkListener.getInstance().getLoginListener(), msg);
        } else if (RalsaTec.getInstance().getLoginListener() != null) {
            RalsaTec.getInstance().getLoginListener().onFailed(msg);
        }
    }

    /**
     * userInfo must be non-null on the SdkListener path, because uid, username and token are read
     * from it into a Bundle. On the RalsaTec path the listener is not called directly; userInfo
     * and the listener go to RalsaTec.huLogin.
     */
    public static void loginSuccess(Activity activity, UserInfo userInfo) {
        Log.d(TAG_USER, "loginSuccess");
        if (SdkListener.getInstance().getLoginListener() != null) {

            // Only uid, username and token go into the Bundle, and activity is passed alongside
            // it. Any other UserInfo data reaches only the RalsaTec path, which gets the whole
            // object.
            EventHelper.callOnLoginSuccess(SdkListener.getInstance().getLoginListener(), activity, BundleUtils.createUserInfo(userInfo.getUid(), userInfo.getUsername(), userInfo.getToken()));

        } else if (RalsaTec.getInstance().getLoginListener() != null) {
            RalsaTec.huLogin(activity, userInfo, RalsaTec.getInstance().getLoginListener());
        }
    }

    /**
     * msg is forwarded on both paths and is also written to the error log.
     */
    public static void logoutFailed(String msg) {
        Log.e(TAG_USER, "logoutFailed msg:" + msg);
        if (SdkListener.getInstance().getLogoutListener() != null) {
            EventHelper.callOnLogoutFailed(SdkListener.getInstance().getLogoutListener(), msg);
        } else if (RalsaTec.getInstance().getLogoutListener() != null) {
            RalsaTec.getInstance().getLogoutListener().onFailed(msg);
        }
    }

    public static void logoutSuccess() {
        Log.d(TAG_USER, "logoutSuccess");
        if (SdkListener.getInstance().getLogoutListener() != null) {
            EventHelper.callOnLogoutSuccess(SdkListener.getInstance().getLogoutListener());
        } else if (RalsaTec.getInstance().getLogoutListener() != null) {
            RalsaTec.getInstance().getLogoutListener().onSuccess();
        }
    }

    /**
     * Unlike onDeleteAccountSuccess, this method has no third branch, so with no listener a cancel
     * is only logged.
     */
    public static void onDeleteAccountCancel() {
        Log.d(TAG_SDK, "onDeleteAccountCancel");
        if (SdkListener.getInstance().getAccountDeleteListener() != null) {
            EventHelper.callOnDeleteAccountCancel(SdkListener.getInstance().getAccountDeleteListener());
        } else if (RalsaTec.getInstance().getAccountDeleteListener() != null) {
            RalsaTec.getInstance().getAccountDeleteListener().onCancel();
        }
    }

    /**
     * This is the only method with a final else. When neither deletion listener is set, the event
     * is not dropped but handled as a logout through User.getInstance().logoutSuccess().
     */
    public static void onDeleteAccountSuccess() {
        Log.d(TAG_SDK, "onDeleteAccountSuccess");
        if (SdkListener.getInstance().getAccountDeleteListener() != null) {
            EventHelper.callOnDeleteAccountSuccess(SdkListener.getInstance().getAccountDeleteListener());
        } else if (RalsaTec.getInstance().getAccountDeleteListener() != null) {
            RalsaTec.getInstance().getAccountDeleteListener().onSuccess();
        } else {
            // 无注销回调时按登出处理
            User.getInstance().logoutSuccess();
        }
    }

    /**
     * code and extend go unchanged to either listener, whose method on the RalsaTec side is named
     * onFail. The log line carries neither value and is written at debug level.
     */
    public static void onExtendFailed(int code, String extend) {
        Log.d(TAG_SDK, "onExtendFailed");
        if (SdkListener.getInstance().getExtendListener() != null) {
            EventHelper.callOnExtendFailed(SdkListener.getInstance().getExtendListener(), code, extend);
        } else if (RalsaTec.getInstance().getExtendListener() != null) {
            RalsaTec.getInstance().getExtendListener().onFail(code, extend);
        }
    }

    /**
     * The caller's bundle is passed on as it is, not rebuilt through BundleUtils.
     */
    public static void onExtendSuccess(int code, Bundle bundle) {
        Log.d(TAG_SDK, "onExtendSuccess");
        if (SdkListener.getInstance().getExtendListener() != null) {
            EventHelper.callOnExtendSuccess(SdkListener.getInstance().getExtendListener(), code, bundle);
        } else if (RalsaTec.getInstance().getExtendListener() != null) {
            RalsaTec.getInstance().getExtendListener().onSuc(code, bundle);
        }
    }

    /**
     * code and msg reach the listener unchanged, but the log records only the event name.
     */
    public static void onKickOff(int code, String msg) {
        Log.d(TAG_SDK, "onKickOff");
        if (SdkListener.getInstance().getKickListener() != null) {
            EventHelper.callOnKickOff(SdkListener.getInstance().getKickListener(), code, msg);
        } else if (RalsaTec.getInstance().getKickListener() != null) {
            RalsaTec.getInstance().getKickListener().onKick(code, msg);
        }
    }

    /**
     * msg goes to both paths but is not logged, unlike the failure handlers.
     */
    public static void payCancel(String msg) {
        Log.d(TAG_PAY, "payCancel");
        if (SdkListener.getInstance().getPayListener() != null) {
            EventHelper.callOnPayCancel(SdkListener.getInstance().getPayListener(), msg);
        } else if (RalsaTec.getInstance().getPayListener() != null) {
            RalsaTec.getInstance().getPayListener().onCancel(msg);
        }
    }

    /**
     * orderId and msg are packed into one Bundle for EventHelper, but the RalsaTec listener gets
     * them as separate arguments in the same order.
     */
    public static void payFailed(String orderId, String msg) {
        Log.e(TAG_PAY, "payFailed msg:" + msg);
        if (SdkListener.getInstance().getPayListener() != null) {
            EventHelper.callOnPayFailed(SdkListener.getInstance().getPayListener(), BundleUtils.createPayFailed(orderId, msg));
        } else if (RalsaTec.getInstance().getPayListener() != null) {
            RalsaTec.getInstance().getPayListener().onFailed(orderId, msg);
        }
    }

    /**
     * For EventHelper, BundleUtils.createPaySuccess packs the three ids into one Bundle. The
     * RalsaTec listener gets them as separate arguments in the order productId, cpOrderId,
     * orderId.
     */
    public static void paySuccess(String productId, String cpOrderId, String orderId) {
        Log.d(TAG_PAY, "paySuccess");
        if (SdkListener.getInstance().getPayListener() != null) {
            EventHelper.callOnPaySuccess(SdkListener.getInstance().getPayListener(), BundleUtils.createPaySuccess(productId, cpOrderId, orderId));
        } else if (RalsaTec.getInstance().getPayListener() != null) {
            RalsaTec.getInstance().getPayListener().onSuccess(productId, cpOrderId, orderId);
        }
    }

    public static void switchAccountCancel() {
        Log.d(TAG_USER, "switchAccountCancel");
        if (SdkListener.getInstance().getSwitchAccountListener() != null) {
            EventHelper.callOnSwitchAccountCancel(SdkListener.getInstance().getSwitchAccountListener());
        } else if (RalsaTec.getInstance().getSwitchAccountListener() != null) {
            RalsaTec.getInstance().getSwitchAccountListener().onCancel();
        }
    }

    /**
     * msg reaches both paths and the error log.
     */
    public static void switchAccountFailed(String msg) {
        Log.e(TAG_USER, "switchAccountFailed msg:" + msg);
        if (SdkListener.getInstance().getSwitchAccountListener() != null) {
            EventHelper.callOnSwitchAccountFailed(SdkListener.getInstance().getSwitchAccountListener(), msg);
        } else if (RalsaTec.getInstance().getSwitchAccountListener() != null) {
            RalsaTec.getInstance().getSwitchAccountListener().onFailed(msg);
        }
    }

    /**
     * This mirrors loginSuccess: userInfo must be non-null on the SdkListener path. On the
     * fallback, huLogin receives the switch-account listener instead of the login listener.
     */
    public static void switchAccountSuccess(Activity activity, UserInfo userInfo) {
        Log.d(TAG_USER, "switchAccountSuccess");
        if (SdkListener.getInstance().getSwitchAccountListener() != null) {
            EventHelper.callOnSwitchAccountSuccess(SdkListener.getInstance().getSwitchAccountListener(), activity, BundleUtils.createUserInfo(userInfo.getUid(), userInfo.getUsername(), userInfo.getToken()));
        } else if (RalsaTec.getInstance().getSwitchAccountListener() != null) {
            RalsaTec.huLogin(activity, userInfo, RalsaTec.getInstance().getSwitchAccountListener());
        }
    }
}
