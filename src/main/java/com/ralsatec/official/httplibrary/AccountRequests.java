/*
 * Asynchronous front end for the account, login, verification, real-name, gift, order and payment
 * requests; each method except queryOrderStateSync hands one task to TaskExecutor and returns at
 * once. Most methods wrap the caller's listener with ResultListenerFactory.createListener, and the
 * task calls ConnectionUtil, AccountManager or LoginService, then passes the result to that
 * wrapped listener. Most tasks call the listener only when the result is non-null;
 * thirdAuthCode2AccessToken and queryOrderStateAsync also pass null. The login methods record a
 * "c_l_callcheck" event before the task and TrackEvent.onLoginResult after it, even when the
 * result is null. getVouchersData, refreshAccountInfo and switchStatus take no listener.
 */
package com.ralsatec.official.httplibrary;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.NewFullScreenCustomWebDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.SessionUserInfo;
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
import com.ralsatec.official.entity.result.ResultAuthLogin;
import com.ralsatec.official.entity.result.ResultAuthPhone;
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
import com.ralsatec.official.entity.result.ResultRequestZZCoin;
import com.ralsatec.official.entity.result.ResultSubAccount;
import com.ralsatec.official.entity.result.ResultTouristStatus;
import com.ralsatec.official.entity.result.ResultYouMayLikeDetail;
import com.ralsatec.official.entity.result.ThirdTokenResult;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.ResultListenerFactory;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.LoginService;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.TaskExecutor;
import com.ralsatec.official.util.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountRequests {
    /**
     * Set once by getInstance. It is volatile so a thread that reads it as non-null outside the
     * lock also sees the fully built object.
     */
    public static volatile AccountRequests instance;

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check, under the class lock, stops two threads that both saw null from each building an
     * instance.
     */
    public static AccountRequests getInstance() {
        if (instance == null) {
            synchronized (AccountRequests.class) {
                if (instance == null) {
                    instance = new AccountRequests();
                }
            }
        }

        return instance;
    }

    /**
     * Log tag for every Log.d call in this class. It is static and not final, so a new value
     * applies to all later log lines; getVouchersData reads it through getTag.
     */
    public static String tag = "ralsatec.hpa";
    public static String getTag() {
        return tag;
    }

    /**
     * 获取帮助信息
     */
    public void getHelpInfo(final Context context, final IBaseResultListener resultListener) {
        // The wrapped listener, not resultListener, is what the task calls. The request always
        // sends the fixed argument "1", and a null result produces no callback at all.
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultHelpInfo result = ConnectionUtil.getInstance(context).getHelpInfo("1");
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Runs the request without a listener, so nothing reaches the caller; a result is only written
     * to Logger as its toString, and a null result is logged as an error.
     */
    public void switchStatus(final Context context, final String token) {
        Log.d(tag, "switchStatus");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).switchStatus(token);
                if (baseResult != null) {
                    Logger.d(baseResult.toString());
                } else {
                    Logger.e("baseResult is null");
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 上传三方授权码，返回accessToken
     * @param authCode 三方授权码
     * @param sdkid 联运id
     */
    public void thirdAuthCode2AccessToken(final Activity activity, final String authCode, final String sdkid, final IBaseResultListener resultListener) {
        // Sends authCode and sdkid in that order.
        Log.d(tag, "thirdAuthCode2AccessToken");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ThirdTokenResult result =  ConnectionUtil.getInstance(activity).thirdAuthCode2AccessToken(authCode, sdkid);
                // Both branches call onResult with the same value, so the listener also receives
                // null when the request returns nothing, and its onResult must accept null.
                if (result != null) {
                    listener.onResult(result);
                } else {
                    listener.onResult(null);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取已登录设备列表
     */
    public void getLoginDeviceList(final Activity activity, final String token, final IBaseResultListener resultListener) {
        Log.d(tag, "getLoginDeviceList");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Casts the request's return value to AccountCenterLoginDevices, which is the type
                // the listener receives. A null response passes the cast and is then skipped by
                // the check.
                AccountCenterLoginDevices response = (AccountCenterLoginDevices) ConnectionUtil.getInstance(activity).getLoginDeviceList(token);
                if (response != null) {
                    listener.onResult(response);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 删除多个已登录设备
     */
    public void deleteSelectDevices(final Activity activity, final String token, final String ids, final IBaseResultListener resultListener) {
        // ids is passed as one string exactly as given; this method neither splits nor checks it,
        // and the log line shows it verbatim.
        Log.d(tag, "deleteSelectDevices..ids:" + ids);
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(activity).deleteSelectDevices(token, ids);
                if (baseResult != null) {
                    listener.onResult(baseResult);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取第三方账号解绑请求的验证码
     */
    public void getThirdUnBindCode(final Context context, final String openId, final String token, final IBaseResultListener resultListener) {
        // The arguments go in the order openId, token, which is not the order of this method's
        // parameters.
        Log.d(tag, "getThirdUnBindCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).getThirdUnBindCode(openId, token);
                if (baseResult != null) {
                    listener.onResult(baseResult);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 解绑第三方账号，code 为发到绑定手机的验证码
     */
    public void unbindThirdPlatform(final Context context, final String plat, final String userId, final String code, final IBaseResultListener resultListener) {
        // plat, userId and code are forwarded in that order to ConnectionUtil.unbindThird. A null
        // result gives no callback.
        Log.d(tag, "unbindThirdPlatform");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            BaseResult baseResult = ConnectionUtil.getInstance(context).unbindThird(plat, userId, code);
            if (baseResult != null) {
                listener.onResult(baseResult);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取账号详情
     */
    public void getUserDetail(final Context context, final String accessToken, final IBaseResultListener resultListener) {
        // Fetches the user record with requestUserInfo and the given accessToken. The listener
        // receives the ResultAuthUser only when it is non-null.
        Log.d(tag, "getUserDetail");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultAuthUser result = ConnectionUtil.getInstance(context).requestUserInfo(accessToken);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Delivers a ResultSubAccount, as actionSub and getSubList do. actionSub also sends a subToken
     * between openToken and sdkid.
     */
    public void actionAccount(final Context context, final String openToken, final String sdkid, final IBaseResultListener resultListener) {
        Log.d(tag, "actionAccount");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            ResultSubAccount subAccount = ConnectionUtil.getInstance(context).actionAccount(openToken, sdkid);
            if (subAccount != null) {
                listener.onResult(subAccount);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    public void actionSub(final Context context, final String openToken, final String subToken, final String sdkid, final IBaseResultListener resultListener) {
        Log.d(tag, "actionSub");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            ResultSubAccount subAccount = ConnectionUtil.getInstance(context).actionSub(openToken, subToken, sdkid);
            if (subAccount != null) {
                listener.onResult(subAccount);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * accessToken, sdkid and gameid are forwarded in that order. The listener receives a plain
     * BaseResult.
     */
    public void activateAccount(final Context context, final String accessToken, final String sdkid, final String gameid, final IBaseResultListener resultListener) {
        Log.d(tag, "activateAccount");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            BaseResult baseResult = ConnectionUtil.getInstance(context).activateAccount(accessToken, sdkid, gameid);
            if (baseResult != null) {
                listener.onResult(baseResult);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * gid is written to the log before the task is queued and is then forwarded unchanged.
     */
    public void uploadIsFinishedReceivingCondition(final Context context, final String gid, final IBaseResultListener resultListener) {
        Log.d(tag, "uploadIsFinishedReceivingCondition gid:" + gid);
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).uploadIsFinishedReceivingCondition(gid);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 下单
     */
    public void charge(final Context context, final int gameId, final PaymentParams orderInfo, final IBaseResultListener resultListener) {
        // gameId and the PaymentParams object are forwarded as given. The object is read when the
        // task runs, so changes the caller makes after this call can reach the request.
        Log.d(tag, "charge");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultRequest result = ConnectionUtil.getInstance(context).charge(gameId, orderInfo);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 发起带参数的请求
     */
    public void requestWithParams(final Context context, final String url, final HashMap<String, String> params, final IBaseResultListener resultListener) {
        // Sends to a caller-supplied url. The params map is not copied here, so it is read when
        // the task runs, not when this method is called.
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).requestWithParams(url, params);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Forwards openAccount, token, mobile and code in that order, and writes no log line.
     */
    public void bindAccountCode(final Context context, final String openAccount, final String token, final String mobile, final String code, final IBaseResultListener resultListener) {
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult baseResult = ConnectionUtil.getInstance(context).bindAccountCode(openAccount, token, mobile, code);
                if (baseResult != null) {
                    listener.onResult(baseResult);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Forwards mobile and country. Compare getRealNameCode, which also sends an accessToken first.
     */
    public void getCode(final Context context, final String mobile, final String country, final IBaseResultListener resultListener) {
        Log.d(tag, "getCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).getCode(mobile, country);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取账号验证码
     */
    public void getAccountCode(final Context context, final String token, final String areaCode, final String phone, final int type, final IBaseResultListener resultListener) {
        // phone and type go into the log, and the request then gets token, areaCode, phone and
        // type in that order.
        Log.d(tag, "getAccountCode..phone:" + phone + ", type:" + type);
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).getAccountCode(token, areaCode, phone, type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 找回密码时获取验证码
     */
    public void findPwdGetCode(final Context context, final String account, final IBaseResultListener resultListener) {
        // The request sends only the account string.
        Log.d(tag, "findPwdGetCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).findPwdGetCode(account);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取公告数据
     */
    public void getAnnouncementData(final Context context, final IBaseResultListener resultListener) {
        // Takes no request parameters besides the context.
        Log.d(tag, "getAnnouncementData");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultAnnouncement result = ConnectionUtil.getInstance(context).getAnnouncementData();
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Shares ConnectionUtil.realNameAuth with realNameAuth below. Here mobile fills the second
     * slot, which realNameAuth fills with realname. The third argument is an empty string, and
     * token goes last.
     */
    public void realNameAuthWithToken(final Context context, final String openId, final String mobile, final String token, final IBaseResultListener resultListener) {
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).realNameAuth(openId, mobile, "", token);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Same entry point as realNameAuthWithToken. realname and idcard fill the second and third
     * slots, and an empty string takes the token slot.
     */
    public void realNameAuth(final Context context, final String openId, final String realname, final String idcard, final IBaseResultListener resultListener) {
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).realNameAuth(openId, realname, idcard, "");
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取实名认证用的验证码
     */
    public void getRealNameCode(final Context context, final String accessToken, final String mobile, final String country, final IBaseResultListener resultListener) {
        // Forwards accessToken, mobile and country in that order.
        Log.d(tag, "getRealNameCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).getRealNameCode(accessToken, mobile, country);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取实名状态
     */
    public void getRealNameState(final Context context, final String token, final String openAccount, final IBaseResultListener resultListener) {
        // Sends token and openAccount; the listener receives a ResultRealNameState.
        Log.d(tag, "getRealNameState");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultRealNameState result = ConnectionUtil.getInstance(context).getRealNameState(token, openAccount);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 游戏内获取推荐游戏信息
     */
    public void getRecommendGameData(final Context context, final IBaseResultListener resultListener) {
        // Takes no parameters besides the context; the listener receives a ResultRecommendGame.
        Log.d(tag, "getRecommendGameData");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultRecommendGame result = ConnectionUtil.getInstance(context).getRecommendGameData();
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * gid is logged, then sent; the listener receives a ResultYouMayLikeDetail.
     */
    public void youMayLikeGameDetail(final Context context, final String gid, final IBaseResultListener resultListener) {
        Log.d(tag, "youMayLikeGameDetail gid:" + gid);
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultYouMayLikeDetail result = ConnectionUtil.getInstance(context).youMayLikeGameDetail(gid);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Uses the same gid as youMayLikeGameDetail, but the listener receives a plain BaseResult.
     */
    public void getYouMayLikeGameGift(final Context context, final String gid, final IBaseResultListener resultListener) {
        Log.d(tag, "getYouMayLikeGameGift gid:" + gid);
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).getYouMayLikeGameGift(gid);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * The lambda is passed straight to execute instead of being held in a local. The behaviour
     * matches the other methods: the listener is called only for a non-null result.
     */
    public void handleAuthResultToServer(final Context context, final boolean isExist, final String openId, final IBaseResultListener resultListener) {
        Log.d(AccountRequests.tag, "handleAuthResultToServer");

        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        TaskExecutor.getInstance().execute(() -> {
            BaseResult baseResult = ConnectionUtil.getInstance(context)
                    .handleAuthResultToServer(isExist, openId);
            if (baseResult != null) {
                listener.onResult(baseResult);
            }
        });
    }

    /**
     * 校验手机验证码
     * @param mobile 手机号码
     * @param mobarea 国家码
     * @param code 验证码
     */
    public void verifyPhoneCode(final Context context, final String mobile, final String mobarea, final String code, final int type, final IBaseResultListener resultListener) {
        // type is forwarded after mobile, mobarea and code.
        Log.d(tag, "verifyPhoneCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).verifyPhoneCode(mobile, mobarea, code, type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };

        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 账号中心校验手机验证码
     */
    public void verifyAccountCenterPhoneCode(final Context context, final String mobile, final String mobarea, final String code, final int type, final IBaseResultListener resultListener) {
        // Same argument order as verifyPhoneCode, but the listener receives a
        // ResultAccountOldPhone instead of a plain BaseResult.
        Log.d(tag, "verifyAccountCenterPhoneCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultAccountOldPhone result = ConnectionUtil.getInstance(context).verifyAccountCenterPhoneCode(mobile, mobarea, code, type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };

        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 校验邮箱验证码
     */
    public void verifyEmailCode(final Context context, final String mobarea, final String mobile, final IBaseResultListener resultListener) {
        // The arguments are forwarded in the order mobarea, mobile.
        Log.d(tag, "verifyEmailCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).verifyEmailCode(mobarea, mobile);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };

        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 注册账号
     */
    public void register(final Context context, final String accountPre, final String accountID, final String password,
                   final String vcode, final String token, final IBaseResultListener resultListener) {
        // Goes through AccountManager.register instead of ConnectionUtil, with accountPre,
        // accountID, password, vcode and token in that order.
        Log.d(tag, "register");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = AccountManager.getInstance(context)
                        .register(accountPre, accountID, password, vcode, token);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 登录验证，成功后再用授权码登录
     */
    public void doLoginJustToken(final Context context, final String token, final String sdksign, final IBaseResultListener resultListener) {
        // The task makes two calls. The second runs only when the first result is non-null and
        // successful.
        Log.d(tag, "doLoginJustToken");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultAuthLogin login = ConnectionUtil.getInstance(context).doLoginJustToken(token, sdksign);
                // Held as BaseResult so it can later be replaced by the completed-login result.
                BaseResult result = login;
                if (result != null && result.isSuccess()) {
                    // The auth code logs the phone's account in (token, user, pass card), as a
                    // phone login with the token as its password; the app id is
                    // LoginService.getCurrentId(), read when the task runs.
                    AccountManager manager = AccountManager.getInstance(context);
                    // result2 has no null check, so remember must return a result. result2
                    // replaces the listener's value only when it succeeds. If the first call
                    // succeeds but completion fails, the listener still gets the first, successful
                    // ResultAuthLogin.
                    BaseResult result2 = manager.remember(manager.service().completeLogin(login.mUserName, token, login, 1, null));
                    if (result2.isSuccess()) {
                        result = result2;
                    }
                }
                // If the first call fails, the listener receives that failure and no completion is
                // tried.
                if (result != null) {
                    listener.onResult(result);
                }

            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 第三方登录验证
     */
    public void doLoginThird(final AccountManager manager, final LoginService service,
                             final LoginResult loginResult, final IBaseResultListener resultListener) {
        // The tracking event uses loginResult.getTag() and is sent on the caller's thread before
        // the task is queued, so loginResult must be non-null here.
        Log.d(tag, "doLoginThird");
        TrackEvent.track("c_l_callcheck", "login_type", loginResult.getTag());
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = null;
                // manager takes precedence, and service is used only when manager is null. Here
                // loginThird gets false, whereas doLoginThirdWithFlag passes true. With both null
                // the result stays null.
                if (manager != null) {
                    result = manager.loginThird(loginResult, false);
                } else if (service != null) {
                    result = service.loginThird(loginResult);
                }

                if (result != null) {
                    listener.onResult(result);
                }

                // Runs after the callback, even with a null result, so every call is reported to
                // TrackEvent.
                TrackEvent.onLoginResult(result, loginResult.getTag());
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 使用手机号和验证码登陆
     */
    public void loginPhone(final AccountManager manager, final LoginService service, final String mobile, final String mobarea, final IBaseResultListener resultListener) {
        // Same manager-first, service-second dispatch as doLoginThird, tracked under the fixed
        // type "phone".
        Log.d(tag, "loginPhone");
        TrackEvent.track("c_l_callcheck", "login_type", "phone");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = null;
                if (manager != null) {
                    result = manager.loginPhone(mobile, mobarea);
                } else if (service != null) {
                    result = service.loginPhone(mobile, mobarea);
                }

                if (result != null) {
                    listener.onResult(result);
                }

                TrackEvent.onLoginResult(result, "phone");
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取自定义页面地址，需要时用网页弹窗展示
     * @param accessToken 授权token
     */
    public void getVouchersData(final Context context, final String accessToken) {
        Log.d(tag, "getVouchersData");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The endpoint is LOGIN's base URL with "getCustomUrl.lg" appended, and
                // access_token is the only parameter.
                String url = Constants.ApiEndpoint.LOGIN.url() + "getCustomUrl.lg";
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("access_token", accessToken);
                String response = ConnectionUtil.getInstance(context).request(url, params, 1);
                // An empty or null response body ends the task without any dialog or callback.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt returns 0 when "codes" is absent or not numeric, so such a
                        // response also passes this check.
                        if (jsonObject.optInt("codes") == 0) {
                            String customUrl = jsonObject.optString("url");
                            // optString gives an empty string for a missing "url", which isEmpty
                            // rejects. startsWith("http") accepts both http and https addresses.
                            if (!TextUtils.isEmpty(customUrl) && customUrl.startsWith("http")) {
                                // A URL ending in "get-coupon" is only logged and never shown. For
                                // example, a URL ending in ".../get-coupon" logs
                                // "get-coupon..url..not..show", while any other http URL opens the
                                // dialog.
                                if (customUrl.endsWith("get-coupon")) {
                                    Log.d(getTag(), "get-coupon..url..not..show");
                                } else {
                                    Log.d(getTag(), "custom..url..show..web..dialog");
                                    // The dialog is posted through Utils.runOnMainThread instead
                                    // of being shown from the task. The context is cast to
                                    // Activity inside that posted runnable, so a non-Activity
                                    // context fails there, not at this method's call.
                                    Utils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The back control is hidden and the close control
                                            // shown, and customUrl goes under "custom_url".
                                            DialogManager.showDialogWithParams((Activity) context, NewFullScreenCustomWebDialog.class, DialogManager.newParams().put("key_show_back", Boolean.FALSE).put("key_show_close", Boolean.TRUE).put("custom_url", customUrl));
                                        }
                                    });
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON is reported and otherwise ignored, with no
                        // dialog.
                        ErrorReporter.report(e);
                    }
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 使用手机号和验证码登陆-免密码
     * @param mobile 手机号码
     */
    public void loginPhoneNoPassword(final Context context, final String mobile, final IBaseResultListener resultListener) {
        // The log line reads "loginPhone" but the tracking type is "no_pwd". The request goes
        // through AccountManager.loginNoPassword with the mobile alone.
        Log.d(tag, "loginPhone");
        TrackEvent.track("c_l_callcheck", "login_type", "no_pwd");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = AccountManager.getInstance(context).loginNoPassword(mobile);
                if (result != null) {
                    listener.onResult(result);
                }
                TrackEvent.onLoginResult(result, "no_pwd");
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 改绑手机
     */
    public void changePhone(final Context context, final String accessToken, final String phone, final String code, final String verifyToken, final int type, final IBaseResultListener resultListener) {
        // Forwards accessToken, phone, code, verifyToken and type in that order.
        Log.d(tag, "changePhone");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).changePhone(accessToken, phone, code, verifyToken, type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 设置用户实名信息
     */
    public void setRealName(final Context context, final String openId, final String realName, final String idCard, final String extraInfo, final String extraCode, final IBaseResultListener resultListener) {
        // The last argument to setRealName is an empty string. The listener receives a
        // ResultGiftRealname.
        Log.d(tag, "setRealName..x");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultGiftRealname result = ConnectionUtil.getInstance(context).setRealName(openId, realName, idCard, extraInfo, extraCode, "");
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };

        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取注册验证码
     */
    public void regGetCode(final Context context, final IBaseResultListener resultListener) {
        // Takes no request parameters; the listener receives a CodeResult.
        Log.d(tag, "regGetCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CodeResult result = ConnectionUtil.getInstance(context).regGetCode();
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取刷新vip数据接口
     */
    public void refreshVipUrl(final Context context, final IBaseResultListener resultListener) {
        // The access token is read from AccountManager when the task runs, not taken from the
        // caller.
        Log.d(tag, "refreshVipUrl");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultAccountCenterInfo result = ConnectionUtil.getInstance(context).getAccountCenterInfo(AccountManager.getInstance(context).getAccessToken());
                // A failed or null result changes nothing and makes no callback.
                if (result != null && result.isSuccess()) {
                    //保存vip信息
                    ResultAccountCenterInfo oldAccountCenterInfo = AccountManager.getInstance(context).getAccountCenterInfo();
                    // Only vipUrl is merged into the stored account-center info, and the other
                    // stored fields keep their values. If nothing is stored, a new empty
                    // ResultAccountCenterInfo takes the URL. For example, a stored vipUrl A stays
                    // A when the server sends an empty vipUrl, and becomes B when it sends B.
                    if (oldAccountCenterInfo == null) {
                        oldAccountCenterInfo = new ResultAccountCenterInfo();
                    }
                    if (!TextUtils.isEmpty(result.vipUrl)) {
                        oldAccountCenterInfo.vipUrl = result.vipUrl;
                    }
                    AccountManager.getInstance(context).setAccountCenterInfo(oldAccountCenterInfo);

                    // The listener receives the fresh server result, not the merged object that
                    // was stored.
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取账号中心信息并保存
     */
    public void refreshAccountInfo(final Context context) {
        // Replaces the whole stored account-center info with a successful result, unlike
        // refreshVipUrl, which merges only vipUrl. There is no listener, so failures are simply
        // dropped.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultAccountCenterInfo result = ConnectionUtil.getInstance(context).getAccountCenterInfo(AccountManager.getInstance(context).getAccessToken());
                if (result != null && result.isSuccess()) {
                    AccountManager.getInstance(context).setAccountCenterInfo(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 绑定手机号码
     */
    public void bindPhoneNumInUnbindFlow(final Context context, final String accessToken, final String phone, final String code, final IBaseResultListener resultListener) {
        // Forwards accessToken, phone and code in that order; the listener receives a
        // ResultBindInfo.
        Log.d(tag, "bindPhoneNumInUnbindFLow");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultBindInfo result = ConnectionUtil.getInstance(context).bindPhoneNumInUnbindFlow(accessToken, phone, code);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 绑定手机通过验证码
     */
    public void bindPhoneNum(final Context context, final String phone, final String code, final String accessToken, final int type, final IBaseResultListener resultListener) {
        // Forwards phone, code, accessToken and an int type. bindPhoneNumWithToken below logs the
        // same text but adds openId and takes type as a String.
        Log.d(tag, "bindPhoneNum");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultBindInfo result = ConnectionUtil.getInstance(context).bindPhoneNum(phone, code, accessToken, type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);

    }

    /**
     * Forwards phone, code, accessToken, openId and type in that order; the listener receives a
     * plain BaseResult.
     */
    public void bindPhoneNumWithToken(final Context context, final String phone, final String code, final String accessToken, final String openId, final String type, final IBaseResultListener resultListener) {
        Log.d(tag, "bindPhoneNum");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).bindPhoneNumWithToken(phone, code, accessToken, openId, type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);

    }

    /**
     * Sends only openId; the listener receives a ReportConfig.
     */
    public void queryUserBinding(final Context context, final String openId, final IBaseResultListener resultListener) {
        Log.d(tag, "queryUserBinding");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            ReportConfig reportConfig = ConnectionUtil.getInstance(context).queryUserBinding(openId);
            if (reportConfig != null) {
                listener.onResult(reportConfig);
            }

        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取语音验证码
     */
    public void getVoiceCode(final Context context, final String phone, final int type, final String token, final IBaseResultListener resultListener) {
        // Goes through AccountManager.getVoiceCode with phone, type and token in that order.
        Log.d(tag, "getVoiceCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = AccountManager.getInstance(context).getVoiceCode(phone, type, token);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 重置密码
     */
    public void resetPwd(final Context context, final String mobarea, final String mobile, final String password, final IBaseResultListener resultListener) {
        // Forwards mobarea, mobile and password in that order.
        Log.d(tag, "resetPwd");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultFindpwdReset result = ConnectionUtil.getInstance(context).resetPwd(mobarea, mobile, password);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 重置密码，不打日志
     */
    public void resetPassword(final Context context, final String mobarea, final String mobile, final String password, final IBaseResultListener resultListener) {
        // Makes the same ConnectionUtil.resetPwd call as resetPwd, so the listener also receives a
        // ResultFindpwdReset.
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultFindpwdReset result = ConnectionUtil.getInstance(context).resetPwd(mobarea, mobile, password);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 重置密码授权码
     *
     * @param mobarea 国家码
     * @param mobile 手机号码
     */
    public void authCode(final Context context, final String mobarea, final String mobile, final IBaseResultListener resultListener) {
        // Sends mobarea and mobile; the listener receives a FindPwdResult.
        Log.d(tag, "authCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                FindPwdResult result = ConnectionUtil.getInstance(context).authCode(mobarea, mobile);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取邮箱验证码
     *
     * @param email 邮箱号码
     */
    public void sendEmailCode(final Context context, final String email, final IBaseResultListener resultListener) {
        // Sends only the email.
        Log.d(tag, "sendEmailCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).sendEmailCode(email);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 绑定邮箱
     *
     * @param email 邮箱账号
     * @param code 邮箱验证码
     */
    public void bindEmail(final Context context, final String email, final String code, final IBaseResultListener resultListener) {
        // Sends email and code in that order.
        Log.d(tag, "bindEmail");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).bindEmail(email, code);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 绑定手机号和第三方账号
     * @param phone 手机账号
     * @param authCode 验证码
     * @param loginResult 第三方登陆的信息
     * @param field 拼入请求地址的参数
     * @param resultListener 返回listener
     */
    public void bindPhone(final Context context, final String phone, final String authCode, final LoginResult loginResult, final String field, final IBaseResultListener resultListener) {
        Log.d(tag, "bindPhone");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A new map is built on every run from loginResult as it is when the task runs, not as it
                // was when bindPhone was called.
                Map<String, String> data = new HashMap<>();
                // The fixed keys go in first, so any extra below with the same key overwrites
                // them. For example, an extra entry "phone" → X replaces the phone argument with
                // X.
                data.put("type", loginResult.getTag());
                data.put("phone", phone);
                data.put("authCode", authCode);
                data.put("token", loginResult.getAccessToken());
                data.put("uid", loginResult.getUid());
                data.put("pkg", context.getPackageName());

                // getExtra() must be non-null. Each key is cast to String, and each value is
                // turned into text by string concatenation, so a null value is sent as the text
                // "null".
                for (Map.Entry<?, ?> entry : loginResult.getExtra().entrySet()) {
                    data.put((String) entry.getKey(), entry.getValue() + "");
                }

                // field is formatted into the BIND_PHONE URL template. Locale.US keeps any
                // locale-sensitive formatting the same on every device.
                String urlpar = String.format(Locale.US, Constants.ApiUrl.BIND_PHONE.url(), field);
                BaseResult result = ConnectionUtil.getInstance(context).requestWithMap(BaseResult.class, urlpar, 1, data);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取绑定手机用的验证码
     * @param phone 手机账号
     * @param loginResult 第三方登陆的信息
     * @param field 拼入请求地址的参数
     * @param resultListener 返回listener
     */
    public void loginBindPhone(final Context context, final String phone, final LoginResult loginResult, final String field, final IBaseResultListener resultListener) {
        // Builds the same map as bindPhone without authCode and posts it to the
        // LOGIN_BIND_PHONE_REGC template. Extras override fixed keys in the same way.
        Log.d(tag, "getPhoneCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put("type", loginResult.getTag());
                data.put("phone", phone);
                data.put("token", loginResult.getAccessToken());
                data.put("uid", loginResult.getUid());
                data.put("pkg", context.getPackageName());

                for (Map.Entry<?, ?> entry : loginResult.getExtra().entrySet()) {
                    data.put((String) entry.getKey(), entry.getValue() + "");
                }

                String urlpar = String.format(Locale.US, Constants.ApiUrl.LOGIN_BIND_PHONE_REGC.url(), field);
                BaseResult result = ConnectionUtil.getInstance(context).requestWithMap(BaseResult.class, urlpar, 1, data);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取登陆短信验证
     * @param phone 手机号码
     */
    public void getLoginPhoneCode(final Context context, final String phone, final IBaseResultListener resultListener) {
        Log.d(tag, "getPhoneCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        // Uses the key/value form of the request instead of building a map; the URL is
        // LOGIN_PHONE_REGC, used without formatting.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The only key/value pair passed is "phone" with phone.
                BaseResult result =
                        ConnectionUtil.getInstance(context).requestWithKeyValues(BaseResult.class, Constants.ApiUrl.LOGIN_PHONE_REGC.url(), 1, "phone", phone);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取手机验证码
     */
    public void getPhoneCodeForType(final Context context, final String phone, final String area, final int type, final IBaseResultListener resultListener) {
        // Forwards phone, area and type in that order.
        Log.d(tag, "getPhoneCode");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).getPhoneCode(phone, area, type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 第三方登录
     */
    public void doLoginThirdWithFlag(final AccountManager manager, final LoginService service, final LoginResult loginResult, final IBaseResultListener resultListener) {
        // Differs from doLoginThird only in passing true to manager.loginThird. The service path
        // and the tracking are the same.
        Log.d(tag, "doLoginThird");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        TrackEvent.track("c_l_callcheck", "login_type", loginResult.getTag());
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = null;
                if (manager != null) {
                    result = manager.loginThird(loginResult, true);
                } else if (service != null) {
                    result = service.loginThird(loginResult);
                }

                if (result != null) {
                    listener.onResult(result);
                }

                TrackEvent.onLoginResult(result, loginResult.getTag());
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取礼包列表
     */
    public void getGiftList(final Context context, final String type, final IBaseResultListener resultListener) {
        // Sends only the type string; the listener receives a ResultGiftList.
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultGiftList result = ConnectionUtil.getInstance(context).getGiftList(type);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取子账号列表
     */
    public void getSubList(final Context context, final String userId, final String status, final IBaseResultListener resultListener) {
        // Sends userId and status; the listener receives a ResultSubAccount.
        Log.d(tag, "getSubList");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            ResultSubAccount subAccount = ConnectionUtil.getInstance(context).getSubList(userId, status);
            if (subAccount != null) {
                listener.onResult(subAccount);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 选择子账号接口
     */
    public void selectSubAccount(final Context context, final String userId, final String subId, final IBaseResultListener resultListener) {
        // Sends userId and subId in that order.
        Log.d(tag, "selectSubAccount");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            BaseResult result = ConnectionUtil.getInstance(context).selectSubAccount(userId, subId);
            if (result != null) {
                listener.onResult(result);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Calls the static AccountManager.loginForLone with the arguments in the order chain, context,
     * need.
     */
    public void loginForLone(final Context context, final ParamChain chain, final boolean need, final IBaseResultListener resultListener) {
        Log.d(tag, "loginForLone");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = AccountManager.loginForLone(chain, context, need);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 游客快速登录
     */
    public void quickLogin(final AccountManager manager, final LoginService service, final IBaseResultListener resultListener, final String token) {
        // token is the last parameter here but the only argument sent on either path. The call is
        // tracked as "tourist".
        Log.d(tag, "quickLogin");
        TrackEvent.track("c_l_callcheck", "login_type", "tourist");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = null;
                if (manager != null) {
                    result = manager.quickLogin(token);
                } else if (service != null) {
                    result = service.quickLogin(token);
                }

                if (result != null) {
                    listener.onResult(result);
                }

                TrackEvent.onLoginResult(result, "tourist");
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 查询订单状态，结果为空时也回调
     */
    public void queryOrderStateAsync(final Context context, final String orderNum, final String loginName, final IBaseResultListener resultListener) {
        // No null check before onResult, so the listener must handle a null ResultOrder.
        Log.d(tag, "queryOrderState");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultOrder result = ConnectionUtil.getInstance(context).queryOrderState(orderNum, loginName);
                listener.onResult(result);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 查询订单状态，同步实现
     */
    public void queryOrderStateSync(final Context context, final String orderNum, final String loginName, final IBaseResultListener resultListener) {
        // Runs the request on the caller's thread and returns only after it finishes. If the
        // result is non-null, the listener has already been called by then.
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        ResultOrder result = ConnectionUtil.getInstance(context).queryOrderState(orderNum, loginName);
        if (result != null) {
            listener.onResult(result);
        }
    }

    /**
     * Sends gameRole and loginName in that order.
     */
    public void queryOrder(final Context context, final String gameRole, final String loginName, final IBaseResultListener resultListener) {
        Log.d(tag, "queryOrder");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultOrder result = ConnectionUtil.getInstance(context).queryOrder(gameRole, loginName);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }


    /**
     * resultListener is used only on the caller's thread to build the wrapped listener, so it need
     * not be final. The PaymentParams object is read when the task runs.
     */
    public void startPayByZyCoin(final Context context, final PaymentParams paramChain, IBaseResultListener resultListener) {
        Log.d(tag, "startPayByZyCoin");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultRequestZZCoin result = ConnectionUtil.getInstance(context).startPayByZyCoin(paramChain);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Sends only the order number.
     */
    public void notifyZYCoin(final Context context, final String orderNum, final IBaseResultListener resultListener) {
        Log.d(tag, "notifyZYCoin");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).notifyZYCoin(orderNum);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 手机号验证，成功后再用授权码登录
     */
    public void loginPhoneJustToken(final Context context, final String mobarea, final String mobile, final IBaseResultListener resultListener) {
        // A two-step login. The auth code from a successful phone check is traded for a login
        // token.
        Log.d(tag, "loginPhoneJustToken");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultAuthPhone phone = ConnectionUtil.getInstance(context).loginPhoneJustToken(mobarea, mobile);
                BaseResult result = phone;
                if (result != null && result.isSuccess()) {
                    String finalAuthCode = phone.getAuthCode();
                    // The id from LoginService.getCurrentId() is read when the task runs. result2
                    // has no null check, so requestLoginToken must return a result. A failed
                    // second step leaves the successful ResultAuthPhone as what the listener
                    // receives.
                    BaseResult result2 = ConnectionUtil.getInstance(context).requestLoginToken(finalAuthCode, LoginService.getCurrentId());
                    if (result2.isSuccess()) {
                        result = result2;
                    }
                }
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 第三方授权登录
     */
    public void doAuthLoginThird(final AccountManager manager, final LoginResult loginResult, final IBaseResultListener resultListener) {
        // There is no LoginService fallback. A null manager leaves the result null, so there is no
        // callback, but the login result is still tracked with null.
        Log.d(tag, "doAuthLoginThird");
        TrackEvent.track("c_l_callcheck", "login_type", loginResult.getTag());
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = null;
                if (manager != null) {
                    result = manager.authLoginThird(loginResult);
                }

                if (result != null) {
                    listener.onResult(result);
                }

                TrackEvent.onLoginResult(result, loginResult.getTag());
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 账号登录
     */
    public void doLoginAccount(final AccountManager manager, final LoginService service, final String mobile, final String password, final IBaseResultListener resultListener) {
        // manager.loginAccount takes precedence over service.login, and both get mobile and
        // password. The call is tracked as "account".
        Log.d(tag, "doLogin 3");
        TrackEvent.track("c_l_callcheck", "login_type", "account");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = null;
                if (manager != null) {
                    result = manager.loginAccount(mobile, password);
                } else if (service != null) {
                    result = service.login(mobile, password);
                }

                if (result != null) {
                    listener.onResult(result);
                }

                TrackEvent.onLoginResult(result, "account");
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 按登录类型登录，类型5走游客登录
     */
    public void doLogin(final Context context, final SessionUserInfo userInfo2, final IBaseResultListener resultListener) {
        // userInfo2 is read on the caller's thread, both for the channel tag and for the branch
        // below, so it must be non-null.
        Log.d(tag, "doLogin 1");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        final String channelName = ChannelHelper.getInstance().getChannelTag(context, userInfo2.loginType);
        Runnable runnable;
        // loginType 5 calls quickLogin with "0" and ignores the rest of userInfo2. Any other type
        // passes userInfo2 to loginWithUserInfo. Both branches track under the same channelName.
        if (userInfo2.loginType == 5) {
            TrackEvent.track("c_l_callcheck", "login_type", channelName);
            runnable = new Runnable() {
                public void run() {
                    BaseResult result = AccountManager.getInstance(context).quickLogin("0");
                    if (result != null) {
                        listener.onResult(result);
                    }

                    TrackEvent.onLoginResult(result, channelName);
                }
            };
        } else {
            TrackEvent.track("c_l_callcheck", "login_type", channelName);
            runnable = new Runnable() {
                public void run() {
                    BaseResult result = AccountManager.getInstance(context).loginWithUserInfo(userInfo2);
                    if (result != null) {
                        listener.onResult(result);
                    }

                    TrackEvent.onLoginResult(result, channelName);
                }
            };
        }

        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取挽留礼包
     *
     * @param orderNo 订单号
     * @param resultListener 回调
     */
    public void getPayRetentionPackage(final Context context, final String code, final String orderNo, final IBaseResultListener resultListener) {
        // Sends code and orderNo in that order; the listener receives a PayRetentionPackageResult.
        Log.d(tag, "getPayRetentionPackage");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PayRetentionPackageResult result =
                        ConnectionUtil.getInstance(context).getPayRetentionPackage(code, orderNo);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 上报游客状态
     */
    public void uploadTouristStatus(final Context context, final long time, final IBaseResultListener resultListener) {
        // time is sent as a long, unchanged.
        Log.d(tag, "uploadTouristStatus");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultTouristStatus result = ConnectionUtil.getInstance(context).uploadTouristStatus(time);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 领取礼包
     *
     * @param resultListener 回调
     */
    public void receiveGift(final Context context, final String code, final IBaseResultListener resultListener) {
        // Sends only code and writes no log line.
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ReceiveGiftResult result = ConnectionUtil.getInstance(context).receiveGift(code);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取通行证信息
     *
     * @param resultListener 回调
     */
    public void getPassCardInfo(final Context context, final String code, final IBaseResultListener resultListener) {
        // Calls requestPassCardInfo with code; the listener receives a ResultPassCardInfo.
        Log.d(tag, "getPassCardInfo");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = () -> {
            ResultPassCardInfo result = ConnectionUtil.getInstance(context).requestPassCardInfo(code);
            if (result != null) {
                listener.onResult(result);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 获取最近游戏列表
     *
     * @param resultListener 回调
     */
    public void recentGame(final Context context, final String num, final IBaseResultListener resultListener) {
        // num is passed as a String, unparsed here.
        Log.d(tag, "recentGame");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ResultGame result = ConnectionUtil.getInstance(context).recentGame(num);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Forwards mobile, code and return_url in that order, and writes no log line.
     */
    public void verifyPhoneNum(final Context context, final String mobile, final String code, final String return_url, final IBaseResultListener listener) {
        final IBaseResultListener _listener = ResultListenerFactory.createListener(listener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult r = ConnectionUtil.getInstance(context).verifyPhoneNum(mobile, code, return_url);
                if (r != null) {
                    _listener.onResult(r);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Forwards sdkid and addiction_status in that order.
     */
    public void kickOffRpt(final Context context, final String sdkid, final String addiction_status, final IBaseResultListener resultListener) {
        Log.d(tag, "kickOffRpt");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = ConnectionUtil.getInstance(context).kickOffRpt(sdkid, addiction_status);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 绑定第三方账号
     */
    public void bindThird(final Context context, final LoginResult loginResult, final IBaseResultListener resultListener) {
        // Goes through AccountManager.bindThird with the third-party loginResult.
        Log.d(tag, "bindThird");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                BaseResult result = AccountManager.getInstance(context).bindThird(loginResult);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 请求支付列表（旧）
     */
    public void getPaymentList(final Context context, final PaymentParams paymentParams, final IBaseResultListener resultListener) {
        // The listener receives a ResultPayList.
        Log.d(tag, "getPaymentList");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultPayList result = ConnectionUtil.getInstance(context).getPaymentList(paymentParams);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 请求支付列表（新）
     */
    public void getPaymentListNew(final Context context, final PaymentParams paymentParams, final IBaseResultListener resultListener) {
        // Takes the same PaymentParams as getPaymentList, but the listener receives a
        // ResultPayListNew.
        Log.d(tag, "getPaymentListNew");
        final IBaseResultListener listener = ResultListenerFactory.createListener(resultListener);
        Runnable runnable = new Runnable() {
            public void run() {
                ResultPayListNew result = ConnectionUtil.getInstance(context).getPaymentListNew(paymentParams);
                if (result != null) {
                    listener.onResult(result);
                }
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }
}
