package com.ralsatec.official.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.dialog.AlertBuilder;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.LGameAnnouncementDialog;
import com.ralsatec.official.dialog.NewRealNameDialog;
import com.ralsatec.official.dialog.PreRealNameDialog;
import com.ralsatec.official.dialog.UnLogoutNoticeDialog;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.CurrentAccount;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.SubAccount;
import com.ralsatec.official.entity.SessionUserInfo;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAccountCenterInfo;
import com.ralsatec.official.entity.result.ResultAnnouncement;
import com.ralsatec.official.entity.result.ResultAuthLogin;
import com.ralsatec.official.entity.result.ResultAuthPhone;
import com.ralsatec.official.entity.result.ResultAuthRegister;
import com.ralsatec.official.entity.result.ResultAuthThirdLogin;
import com.ralsatec.official.entity.result.ResultAuthUser;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.entity.result.ResultRealName;
import com.ralsatec.official.floating.TouristSurplusTimeFloat;
import com.ralsatec.official.entity.result.ResultSubAccount;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;

/**
 * The logged-in account: the login requests that make it (completed by LoginService's session),
 * the account they leave, which is saved to the login history, and its account-centre info.
 */
public class AccountManager {
    public static volatile AccountManager instance;
    public final Context context;
    public final ConnectionUtil connectionUtil;
    /** The logged-in account as saved in the login history; null before a login. */
    public LoginHistory loginHistory;
    /** The account name of the last successful login. */
    public String lastLoginAccount;
    public String authCode;
    public ResultAccountCenterInfo accountCenterInfo;

    public AccountManager(Context context) {
        this.context = context.getApplicationContext();
        this.connectionUtil = ConnectionUtil.getInstance(context);
    }

    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(context);
                }
            }
        }
        return instance;
    }

    public LoginService service() {
        return LoginService.getInstance(context);
    }

    // ---- the logged-in account ----

    public String getAccessToken() {
        return service().getAccessToken();
    }

    public String getAccount() {
        return loginHistory == null ? null : loginHistory.account;
    }

    public String getLoginName() {
        return loginHistory == null ? null : loginHistory.loginName;
    }

    public String getUserId() {
        return loginHistory == null ? null : loginHistory.accountId;
    }

    public String getUserName() {
        return loginHistory == null ? null : loginHistory.userName;
    }

    /**
     * The id of the newest saved account, for when no account is logged in.
     */
    public String getLastUserId() {
        LoginHistory[] saved = AccountStore.getInstance(context).getAccounts();
        return saved.length > 0 ? saved[0].accountId : null;
    }

    public String getBindPhone() {
        return service().getPhone();
    }

    /**
     * The phone number the account is now bound to.
     */
    public void updatePhone(String phone) {
        service().phone = phone;
    }

    public String getSdkUserId() {
        return getUserId();
    }

    public String getAuthCode() {
        return authCode;
    }

    /**
     * The player's age as the real-name check gave it, -1 while unknown.
     */
    public int getAntiAddiction() {
        return service().getAge();
    }

    public ResultAccountCenterInfo getAccountCenterInfo() {
        return accountCenterInfo;
    }

    public void setAccountCenterInfo(ResultAccountCenterInfo info) {
        this.accountCenterInfo = info;
        if (accountInfoListener != null) {
            accountInfoListener.onAccountInfoChanged();
        }
    }

    // ---- login requests ----

    public BaseResult loginAccount(String account, String password) {
        return remember(service().login(account, password));
    }

    public BaseResult loginPhone(String phone, String code) {
        return remember(service().loginPhone(phone, code));
    }

    /**
     * A third channel's sign-in; authorize asks the server to authorise the channel's account
     * rather than only log it in.
     */
    public BaseResult loginThird(LoginResult loginResult, boolean authorize) {
        return completeThird(loginResult, connectionUtil.loginByThird(loginResult, 1, authorize));
    }

    public BaseResult authLoginThird(LoginResult loginResult) {
        return completeThird(loginResult, connectionUtil.loginByThird(loginResult, 2, true));
    }

    public BaseResult completeThird(LoginResult loginResult, ResultAuthThirdLogin result) {
        if (!result.isSuccess()) {
            return result;
        }
        loginResult.setNickName(result.getThirdNickName());
        result.loginType = loginResult.getTypeInt();
        try {
            return remember(service().completeLogin(result.mUserName, loginResult.buildJson().toString(),
                    result, loginResult.getTypeInt(), null));
        } catch (Exception e) {
            ErrorReporter.report(e);
            return new BaseResult();
        }
    }

    /**
     * Tourist login: token "0" makes a new tourist account.
     */
    public BaseResult quickLogin(String token) {
        return remember(service().quickLogin(token));
    }

    /**
     * Logs in again as a saved account, with its temp token; tourist accounts (type 5) log in as
     * tourists.
     */
    public BaseResult loginWithUserInfo(SessionUserInfo user) {
        ResultAuthLogin result = connectionUtil.doLoginJustToken(user.tempToken, null);
        if (!result.isSuccess()) {
            return result;
        }
        return remember(service().completeLogin(user.account, user.password, result, user.loginType, null));
    }

    /**
     * Logs in with a phone number whose code was just checked, without a password.
     */
    public BaseResult loginNoPassword(String mobile) {
        ResultAuthPhone result = connectionUtil.loginPhoneJustToken("86", mobile);
        if (!result.isSuccess()) {
            return result;
        }
        result.loginType = 1;
        return remember(service().completeLogin(mobile, result.phoneToken, result, 1, null));
    }

    public BaseResult register(String accountPre, String accountId, String password, String vcode, String token) {
        ResultAuthRegister result = connectionUtil.register(accountPre, accountId, password, vcode, token);
        if (!result.isSuccess()) {
            return result;
        }
        return remember(service().completeLogin(accountPre + accountId, password, result,
                ThirdChannel.ACCOUNT.getValueInt(), null));
    }

    /**
     * A login without a screen: the account handed in as "sdk_user", else the newest saved one;
     * with none, a new tourist account when need is true.
     */
    public static BaseResult loginForLone(ParamChain chain, Context context, boolean need) {
        AccountManager manager = getInstance(context);
        Object user = chain == null ? null : chain.get("sdk_user");
        if (!(user instanceof SessionUserInfo)) {
            LoginHistory[] saved = AccountStore.getInstance(context).getAccounts();
            user = saved.length > 0 ? saved[0] : null;
        }
        if (user != null) {
            return manager.loginWithUserInfo((SessionUserInfo) user);
        }
        return need ? manager.quickLogin("0") : new BaseResult();
    }

    public BaseResult getVoiceCode(String phone, int type, String token) {
        return connectionUtil.getVoiceCode(phone, type, token);
    }

    public BaseResult bindThird(LoginResult loginResult) {
        return connectionUtil.bindThird(loginResult);
    }

    /**
     * After a successful login, makes its account the logged-in one and saves it to the login
     * history. Returns result unchanged.
     */
    public BaseResult remember(BaseResult result) {
        if (result == null || !result.isSuccess() || !(result instanceof ResultAuthLogin)) {
            return result;
        }
        ResultAuthLogin login = (ResultAuthLogin) result;
        SessionUserInfo user = service().getUserInfo();
        LoginHistory history = new LoginHistory();
        history.account = user.userName;
        history.password = user.password;
        history.userName = user.userName;
        history.loginName = login.mUserName;
        history.name = user.userName;
        history.accountId = login.sdkUserId;
        history.tempToken = user.tempToken;
        history.loginType = user.loginChannel;
        history.channelType = user.loginChannel;
        history.lastLoginType = user.lastLoginType;
        history.quickLoginFlag = user.quickLoginFlag;
        boolean third = user.loginChannel != 1 && user.loginChannel != 5
                && user.loginChannel != ThirdChannel.ACCOUNT.getValueInt();
        history.loginData = third ? user.password : null;
        history.linkType = third ? user.loginChannel : 0;
        history.lastLoginTime = System.currentTimeMillis();
        loginHistory = history;
        lastLoginAccount = history.account;
        authCode = login.getAuthCode();
        AccountStore.getInstance(context).saveAccount(history);
        loadCurrentAccount();
        return result;
    }

    /** Told when the account centre's info changes (setAccountCenterInfo), from any thread. */
    public interface AccountInfoListener {
        void onAccountInfoChanged();
    }

    public volatile AccountInfoListener accountInfoListener;

    public void setAccountInfoListener(AccountInfoListener listener) {
        this.accountInfoListener = listener;
    }

    /**
     * The logged-in account's nickname as its profile holds it, else its name.
     */
    public String getCacheNickName() {
        if (loginHistory == null) {
            return null;
        }
        String nick = loginHistory.getProfile() == null ? null : loginHistory.getProfile().getNickName();
        return android.text.TextUtils.isEmpty(nick) ? loginHistory.name : nick;
    }

    /**
     * The saved accounts that log in with the phone number oldPhone log in with newPhone now.
     */
    public void replacePhone(String oldPhone, String newPhone) {
        if (android.text.TextUtils.isEmpty(oldPhone)) {
            return;
        }
        for (LoginHistory saved : AccountStore.getInstance(context).getAccounts()) {
            if (oldPhone.equals(saved.loginName) || oldPhone.equals(saved.account)) {
                AccountStore.getInstance(context).removeAccount(saved.loginName);
                if (oldPhone.equals(saved.loginName)) {
                    saved.loginName = newPhone;
                }
                if (oldPhone.equals(saved.account)) {
                    saved.account = newPhone;
                }
                AccountStore.getInstance(context).saveAccount(saved);
            }
        }
    }

    /**
     * The end of a login screen's request, on the main thread. On success the logged-in account
     * becomes the login result (LoginStateManager, state 0) and the login dialogs close, which
     * leaves the host activity; on failure the screen stops loading and shows the server's error,
     * in an alert whose button runs failListener when the screen hands one.
     */
    public static void handleLoginResult(Activity activity, BaseResult result, BaseViewDialog dialog,
                                         DialogInterface.OnClickListener failListener, boolean phoneLogin,
                                         boolean checkRealName, boolean showTip, boolean bindPhone) {
        if (dialog != null) {
            dialog.hideLoading();
        }
        if (result == null || !result.isSuccess()) {
            if (failListener != null) {
                new AlertBuilder(activity).setTitleText("提示").setTipText(result == null ? "网络异常，请稍后重试"
                        : result.getErrDesc()).setSureButton("确定", failListener).show();
            } else {
                CommonUtils.showErrorResult(activity, result, null);
            }
            return;
        }
        CurrentAccount current = Constants.currentAccount;
        if (current != null && current.getDeleteTime() != -1 && result instanceof ResultAuthLogin) {
            // The account is pending deletion: the login goes on only once the deletion is withdrawn.
            DialogManager.showDialogWithParams(activity, UnLogoutNoticeDialog.class, DialogManager.newParams()
                    .with("result_auth_login", result)
                    .with("is_phone_login", phoneLogin));
            return;
        }
        LoginStateManager.getInstance().saveLoginResult(getInstance(activity));
        LoginStateManager.getInstance().setLoginState(0);
        showRealNameOrNotice(activity);
        if (RalsaTecManager.isShowFloat() && Utils.getMainActivity() != null) {
            RalsaTecManager.tryShowFloat(Utils.getMainActivity(), null);
        }
    }

    /**
     * After a login: the account's real-name state and tourist minutes, and the notices, from the
     * server; the anti-addiction heartbeat starts, and a tourist sees the minutes left on the
     * game's screen. Where the config's realName prompt is enabled, an account without a real name
     * sees the real-name form (forced: it can't be left, the login stays locked) or the
     * pre-real-name prompt (its "next time" leads to the login notice); others see the login
     * notice.
     */
    public static void showRealNameOrNotice(final Activity activity) {
        AccountRequests.getInstance().getUserDetail(activity,
                getInstance(activity).getAccessToken(), result -> AccountRequests.getInstance()
                .getAnnouncementData(activity, notices -> Utils.runOnMainThread(() -> {
                    if (notices.isSuccess()) {
                        Constants.resultAnnouncement = (ResultAnnouncement) notices;
                    }
                    if (result.isSuccess()) {
                        ResultAuthUser user = (ResultAuthUser) result;
                        Constants.isRealName = !TextUtils.isEmpty(user.idCard);
                        Constants.surplusTime = user.surplusOnlineTime;
                        LoginState.adult = user.age >= 18;
                        OnlineDurationUtil.getInstance().startReportTimer(Utils.getMainActivity() != null ? Utils.getMainActivity() : activity);
                        if (user.tryPlay == 1 && Utils.getMainActivity() != null) {
                            TouristSurplusTimeFloat.getInstance().show(Utils.getMainActivity());
                            TouristSurplusTimeFloat.getInstance().display(true);
                        }
                    }
                    ResultConf conf = Utils.getResultConf();
                    ResultRealName realName = conf == null ? null : conf.getRealName();
                    if (realName != null && realName.getEnabled() == 1 && !Constants.isRealName && realName.getForce() == 1) {
                        DialogManager.showDialogWithParams(activity, NewRealNameDialog.class,
                                DialogManager.newParams().with("key_show_back", false).with("key_show_close", false).with("forbid_back", true));
                    } else if (realName != null && realName.getEnabled() == 1 && !Constants.isRealName) {
                        DialogManager.showDialogWithParams(activity, PreRealNameDialog.class,
                                DialogManager.newParams().with("key_show_back", false).with("key_show_close", false).with("realnameType", 0));
                    } else {
                        showLoginNotice(activity);
                    }
                })));
    }

    /**
     * The login notice when the config's noticeLogin switch is on, else the login screens close.
     */
    public static void showLoginNotice(Activity activity) {
        ResultConf conf = Utils.getResultConf();
        if (conf != null && conf.getAnnouncementSwitchConf() != null && conf.getAnnouncementSwitchConf().noticeLoginSwitch == 1) {
            DialogManager.showDialogWithParams(activity, LGameAnnouncementDialog.class,
                    DialogManager.newParams().with("key_show_back", false).with("key_show_close", true));
        } else {
            DialogManager.dismissAll(activity);
        }
    }

    /**
     * The logged-in account and its sub-accounts as the server lists them (Constants.currentAccount):
     * when the deletion of the one in use takes effect, and how many there are, pending deletion
     * ones among them.
     */
    public void loadCurrentAccount() {
        // None until the server lists the newly logged-in account's.
        Constants.currentAccount = null;
        ResultSubAccount list = connectionUtil.getSubList(getUserId(), "-1");
        if (list == null || !list.isSuccess()) {
            return;
        }
        CurrentAccount current = new CurrentAccount();
        current.userId = getUserId();
        current.userName = getUserName();
        for (SubAccount sub : list.getSubAccountList()) {
            if (sub.getUserId().equals(current.userId) && sub.logoutCreateTime != -1) {
                current.deleteTime = sub.logoutActionTime;
            }
            current.totalCount = ++current.subAccountCount;
            if (sub.logoutCreateTime != -1) {
                current.subCount = ++current.disabledSubAccountCount;
            }
        }
        Constants.currentAccount = current;
    }

    /**
     * The deletion of the account was withdrawn (UnLogoutNoticeDialog): the login that met it
     * ends as a success.
     */
    public static void handleAccountClosed(Activity activity, ResultAuthLogin authLogin, boolean fastMode, boolean phoneLogin) {
        Constants.currentAccount.deleteTime = -1;
        handleLoginResult(activity, authLogin, null, null, phoneLogin, false, true, false);
    }

    /** The logged-in account's email, once bound (EmailBindDialog); null before. */
    public String email;

    public String getEmail() {
        return email;
    }
}
