/*
 * Holds one login session for the app process. It checks values typed into forms, runs each kind
 * of login (account, phone code, third-party, quick) on a worker pool with a 30-second limit, and
 * fills a new SessionUserInfo plus the token, phone, pass-card, age and status fields from the
 * server replies. Each login method wraps a Task in runWithTimeout. The worker calls
 * ConnectionUtil and, on success, completeLogin, which chains the token, user-info and pass-card
 * requests and checks the shared CancelToken between them. The static validators return a Pair of
 * success flag and tip text and touch no instance state. A non-empty currentId must be set before
 * login, or the token chain is skipped.
 */
package com.ralsatec.official.util;

import android.content.Context;
import android.util.Pair;

import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.entity.SessionUserInfo;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAuthAutoRegister;
import com.ralsatec.official.entity.result.ResultAuthLogin;
import com.ralsatec.official.entity.result.ResultAuthLoginToken;
import com.ralsatec.official.entity.result.ResultAuthPhone;
import com.ralsatec.official.entity.result.ResultAuthRegister;
import com.ralsatec.official.entity.result.ResultAuthThirdLogin;
import com.ralsatec.official.entity.result.ResultAuthUser;
import com.ralsatec.official.entity.result.ResultPassCardInfo;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public class LoginService {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    public static volatile LoginService instance;
    public Context context;
    public ConnectionUtil connectionUtil;
    /**
     * Filled only after a login, token, user-info and pass-card chain that succeeds in full.
     * resetSession sets it back to null.
     */
    public String passCardInfo;
    public SessionUserInfo userInfo;
    /**
     * resetSession sets this to -1, and it stays -1 until a user-info reply that carries a user
     * name sets it.
     */
    public int age;
    public int govStatus;
    /**
     * Only the value 1 makes hasFixIdCard true. resetSession sets it to 0.
     */
    public int fixIdCardFlag;
    public String accessToken;
    public String phone;
    /**
     * resetSession does not clear this, so the previous account's name survives a new login until
     * completeLogin overwrites it.
     */
    public String lastLoginName;
    /**
     * Static app id read by completeLogin. While it is null or empty, no token request is made.
     */
    public static String currentId;
    /**
     * The validators pick entries by position: [0] for an account name, [1] for an ID number, [3]
     * for an empty value. Reordering these entries changes which message each check shows.
     */
    public static final String[] VERIFY_TIPS = {
            ResultCode.VERIFIED_NAME_ERROR.getTip(),
            ResultCode.VERIFIED_NUMBER_ERROR.getTip(),
            ResultCode.VERIFIED_CHILD_ERROR.getTip(),
            ResultCode.VERIFIED_NUMBER_NULL.getTip()
    };

    /**
     * validateRegisterPassword uses [0] for an empty password and [5] for one that is too short.
     */
    public static final String[] REGISTER_TIPS = {
            ResultCode.REGISTER_LOGIN_NULL.getTip(),
            ResultCode.REGISTER_ACCOUNT_TIP.getTip(),
            ResultCode.REGISTER_ACCOUNT_NULL.getTip(),
            ResultCode.REGISTER_ACCOUNT_LENGTH_NULL.getTip(),
            ResultCode.REGISTER_LOGIN_FORMAT_ERROR.getTip(),
            ResultCode.REGISTER_LOGIN_ACCOUNT_FORMAT_ERROR.getTip(),
            ResultCode.REGISTER_ACCOUNT_FORMAT_ERROR.getTip()
    };

    /**
     * validatePassword uses [0] for an empty password and [10] for one shorter than six
     * characters.
     */
    public static final String[] PASSWORD_TIPS = {
            ResultCode.PASSWORD_IS_NULL.getTip(), ResultCode.PASSWORD_LENGTH.getTip(),
            ResultCode.PASSWORD_FORMAT.getTip(), ResultCode.PASSWORD_LOGIN_SET.getTip(),
            ResultCode.PASSWORD_LOGIN_SET_ORIGINAL.getTip(), ResultCode.PASSWORD_LOGIN_ORIGINAL_LENGTH.getTip(),
            ResultCode.PASSWORD_LOGIN_ORIGINAL_FORMAT_ERROR.getTip(), ResultCode.PASSWORD_LOGIN_SET_NEW.getTip(),
            ResultCode.PASSWORD_LOGIN_NEW_LENGTH.getTip(), ResultCode.PASSWORD_LOGIN_NEW_FORMAT.getTip(),
            ResultCode.PASSWORD_FORMAT_ERROR.getTip(), ResultCode.PASSWORD_ORIGINAL_FORMAT_ERROR.getTip(),
            ResultCode.PASSWORD_NEW_FORMAT_ERROR.getTip()
    };

    /**
     * validatePhone returns [1] both for an empty number and for a malformed one.
     */
    public static final String[] CODE_TIPS = {ResultCode.VERIFIED_CODE_NULL.getMessage(),ResultCode.VERIFIED_PHONE_NUMBER_ERROR.getMessage()};

    public LoginService(Context context) {
        this.context = context;
        this.connectionUtil = ConnectionUtil.getInstance(context);
    }

    /**
     * Only the context from the first call is stored. Later calls return the same instance and
     * ignore their argument.
     */
    public static LoginService getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginService.class) {
                if (instance == null) {
                    instance = new LoginService(context);
                }
            }
        }
        return instance;
    }

    public static void setCurrentId(String currentId) {
        LoginService.currentId = currentId;
    }

    /**
     * the message is null if no error
     */
    public static Pair<Boolean, String> validateNotEmpty(String str) {
        // Trimming comes first, so input made only of whitespace counts as empty and gets
        // VERIFY_TIPS[3].
        if (str != null) {
            str = str.trim();
        }
        String error = null;
        boolean isSuccess = false;
        if (str == null || str.length() == 0) {
            error = VERIFY_TIPS[3];
        }else{
            isSuccess = true;
        }
        return new Pair<>(isSuccess, error);
    }

    /**
     * the message is null if no error
     */
    public static Pair<Boolean, String> validatePassword(String password) {
        if (password != null) {
            password = password.trim();
        }
        String error = null;
        boolean isSuccess = false;
        if (password == null || password.length() == 0) {
            error = PASSWORD_TIPS[0];
        } else if (password.length() < 6) {
            error = PASSWORD_TIPS[10];
        }else {
            isSuccess = true;
        }
        return new Pair<>(isSuccess, error);
    }

    public static Pair<Boolean, String> validatePhone(String phone) {
        if (phone != null) {
            phone = phone.trim();
        }
        String error = null;
        boolean isSuccess = false;
        if (phone == null || phone.length() == 0) {
            error = CODE_TIPS[1];
        } else if (phone.matches("^1[0-9]{10}$")) {
            isSuccess = true;
        } else {
            error = CODE_TIPS[1];
        }
        return new Pair<>(isSuccess, error);
    }

    public static Pair<Boolean, String> validateAccountName(String accountName) {
        if (accountName != null) {
            accountName = accountName.trim();
        }
        String error = null;
        boolean isSuccess = false;
        // Passes only when the trimmed name is 2 to 25 characters long and holds at least one
        // ideograph that containsChinese accepts. For example, "ab" passes the length checks but
        // fails on the last one. Every failure gives the same tip.
        if (accountName == null || accountName.length() < 2) {
            error = VERIFY_TIPS[0];
        } else if (accountName.length() > 25) {
            error = VERIFY_TIPS[0];
        }else {
            if (LoginService.containsChinese(accountName)){
                isSuccess = true;
            }else{
                error = VERIFY_TIPS[0];
            }
        }
        return new Pair<>(isSuccess, error);
    }

    public static Pair<Boolean, String> validateRegisterPassword(String password) {
        if (password != null) {
            password = password.trim();
        }
        String error = null;
        boolean isSuccess = false;
        if (password == null || password.length() == 0) {
            error = REGISTER_TIPS[0];
        } else if (password.length() < 6) {
            error = REGISTER_TIPS[5];
        }else{
            isSuccess = true;
        }
        return new Pair<>(isSuccess, error);
    }


    public String getAccessToken() {
        return accessToken;
    }

    public String getUserName() {
        if (userInfo == null) {
            return null;
        }
        return userInfo.userName;
    }

    /**
     * Returns whatever ChannelHelper derives from the current session user, or null before any
     * login.
     */
    public String getUserInfoJson() {
        if (this.userInfo == null) {
            return null;
        }
        String displayName = ChannelHelper.getInstance().getDisplayName(userInfo);
        return displayName;
    }

    public String getPassCardInfo() {
        return passCardInfo;
    }

    public String getPhone() {
        return phone;
    }

    public SessionUserInfo getUserInfo() {
        return userInfo;
    }

    public String getLastLoginName() {
        return lastLoginName;
    }

    public int getGovStatus() {
        return govStatus;
    }

    public boolean hasFixIdCard() {
        return fixIdCardFlag == 1;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGovStatus(int govStatus) {
        this.govStatus = govStatus;
    }

    public void setFixIdCardFlag(int fixCardFlag) {
        this.fixIdCardFlag = fixCardFlag;
    }


    /**
     * runWithTimeout sets this flag after a timeout, and completeLogin reads it on the worker
     * thread between network calls. The volatile field makes the write visible across the two
     * threads.
     */
    public static class CancelToken {
        public volatile boolean cancelled = false;

        public void cancel() {
            this.cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }

    public BaseResult login(String account, String pwd) {
        return runWithTimeout("login", new Task<BaseResult>() {
            @Override
            public BaseResult execute(CancelToken cancelToken) {
                // A failed or null result goes back unchanged. A successful one goes through
                // completeLogin with the account channel value.
                BaseResult result = getConnectionUtil(LoginService.this).loginByAccount(account, pwd);
                if (result != null && result.isSuccess()) {
                    return completeLoginOf(LoginService.this, account, pwd, result, ThirdChannel.ACCOUNT.getValueInt(),cancelToken);
                }
                return result;
            }
        });
    }

    public BaseResult loginPhone(String phoneNumber, String verifyCode) {
        return runWithTimeout("loginPhone", new Task<BaseResult>() {
            @Override
            public BaseResult execute(CancelToken cancelToken) {
                ResultAuthPhone result = getConnectionUtil(LoginService.this).loginByPhone(phoneNumber, verifyCode);
                if (result != null && result.isSuccess()) {
                    // Channel 1 makes completeLogin replace the session user name with the
                    // server's mUserName. The phone token is passed in the password position.
                    result.loginType = 1;
                    return completeLoginOf(LoginService.this, phoneNumber, result.phoneToken, result, 1, cancelToken);
                }
                return result;
            }
        });
    }

    public BaseResult loginThird(final LoginResult loginResult) {
        return runWithTimeout("loginThird", new Task<BaseResult>() {
            @Override
            public BaseResult execute(CancelToken cancelToken) {
                ResultAuthThirdLogin result = getConnectionUtil(LoginService.this).loginByThird(loginResult, 1, false);
                if (result != null && result.isSuccess()) {
                    // The nickname is copied before buildJson, so the JSON passed to completeLogin
                    // includes it.
                    loginResult.setNickName(result.getThirdNickName());
                    try {
                        result.loginType = loginResult.getTypeInt();
                        return completeLoginOf(LoginService.this, result.mUserName,loginResult.buildJson().toString(),result,loginResult.getTypeInt(),cancelToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;
                }
                return result;
            }
        });
    }

    public BaseResult quickLogin(final String username) {
        return runWithTimeout("quickLogin", new Task<BaseResult>() {
            @Override
            public BaseResult execute(CancelToken cancelToken) {
                BaseResult loginResult = getConnectionUtil(LoginService.this).quickLogin(username);
                if (loginResult != null && loginResult.isSuccess()) {
                    // completeLogin's return value is ignored here. The flag must be set
                    // afterwards because completeLogin replaces userInfo with a new object through
                    // resetSession.
                    completeLoginOf(LoginService.this, null,null,loginResult,5,cancelToken);
                    getUserInfoOf(LoginService.this).quickLoginFlag=1;
                }
                return loginResult;
            }
        });
    }

    // complete common login steps
    public final BaseResult completeLogin(String account, String password, BaseResult loginResult, int loginType, CancelToken cancelToken) {
        String authCode;
        ResultAuthLoginToken tokenResult;

        // This check comes before resetSession, so a task cancelled before it starts leaves the
        // previous session untouched.
        if (cancelToken != null && cancelToken.isCancelled()) {
            Logger.d("temp" + "任务已被超时取消1，结束 onSuccess 方法的执行");
            return new BaseResult();
        }
        // A fresh SessionUserInfo is created first, so no field of the previous account carries over.
        resetSession();
        userInfo.loginChannel = loginType;
        // The two register result types are tested first. The auto-register branch takes the
        // password from the server reply, not from the argument.
        if (loginResult instanceof ResultAuthRegister) {
            userInfo.password = password;
            ResultAuthLogin result = (ResultAuthLogin) loginResult;
            userInfo.tempToken = result.mTempToken;
            userInfo.loginType = userInfo.lastLoginType = result.sLoginType;
            // User name precedence: a non-empty account argument first, otherwise the server's
            // mUserName. For channel 1 the server name always wins.
            if (account != null && account.length() > 0) {
                userInfo.userName = account;
            } else if (((ResultAuthRegister) loginResult).mUserName != null) {
                userInfo.userName = result.mUserName;
            }
            if (loginType == 1) {
                userInfo.userName = result.mUserName;
            }
        } else if (loginResult instanceof ResultAuthAutoRegister) {
            ResultAuthAutoRegister result = (ResultAuthAutoRegister) loginResult;
            userInfo.password = result.mPassword;
            ResultAuthLogin result2 = (ResultAuthLogin) loginResult;
            userInfo.tempToken = result2.mTempToken;
            userInfo.loginType = userInfo.lastLoginType = result2.sLoginType;
            if (account != null && account.length() > 0) {
                userInfo.userName = account;
            } else if (result.mUserName != null) {
                userInfo.userName = result2.mUserName;
            }
            if (loginType == 1) {
                userInfo.userName = result2.mUserName;
            }
        } else if (loginResult instanceof ResultAuthLogin) {
            userInfo.password = password;
            ResultAuthLogin result = (ResultAuthLogin) loginResult;
            userInfo.tempToken = result.mTempToken;
            userInfo.loginType = userInfo.lastLoginType = result.sLoginType;
            if (account != null && account.length() > 0) {
                userInfo.userName = account;
            } else if (result.mUserName != null) {
                userInfo.userName = result.mUserName;
            }
            // Recorded before the channel-1 override, so for a phone login with a non-empty
            // account this keeps the typed number.
            lastLoginName = userInfo.userName;
            if (loginType == 1) {
                userInfo.userName = result.mUserName;
            }
        }
        // Runs for any ResultAuthLogin result, whichever branch above filled userInfo.
        if (loginResult instanceof ResultAuthLogin) {
            ResultAuthLogin result = (ResultAuthLogin) loginResult;
            phone = result.getPhone();
            String appId = getCurrentId();
            // Both a non-empty currentId and an auth code are needed. Otherwise the original
            // result is returned with only local fields set.
            if (appId != null && appId.length() > 0 && (authCode = result.getAuthCode()) != null) {
                Logger.d("try fetch token");
                // loginResult is reassigned at each step, so the caller gets back the first failed
                // response (token or user info). Only a full success restores the original result
                // at the end.
                loginResult = tokenResult = connectionUtil.requestLoginToken(authCode, appId);

                // If the call timed out in the meantime, an empty BaseResult is returned before
                // accessToken or any later field is written.
                if (cancelToken != null && cancelToken.isCancelled()) {
                    Logger.d("temp任务已被超时取消2，结束 onSuccess 方法的执行");
                    return new BaseResult();
                }

                if (tokenResult.isSuccess()) {
                    accessToken = tokenResult.getAccessToken();
                    loginResult = connectionUtil.requestUserInfo(accessToken);
                    ResultAuthUser userResult = (ResultAuthUser) loginResult;

                    if (cancelToken != null && cancelToken.isCancelled()) {
                        Logger.d("temp任务已被超时取消3，结束 onSuccess 方法的执行");
                        return new BaseResult();
                    }

                    if (userResult.isSuccess()) {
                        ResultPassCardInfo resultPassCardInfo = connectionUtil.requestPassCardInfo(accessToken);
                        if (cancelToken != null && cancelToken.isCancelled()) {
                            Logger.d("temp任务已被超时取消4，结束 onSuccess 方法的执行");
                            return new BaseResult();
                        }
                        passCardInfo = resultPassCardInfo.getPassCardInfo().getInfo();
                        govStatus = userResult.govStatus;
                        fixIdCardFlag = userResult.hasFixIdCard;
                        // Age is copied only when the user-info reply has a user name. Otherwise
                        // it stays -1 from resetSession.
                        if (userResult.mUserName != null) {
                            age = userResult.age;
                        }
                        // The name precedence is applied again because the user-info step can run
                        // long after the first assignment. lastLoginName is then refreshed before
                        // the channel-1 override.
                        if (account != null && account.length() > 0) {
                            userInfo.userName = account;
                        }
                        lastLoginName = userInfo.userName;
                        if (loginType == 1) {
                            userInfo.userName = result.mUserName;
                        }
                        // On full success the caller gets back the original login result, not the
                        // user-info response.
                        loginResult = result;
                    }
                }
            }
        }
        return loginResult;
    }

    /**
     * In the state left by this method, -1 in age and govStatus means not yet known. lastLoginName
     * is left as it is.
     */
    public final void resetSession() {
        userInfo = new SessionUserInfo();
        userInfo.userName = null;
        userInfo.password = null;
        userInfo.status = 0;
        accessToken = null;
        phone = null;
        passCardInfo = null;
        age = -1;
        govStatus = -1;
        fixIdCardFlag = 0;
    }

    public static ConnectionUtil getConnectionUtil(LoginService loginService) {
        return loginService.connectionUtil;
    }

    public static BaseResult completeLoginOf(LoginService loginService, String account, String password, BaseResult loginResult, int loginType, CancelToken cancelToken) {
        return loginService.completeLogin(account, password, loginResult, loginType, cancelToken);
    }

    public static SessionUserInfo getUserInfoOf(LoginService loginService) {
        return loginService.userInfo;
    }

    public static String getCurrentId() {
        return currentId;
    }

    // generic task execution with 30s timeout, returning the task's BaseResult
    public final BaseResult runWithTimeout(String tag, Task<BaseResult> task) {
        // Each call gets its own token, so a timeout in one login does not cancel another one that
        // is still running.
        final CancelToken cancelToken = new CancelToken();
        Future<BaseResult> future = TaskExecutor.getInstance().submit(new Callable<BaseResult>() {
            @Override
            public BaseResult call() throws Exception {
                Logger.d(tag + ",temp.." + "task..Callable...call");
                return task.execute(cancelToken);
            }
        });

        // TaskExecutor.submit returns null when the pool rejects the task, for example when its
        // queue is full.
        if (future == null) {
            Logger.d(tag + ",temp.." + "task..Callable...future is null");
            return new BaseResult();
        }

        try {
            // The calling thread blocks for up to 30 seconds while the task runs on a pool thread.
            BaseResult result = future.get(30, TimeUnit.SECONDS);
            Logger.d(tag + ",temp.." + "task..Callable...ended successfully");
            return result;
        } catch (TimeoutException timeoutException) {
            // cancel(true) only interrupts the worker, and a blocking request may ignore that. The
            // token makes completeLogin stop at its next check instead of writing session fields.
            future.cancel(true);
            cancelToken.cancel();
            Logger.d(tag + ",temp.." + "task..Callable...ended TimeoutException");
        } catch (Throwable e) {
            // An exception thrown inside the task arrives here wrapped by the Future and is only
            // logged. Every failure path returns an empty BaseResult, so timeout and error look
            // the same to callers.
            Logger.d(tag + ",temp.." + "task..Callable...ended Throwable.." + "e=" + e);
        }
        return new BaseResult();
    }

    /**
     * Returns true at the first character in U+4E00 to U+9FA5; null or blank input gives false.
     * Each character is tested alone, so a Latin name with a single such ideograph passes.
     */
    public static boolean containsChinese(String str) {
        if (str == null || "".equals(str.trim())) {
            return false;
        }

        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            boolean result = chars.length > 0 && Pattern.matches("[\u4E00-\u9FA5]", String.valueOf(chars[i]));
            if (result) {
                return true;
            }
        }
        return false;
    }

    /**
     * The task receives the cancel token so that long work can poll it between steps.
     */
    public interface Task<T> {
        T execute(CancelToken cancelToken);
    }

    /**
     * An ID number: 17 digits and a check digit or X (VERIFY_TIPS[3] when empty, [1] otherwise).
     */
    public static Pair<Boolean, String> validateIdCard(String idCard) {
        Pair<Boolean, String> notEmpty = validateNotEmpty(idCard);
        if (!notEmpty.first) {
            return notEmpty;
        }
        // Only the shape is checked: the last character is not verified against the other 17, and
        // a lower-case x is accepted.
        boolean isSuccess = idCard.trim().matches("^\\d{17}[\\dXx]$");
        return new Pair<>(isSuccess, isSuccess ? null : VERIFY_TIPS[1]);
    }
}
