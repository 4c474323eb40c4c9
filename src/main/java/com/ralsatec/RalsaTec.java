/*
 * Routes the game's SDK calls to a channel factory loaded by reflection, and routes that factory's
 * result messages back out. init stores the activity and the factory in DeviceIdManager and gives
 * the factory a main-looper handler, so init must come first. Each later call reads the factory
 * back from there: login, switchAccount, logout and pay report a failure when it is missing,
 * showAccountCenter and showAuthLogin only log, and exit reports success. onChannelMessage turns
 * each result's what and arg2 into a NotifierTemplate call and keeps the login-pending and
 * logged-in flags in step.
 */
package com.ralsatec;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ralsatec.base.IFactoryBase;
import com.ralsatec.base.NotifierTemplate;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.channel.ultra.Sdk;
import com.ralsatec.listener.IAccountDeleteListener;
import com.ralsatec.listener.IExitListener;
import com.ralsatec.listener.IExtendListener;
import com.ralsatec.listener.IInitListener;
import com.ralsatec.listener.IKickListener;
import com.ralsatec.listener.ILoginListener;
import com.ralsatec.listener.ILogoutListener;
import com.ralsatec.listener.IPayListener;
import com.ralsatec.official.LoginCallbackInfo;
import com.ralsatec.official.PaymentCallbackInfo;
import com.ralsatec.utils.DeviceIdManager;

/**
 * The game's facade. The game sets its listeners, then calls init, login, switchAccount, logout,
 * showAccountCenter, showAuthLogin, pay and exit; the channel factory does the work and its result
 * messages come back here, and NotifierTemplate hands each one to the game's listener.
 */
public class RalsaTec {
    private static final String TAG = Sdk.TAG_PRE + "RalsaTec";
    /** The channel that does the work; found by name, as the official side finds this class. */
    private static final String CHANNEL_FACTORY = "com.ralsatec.official.RalsaTecManager";

    /**
     * volatile is needed for the double-checked locking in getInstance: without it another thread
     * could see a reference to a partly built object.
     */
    private static volatile RalsaTec instance;

    private IInitListener initListener;
    private IExitListener exitListener;
    private ILoginListener loginListener;
    private ILoginListener switchAccountListener;
    private ILogoutListener logoutListener;
    private IPayListener payListener;
    private IKickListener kickListener;
    private IExtendListener extendListener;
    private IAccountDeleteListener accountDeleteListener;

    /**
     * Results posted from any thread are handled here on the UI thread by onChannelMessage. When
     * it returns false, the Handler treats the message as unhandled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this::onChannelMessage);

    /**
     * The unlocked null check keeps later calls cheap. The second check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static RalsaTec getInstance() {
        if (instance == null) {
            synchronized (RalsaTec.class) {
                if (instance == null) {
                    instance = new RalsaTec();
                }
            }
        }
        return instance;
    }

    /** A login result reaches the game: the session is open. */
    public static void huLogin(Activity activity, UserInfo userInfo, ILoginListener listener) {
        // Both flags are set before the listener runs, so the listener already sees an open
        // session. A null listener throws a NullPointerException only after the flags are changed.
        DeviceIdManager.getInstance().setLoginPending(false);
        DeviceIdManager.getInstance().setLoggedIn(true);
        listener.onSuccess(userInfo);
    }

    public void init(Activity activity) {
        // The activity is stored before the lookup, so onChannelMessage can read it even when the
        // channel turns out to be missing.
        DeviceIdManager.getInstance().setActivity(activity);
        IFactoryBase factory;
        try {
            // Calls the static getInstance(Activity) with a null target. Any failure (class or
            // method not found, a wrong type on the cast, or an exception thrown inside) lands in
            // the catch, so no factory is stored and later calls report "not initialised".
            factory = (IFactoryBase) Class.forName(CHANNEL_FACTORY)
                    .getMethod("getInstance", Activity.class).invoke(null, activity);
        } catch (Exception e) {
            Log.e(TAG, "no channel", e);
            NotifierTemplate.initFailed("no channel: " + CHANNEL_FACTORY);
            return;
        }
        DeviceIdManager.getInstance().setFactoryBase(factory);
        // The factory reports the outcome of init later, as a MSG_INIT message on this handler.
        factory.init(activity, handler);
    }

    public void login(Activity activity) {
        IFactoryBase factory = DeviceIdManager.getInstance().getFactoryBase();
        if (factory == null) {
            NotifierTemplate.loginFailed("not initialised");
            return;
        }
        // The pending flag is cleared in onChannelMessage on failure or cancel, and in huLogin.
        DeviceIdManager.getInstance().setLoginPending(true);
        factory.getUser().login(activity, true);
    }

    public void switchAccount(Activity activity) {
        IFactoryBase factory = DeviceIdManager.getInstance().getFactoryBase();
        if (factory == null) {
            NotifierTemplate.switchAccountFailed("not initialised");
            return;
        }
        DeviceIdManager.getInstance().setLoginPending(true);
        factory.getUser().switchAccount(activity);
    }

    public void logout(Activity activity) {
        IFactoryBase factory = DeviceIdManager.getInstance().getFactoryBase();
        if (factory == null) {
            NotifierTemplate.logoutFailed("not initialised");
            return;
        }
        factory.getUser().logout(activity);
    }

    /** Opens the account centre; a login made there reaches the switch-account listener. */
    public void showAccountCenter(Activity activity) {
        IFactoryBase factory = DeviceIdManager.getInstance().getFactoryBase();
        if (factory == null) {
            Log.e(TAG, "showAccountCenter: not initialised");
            return;
        }
        factory.getUser().showAccountCenter(activity);
    }

    /** Opens the authorise screen; the account signed in there is handed to functionUrl. */
    public void showAuthLogin(Activity activity, String functionUrl) {
        IFactoryBase factory = DeviceIdManager.getInstance().getFactoryBase();
        if (factory == null) {
            Log.e(TAG, "showAuthLogin: not initialised");
            return;
        }
        factory.getUser().showAuthLogin(activity, functionUrl);
    }

    public void pay(Activity activity, Bundle order) {
        IFactoryBase factory = DeviceIdManager.getInstance().getFactoryBase();
        if (factory == null) {
            NotifierTemplate.payFailed(null, "not initialised");
            return;
        }
        // Kept so a MSG_PAY success can name the product and the game's order. A second pay before
        // the first result replaces it, and that success then reports the second order's values.
        payOrder = order;
        factory.pay(activity, order);
    }

    public void exit(Activity activity) {
        IFactoryBase factory = DeviceIdManager.getInstance().getFactoryBase();
        if (factory == null) {
            // With no channel there is nothing to shut down, so the game hears an immediate exit
            // success and can still quit.
            NotifierTemplate.exitSuccess();
            return;
        }
        factory.exit(activity);
    }

    /**
     * Opens the user agreement over activity; the official side's old login screens call this by
     * reflection. Before init there is no channel: the call throws, and they take it as not opened.
     */
    public void openProtocolDialog(Activity activity, Bundle params) {
        DeviceIdManager.getInstance().getFactoryBase().openProtocolDialog(activity, params);
    }

    /** Turns the channel's message into the call on NotifierTemplate. */
    private boolean onChannelMessage(Message msg) {
        // text falls back to "failed" whenever obj is not a String, for example when a failure
        // carries a result object instead of a message.
        int state = msg.arg2;
        Activity activity = DeviceIdManager.getInstance().getActivity();
        String text = msg.obj instanceof String ? (String) msg.obj : "failed";
        switch (msg.what) {
            case IFactoryBase.MSG_INIT:
                if (state == 0) {
                    NotifierTemplate.initSuccess();
                } else {
                    NotifierTemplate.initFailed(text);
                }
                break;
            case IFactoryBase.MSG_LOGIN:
            case IFactoryBase.MSG_SWITCH_ACCOUNT:
                boolean login = msg.what == IFactoryBase.MSG_LOGIN;
                // Success needs both state 0 and a LoginCallbackInfo. The game's UserInfo is built
                // from its sdkuserid, loginName and accessToken, in that order.
                if (state == 0 && msg.obj instanceof LoginCallbackInfo) {
                    LoginCallbackInfo info = (LoginCallbackInfo) msg.obj;
                    UserInfo user = new UserInfo(info.sdkuserid, info.loginName, info.accessToken);
                    if (login) {
                        NotifierTemplate.loginSuccess(activity, user);
                    } else {
                        NotifierTemplate.switchAccountSuccess(activity, user);
                    }
                } else if (state == 1) {
                    DeviceIdManager.getInstance().setLoginPending(false);
                    if (login) {
                        NotifierTemplate.loginFailed(text);
                    } else {
                        NotifierTemplate.switchAccountFailed(text);
                    }
                } else if (state == 2 || state == 0) {
                    DeviceIdManager.getInstance().setLoginPending(false);
                    if (login) {
                        NotifierTemplate.loginCancel();
                    } else {
                        NotifierTemplate.switchAccountCancel();
                    }
                }
                break;
            case IFactoryBase.MSG_LOGOUT:
                if (state == 0) {
                    // The logged-in flag is cleared only on a successful logout; a failed logout
                    // leaves the session marked open.
                    DeviceIdManager.getInstance().setLoggedIn(false);
                    NotifierTemplate.logoutSuccess();
                } else {
                    NotifierTemplate.logoutFailed(text);
                }
                break;
            case IFactoryBase.MSG_PAY:
                // The pay side sends its result (obj: PaymentCallbackInfo), then state 3 when its
                // screens close.
                String orderId = msg.obj instanceof PaymentCallbackInfo ? ((PaymentCallbackInfo) msg.obj).gameOrderNumber : null;
                // State 3, sent when the pay screens close, matches no branch here, so it produces
                // no callback. A success reads the product and the game's order from the stored
                // Bundle under "global.caller.prop_id" and "global.caller.cporder".
                if (state == 0) {
                    NotifierTemplate.paySuccess(payOrder.getString("global.caller.prop_id"),
                            payOrder.getString("global.caller.cporder"), orderId);
                } else if (state == 1) {
                    // The channel's own message is preferred. If obj is a PaymentCallbackInfo
                    // whose msg is null, reason is null and text is used; text is "failed" there,
                    // because obj is not a String.
                    String reason = msg.obj instanceof PaymentCallbackInfo ? ((PaymentCallbackInfo) msg.obj).msg : null;
                    NotifierTemplate.payFailed(orderId, reason != null ? reason : text);
                } else if (state == 2) {
                    NotifierTemplate.payCancel("cancel");
                }
                break;
            case IFactoryBase.MSG_EXIT:
                if (state == 0) {
                    NotifierTemplate.exitSuccess();
                } else {
                    NotifierTemplate.exitFailed(text);
                }
                break;
            default:
                // Unknown codes return false, so the Handler treats them as not handled.
                return false;
        }
        return true;
    }

    /**
     * The listener fields are only stored and returned here; no code in this class reads them
     * itself.
     */
    public IInitListener getInitListener() {
        return initListener;
    }

    public void setInitListener(IInitListener initListener) {
        this.initListener = initListener;
    }

    public IExitListener getExitListener() {
        return exitListener;
    }

    public void setExitListener(IExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public ILoginListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(ILoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public ILoginListener getSwitchAccountListener() {
        return switchAccountListener;
    }

    public void setSwitchAccountListener(ILoginListener switchAccountListener) {
        this.switchAccountListener = switchAccountListener;
    }

    public ILogoutListener getLogoutListener() {
        return logoutListener;
    }

    public void setLogoutListener(ILogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public IPayListener getPayListener() {
        return payListener;
    }

    public void setPayListener(IPayListener payListener) {
        this.payListener = payListener;
    }

    public IKickListener getKickListener() {
        return kickListener;
    }

    public void setKickListener(IKickListener kickListener) {
        this.kickListener = kickListener;
    }

    public IExtendListener getExtendListener() {
        return extendListener;
    }

    public void setExtendListener(IExtendListener extendListener) {
        this.extendListener = extendListener;
    }

    public IAccountDeleteListener getAccountDeleteListener() {
        return accountDeleteListener;
    }

    public void setAccountDeleteListener(IAccountDeleteListener accountDeleteListener) {
        this.accountDeleteListener = accountDeleteListener;
    }

    /** The game's last order, whose product and game order the pay result names. */
    private Bundle payOrder;
}
