package com.ralsatec.official.util;

/**
 * SDK-wide constants and state: the server's addresses and the order states it reports.
 */
public class Constants {

    /**
     * The SDK's servers. The base URL is the manifest meta-data SDK_SERVER_URL, which
     * ConnectionUtil reads when it starts.
     */
    public enum ApiEndpoint {
        LOGIN;

        public static volatile String baseUrl = "";

        public String url() {
            return baseUrl;
        }
    }

    /**
     * The requests of the SDK, as paths under the login server. A path with %s takes the third
     * channel's tag.
     */
    public enum ApiUrl {
        LOGIN_ACCOUNT("login.lg"),
        LOGIN_PHONE("phoneLogin.lg"),
        LOGIN_THIRD("thirdLogin.lg"),
        QUICK_LOGIN("quickLogin.lg"),
        REGISTER("register.lg"),
        LOGIN_JUST_TOKEN("tokenLogin.lg"),
        LOGIN_PHONE_JUST_TOKEN("phoneTokenLogin.lg"),
        LOGIN_TOKEN("token.lg"),
        USER_INFO("userInfo.lg"),
        PASS_CARD("passCard.lg"),
        THIRD_TOKEN("thirdToken.lg"),
        SWITCH_STATUS("switchStatus.lg"),
        LOGIN_PHONE_REGC("phoneLoginCode.lg"),
        LOGIN_BIND_PHONE_REGC("%s/bindPhoneCode.lg"),
        BIND_PHONE("%s/bindPhone.lg"),
        GET_CODE("getCode.lg"),
        ACCOUNT_CODE("accountCode.lg"),
        PHONE_CODE("phoneCode.lg"),
        VOICE_CODE("voiceCode.lg"),
        REAL_NAME_CODE("realNameCode.lg"),
        FIND_PWD_CODE("findPwdCode.lg"),
        REG_CODE("regCode.lg"),
        EMAIL_CODE("emailCode.lg"),
        THIRD_UNBIND_CODE("thirdUnbindCode.lg"),
        THIRD_UNBIND("thirdUnbind.lg"),
        VERIFY_PHONE_CODE("verifyPhoneCode.lg"),
        VERIFY_ACCOUNT_PHONE("verifyAccountPhone.lg"),
        VERIFY_EMAIL_CODE("verifyEmailCode.lg"),
        VERIFY_PHONE_NUM("verifyPhoneNum.lg"),
        FIND_PWD_AUTH("findPwdAuth.lg"),
        RESET_PWD("resetPwd.lg"),
        ACCOUNT_CENTER("accountCenter.lg"),
        CHANGE_PHONE("changePhone.lg"),
        BIND_PHONE_NUM("bindPhoneNum.lg"),
        BIND_PHONE_UNBIND_FLOW("bindPhoneUnbind.lg"),
        BIND_PHONE_TOKEN("bindPhoneToken.lg"),
        BIND_ACCOUNT_CODE("bindAccountCode.lg"),
        BIND_EMAIL("bindEmail.lg"),
        BIND_THIRD("bindThird.lg"),
        REAL_NAME_AUTH("realNameAuth.lg"),
        SET_REAL_NAME("setRealName.lg"),
        REAL_NAME_STATE("realNameState.lg"),
        USER_BINDING("userBinding.lg"),
        AUTH_RESULT("authResult.lg"),
        DEVICES("devices.lg"),
        DELETE_DEVICES("deleteDevices.lg"),
        SUB_LIST("subList.lg"),
        SELECT_SUB("selectSub.lg"),
        ACTION_ACCOUNT("logoutAccount.lg"),
        ACTION_SUB("logoutSub.lg"),
        ACTIVATE_ACCOUNT("activate.lg"),
        KICK_OFF("kickOff.lg"),
        ONLINE_DURATION("onlineDuration.lg"),
        DISPLAY_TO_FRIEND("displayToFriend.lg"),
        STATISTICS("statistics.lg"),
        PAY_LIST("gpl.do"),
        CHARGE("charge.do"),
        QUERY_ORDER("queryOrder.do"),
        QUERY_ORDER_STATE("orderState.do"),
        ZY_COIN("coinPay.do"),
        NOTIFY_ZY_COIN("coinNotify.do"),
        RETENTION_PACKAGE("retention.do"),
        VOUCHER("voucher.do"),
        HELP_INFO("helpInfo.lg"),
        ANNOUNCEMENT("notice.lg"),
        RECOMMEND_GAME("recommendGame.lg"),
        YML_DETAIL("ymlDetail.lg"),
        YML_GIFT("ymlGift.lg"),
        YML_FINISHED("ymlFinished.lg"),
        GIFT_LIST("giftList.lg"),
        RECEIVE_GIFT("receiveGift.lg"),
        RECENT_GAME("recentGame.lg"),
        RECORDS("records.lg"),
        CONF("conf.lg"),
        ACTIVE_CODE("activeCode.lg");

        public final String path;

        ApiUrl(String path) {
            this.path = path;
        }

        public String url() {
            return ApiEndpoint.LOGIN.url() + path;
        }
    }

    /**
     * An order's state as the server reports it ("status").
     */
    public enum OrderStatus {
        UNKNOWN(-1),
        NOT_PAID(0),
        PAY_SUCCESS(1),
        PAY_FAILED(2),
        SYN_SUCCESS(3),
        ORDER_FAILED(4),
        PAY_SUCCESS_TO_COIN(5);

        public final int code;

        OrderStatus(int code) {
            this.code = code;
        }

        public static OrderStatus of(int code) {
            for (OrderStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * True while a CustomMessageDialog is on screen; its buttons clear it.
     */
    public static boolean customDialogShowing;
    /** Whether the one-click login's phone number pre-fetch succeeded, and its description (empty while it runs). */
    public static volatile boolean isAdvanceGetPhoneSuccess;
    public static volatile String advanceGetPhoneResultDesc = "";
    /** A third-party login has left for the channel's app and not come back yet. */
    public static volatile boolean thirdLoginRunning;
    /** The one-click login's pre-fetch answer (JSON: number, protocolName, protocolUrl); null before. */
    public static volatile String advanceGetPhoneResult;
    /**
     * The login screens as the game opened them: doNotCallback (no login result is reported),
     * openLogin (the saved accounts open with the login screen), and the listener that an empty
     * answer reaches when the token expires after the login flow ended.
     */
    public static volatile boolean doNotCallback;
    public static volatile boolean openLogin;
    public static volatile com.ralsatec.official.listener.IResultListener resultListener;
    /** An authorise screen (ZZActivity type 11) is open; it clears this when it goes. */
    public static final java.util.concurrent.atomic.AtomicBoolean authDialogShowing = new java.util.concurrent.atomic.AtomicBoolean();
    /** A HYKB login has left for the channel's app and not come back yet. */
    public static volatile boolean hykbLoginPending;
    /** The logged-in account's sub-account counts; null until the server gave them. */
    public static volatile com.ralsatec.official.entity.CurrentAccount currentAccount;
    /** Told when the account was deleted from the account centre. */
    public static volatile AccountDeleteListener autoAccountDeleteListener;

    public interface AccountDeleteListener {
        void onDelete();
    }

    /**
     * The privacy policy entry of the account centre: its config (empty hides it) and its page;
     * beside it the user agreement's page. The server's config names both ("privacyPolicyConfig").
     */
    public static volatile String privacyPolicyConfig;
    public static volatile String privacyPolicyUrl;
    public static volatile String userAgreementUrl;
    /** Told ("") when the account centre logged the current device out. */
    public static volatile com.ralsatec.official.listener.IResultListener logoutListener;
    /** The float's account centre logged the current device out: the login must be made again. */
    public static volatile boolean needRelogin;
    /** The account centre's unbind flow: the old phone's check token, and that the unbind was made. */
    public static volatile String unbindPhoneToken;
    public static volatile boolean unbindSuccess;
    /** The help centre from the server's config (JSON: switch "1" turns it on, url its page); empty before. */
    public static volatile String helpCenterConfig = "";

    /** The float's settings: the player's records are shown to friends (server-side switch). */
    public static volatile boolean displayToFriend;
    /** The account has received gifts (the float's "my gifts" page has entries). */
    public static volatile boolean hasRecords;
    /** The float ball shows its red dot. */
    public static volatile boolean showRedDot;
    /** GiftStateUtil key of the float's buoy config (JSON: buoyConf.clubEnable). */
    public static final String CONF_BUOY_DATA = "conf_buoy_data";
    /** The page name that the help centre's page is told. */
    public static final String PAGE_NAME = "help_center";

    /** Told with an empty Bundle when the account-deletion page closes after a deletion. */
    public interface CloseAccountCallback {
        void onResult(android.os.Bundle data);
    }

    public static volatile CloseAccountCallback closeAccountCallback;

    /** The game's kick-off listener (set at init): the server ended the session, or the player left the kick-off dialog. */
    public static volatile com.ralsatec.official.listener.IKickOffListener kickOffListener;
    /** The message of the last kick-off, for the kick-off dialog's exit. */
    public static volatile String kickOffMessage;
    /** The real-name form was opened by the heartbeat; tourist time tip and switch-account tip were shown. */
    public static volatile boolean realNameDialogShown;
    public static volatile boolean touristTipShown;
    public static volatile boolean switchAccountTipShown;
    /** The logged-in account has its real name on record, and its minutes left as a tourist (-1: no limit). */
    public static volatile boolean isRealName;
    public static volatile int surplusTime;
    /** The server's answer code to the last real-name submission (100, 101: waiting for the authority's check). */
    public static volatile int realNameAuthState;
    /** The server's notices (login, pay, ...); null until fetched. */
    public static volatile com.ralsatec.official.entity.result.ResultAnnouncement resultAnnouncement;
    /** The game's role as the game reported it; null before. */
    public static volatile com.ralsatec.bean.RoleInfo roleInfo;
    /** The protocol page was opened from a login screen's consent line; cleared on the screen's next click. */
    public static volatile boolean protocolDialogOpened;
    /** The login screens show the user agreement and privacy policy line (and need it ticked). */
    public static volatile boolean showUserProtocol = true;
}
