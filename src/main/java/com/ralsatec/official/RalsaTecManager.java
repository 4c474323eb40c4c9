package com.ralsatec.official;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.ralsatec.base.IFactoryBase;
import com.ralsatec.base.NotifierTemplate;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PreAnnouncementDialog;
import com.ralsatec.official.entity.result.AnnouncementSwitchConf;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.listener.IKickOffListener;
import com.ralsatec.official.mixmode.MixModeManager;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.third.shanyan.ThirdShanYan;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginState;
import com.ralsatec.official.util.OnlineDurationUtil;
import com.ralsatec.official.util.Utils;

/**
 * The official channel's facade: the channel factory behind RalsaTec. It opens the SDK's screens
 * in ZZActivity by type, and its results go to the game side's handler as messages (see
 * IFactoryBase), the login's and the pay's through LoginStateManager.
 */
public class RalsaTecManager implements IFactoryBase, IFactoryBase.User {
    private static volatile RalsaTecManager instance;
    /** The float ball is on after login, until the float's settings page turns it off. */
    private static volatile boolean showFloat = true;

    private Activity activity;
    private Handler handler;

    public static RalsaTecManager getInstance(Activity activity) {
        if (instance == null) {
            synchronized (RalsaTecManager.class) {
                if (instance == null) {
                    instance = new RalsaTecManager();
                }
            }
        }
        if (activity != null) {
            instance.activity = activity;
        }
        return instance;
    }

    public static boolean isShowFloat() {
        return showFloat;
    }

    /** Shows the float ball on the game's activity (activity where none is known). */
    public static void tryShowFloat(Activity activity, Bundle params) {
        showFloat = true;
        FloatController.show(Utils.getMainActivity() != null ? Utils.getMainActivity() : activity);
    }

    public static void tryHideFloat(Activity activity) {
        showFloat = false;
        FloatController.getInstance(activity).hide();
    }

    /** Fetches the server's configuration; init succeeds when it comes. */
    @Override
    public void init(final Activity activity, final Handler handler) {
        this.activity = activity;
        this.handler = handler;
        Utils.mainActivity = activity;
        OnlineDurationUtil.getInstance().registerLifecycle(activity.getApplication());
        LoginStateManager.getInstance().setLoginListenerHandler(handler).setResultHandler(handler);
        Constants.kickOffListener = new IKickOffListener() {
            @Override
            public void onKickOff(int code, String msg) {
                NotifierTemplate.onKickOff(code, msg);
            }

            @Override
            public void onForceKickOff(int type) {
                NotifierTemplate.onKickOff(type, Constants.kickOffMessage);
            }
        };
        // The account-deletion page closed after a deletion: the game's deletion listener hears it.
        Constants.closeAccountCallback = data -> NotifierTemplate.onDeleteAccountSuccess();
        // The session ended in the SDK's screens (the token expired after the login, the login's
        // linked account unbound): the game hears a logout.
        Constants.resultListener = result -> logout();
        // The account centre's deletion: the session ends; the page's close told the game.
        Constants.autoAccountDeleteListener = this::endSession;
        Utils.doNetWorkInit(activity, result -> {
            if (Utils.getResultConf() != null) {
                Utils.initServerThirdConfig(activity);
                // One-click login's number pre-fetch, which the login router waits for.
                if (ChannelHelper.getInstance().isConfigEnabled("phoneQK", "0")) {
                    ThirdShanYan.initShanYanSDK(activity);
                }
                AnnouncementSwitchConf notices = Utils.getResultConf().getAnnouncementSwitchConf();
                if (notices != null && notices.noticePreSwitch == 1) {
                    // The launch notice holds the game: its only way on leaves the app.
                    DialogManager.showDialogWithParams(activity, PreAnnouncementDialog.class, DialogManager.newParams());
                    return;
                }
                handler.obtainMessage(MSG_INIT, 0, 0, Utils.getResultConf()).sendToTarget();
            } else {
                handler.obtainMessage(MSG_INIT, 0, 1, result).sendToTarget();
            }
        });
    }

    @Override
    public User getUser() {
        return this;
    }

    @Override
    public void login(Activity activity, boolean autoLogin) {
        this.activity = activity;
        showLoginView(MSG_LOGIN, null, autoLogin, false);
    }

    @Override
    public void switchAccount(Activity activity) {
        this.activity = activity;
        showLoginView(MSG_SWITCH_ACCOUNT, null, false, true);
    }

    @Override
    public void logout(Activity activity) {
        this.activity = activity;
        logout();
    }

    /** Ends the session; the game hears a logout. */
    public void logout() {
        endSession();
        if (handler != null) {
            handler.obtainMessage(MSG_LOGOUT, 0, 0, null).sendToTarget();
        }
    }

    /** Ends the session (the float ball, the token, the login), without a word to the game. */
    public void endSession() {
        LoginStateManager.getInstance().reset();
        if (FloatController.instance != null) {
            FloatController.instance.hide();
        }
        AccountManager accountManager = AccountManager.getInstance(activity);
        accountManager.service().resetSession();
        accountManager.loginHistory = null;
    }

    /**
     * Opens the login screens; their result goes to the handler under what. autoLogin logs in the
     * saved account at once; logoutFirst ends the current session first.
     */
    public void showLoginView(int what, Bundle params, boolean autoLogin, boolean logoutFirst) {
        LoginState.loginMode = what;
        LoginState.loginParams = params;
        if (logoutFirst) {
            LoginStateManager.getInstance().reset();
        }
        LoginStateManager.getInstance().setMessageWhat(what);
        Bundle b = params == null ? new Bundle() : new Bundle(params);
        b.putBoolean("global.caller.login_auto_start", autoLogin);
        ZZActivity.launch(activity, 0, b);
    }

    /** Opens the cashier for the game's order (global.caller.* keys) as the logged-in user. */
    @Override
    public void pay(Activity activity, Bundle order) {
        this.activity = activity;
        order.putInt("global.caller.msg_what", MSG_PAY);
        Utils.gameServerId = order.getString("global.caller.game_server_id", "");
        order.putString("global.user.login_name", AccountManager.getInstance(activity).getLoginName());
        order.putString("global.user.access_token", AccountManager.getInstance(activity).getAccessToken());
        // In mixed-channel mode the channel's own SDK pays (type 20); else the cashier (type 2).
        ZZActivity.launch(activity, MixModeManager.getInstance().isMixMode() ? 20 : 2, order);
    }

    @Override
    public void exit(Activity activity) {
        if (handler != null) {
            handler.obtainMessage(MSG_EXIT, 0, 0, null).sendToTarget();
        }
    }

    /** Opens the user agreement's page, which the server's config names, over activity. */
    @Override
    public void openProtocolDialog(Activity activity, Bundle params) {
        CommonUtils.openProtocol(activity, "用户协议", Constants.userAgreementUrl);
    }

    /**
     * Opens the account centre (ZZActivity type 12) for the logged-in account. A login made in it
     * (a sub-account, another account) goes to the handler as a switch of account when it closes.
     */
    @Override
    public void showAccountCenter(Activity activity) {
        this.activity = activity;
        LoginStateManager.getInstance().reset();
        LoginStateManager.getInstance().setMessageWhat(MSG_SWITCH_ACCOUNT);
        ZZActivity.launch(activity, 12, null);
    }

    /** Opens the authorise screen (ZZActivity type 11) with the game's page functionUrl. */
    @Override
    public void showAuthLogin(Activity activity, String functionUrl) {
        this.activity = activity;
        Bundle b = new Bundle();
        b.putString("functionUrl", functionUrl);
        ZZActivity.launch(activity, 11, b);
    }
}
