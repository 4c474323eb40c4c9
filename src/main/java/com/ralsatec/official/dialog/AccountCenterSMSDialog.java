/*
 * Runs a fullscreen SMS verification dialog whose flow is chosen by the action string given to
 * setParams: binding, re-binding or unbinding a phone, checking an old phone, recovering a
 * password, or unbinding a linked third-party account. initViews sets the title and hint from the
 * action, starts the 60-second resend countdown and opens the keyboard. Once the code view reports
 * complete input, the code is tracked and routed to the request method for that action. Requests
 * run off the main thread, and the callbacks written here switch back with Utils.runOnMainThread
 * before touching views. Successful flows update AccountManager, cached account-center info or
 * stored accounts, then open the next dialog or dismiss back through DialogManager.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.LinkedAccount;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.FindPwdResult;
import com.ralsatec.official.entity.result.ResultAccountCenterInfo;
import com.ralsatec.official.entity.result.ResultAccountOldPhone;
import com.ralsatec.official.entity.result.ResultBindInfo;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.global.GlobalStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.lib.widget.SecurityCodeViewNew;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.listener.ResultListenerFactory;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.TaskExecutor;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 短信界面
 */
public class AccountCenterSMSDialog extends BaseFullscreenDialog {
    public TextView hintView;
    public TextView resendView;
    public SecurityCodeViewNew codeView;
    /**
     * Selects the flow; setParams, initViews, getEventType, the submit handlers and onBackPressed
     * all call equals or switch on it, so it must be non-null once setParams has run.
     */
    public String action;
    public String phone;
    /**
     * Token from an earlier verification step; sent with the bindNewPhone code request (purpose 3)
     * and with every changePhone call.
     */
    public String verifyToken;
    /**
     * Replaced by phone in AccountManager after a successful bindNewPhone change.
     */
    public String oldPhone;
    /**
     * Non-null only while a countdown runs; each tick checks it, so ticks posted before
     * cancelTimer are dropped.
     */
    public Timer timer = null;
    /**
     * Seconds left before resend is allowed. It is reset to 60 only when it reaches zero, so a
     * restart in the middle of a count continues from the current value.
     */
    public int countdown = 60;
    /**
     * Set only for unbind_third_plat. When it is null, trackUnbind and the platform part of
     * trackSend do nothing, and getEventType returns -1 for that action.
     */
    public LinkedAccount unbindPlat;
    /**
     * Decides which login state onUnbindSuccess sets when the removed link is the current login's
     * link type.
     */
    public boolean openFromFloat;

    public String toString() {
        return "ICD";
    }

    public AccountCenterSMSDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center_sms;
    }

    @Override
    public void setParams(Map<String, Object> data) {
        super.setParams(data);
        phone = getParam("phone");
        action = getParam("action");
        verifyToken = getParam("verifyToken");
        oldPhone = getParam("oldPhone");
        if (action.equals("unbind_third_plat")) {
            unbindPlat = (LinkedAccount) getParam("keyUnbindPlat");
        }
        // Defaults to false when the caller did not pass the key.
        openFromFloat = getParam("open_from_float", false);
    }

    @Override
    public void initViews() {
        resendView = (TextView) findViewById(R.id.zzsdk_sms_code_resend);
        resendView.setOnClickListener(this);

        codeView = (SecurityCodeViewNew) findViewById(R.id.code_view);
        hintView = (TextView) findViewById(R.id.zzsdk_sms_code_address);

        codeView.setInputCompleteListener(new SecurityCodeViewNew.InputCompleteListener() {

            @Override
            public void onInputComplete() {
                // The keyboard is hidden as soon as the last digit is entered.
                Utils.hideSoftInputMethod(activity, codeView.findFocus());

                // With phone null the code is neither tracked nor submitted.
                if (phone != null) {
                    final String code = codeView.getCode();
                    int type = getEventType(action);

                    // The tracked type comes from getEventType: for example, bindNewPhone gives
                    // 11, and an unmapped action gives -1.
                    TrackEvent.trackVerifyCode(phone, code, type, 1, "");
                    Log.d("SMS_ENTER_VERIFY_CODE", "AccountCenterSMSDialog The type " + type);
                    // bindPhone, bindNewPhone and unBindPhone share submitPhoneChange and are told
                    // apart by changeType 1, 2 and 3. An unknown action submits nothing.
                    switch (action) {
                        case "bindPhone":
                            submitPhoneChange(phone, code, 1);
                            break;
                        case "bindNewPhone":
                            submitPhoneChange(phone, code, 2);
                            break;
                        case "bindPhoneInUnbindFlow":
                            unbindPhone(phone, code);
                            break;
                        case "verifyOldPhone":
                            checkOldPhone(phone, code);
                            break;
                        case "unBindPhone":
                            submitPhoneChange(phone, code, 3);
                            break;
                        case "findPwd":
                            sendFindPwdCode(phone, code);
                            break;
                        case "unbind_third_plat":
                            unbindWeGameAccount(code);
                            break;
                        default:
                    }
                }
            }

            @Override
            public void onInputChanged(boolean complete) {

            }
        });
        // Each branch masks the phone with Utils.replacePhone. The default branch uses string
        // resources for the title and hint prefix instead of fixed text.
        switch (action) {
            case "bindPhone":
            case "bindPhoneInUnbindFlow":
            case "bindNewPhone":
                setTitle("绑定手机");
                hintView.setText("发送至" + Utils.replacePhone(phone));
                break;
            case "findPwd":
            case "unbind_third_plat":
                setTitle("安全验证");
                hintView.setText("发送至" + Utils.replacePhone(phone));
                break;
            case "verifyOldPhone":
            case "unBindPhone":
                setTitle("身份验证");
                hintView.setText("发送至" + Utils.replacePhone(phone));
                break;
            default:
                setTitle(getString(R.string.zzsdk_please_input_code));
                hintView.setText(getString(R.string.zzsdk_send_message_to) + Utils.replacePhone(phone));
                break;
        }
        // 初始化界面也要启动倒计时
        resendView.setOnClickListener(this);
        startCountdown();
        // Resend stays disabled until the countdown reaches zero and re-enables it.
        resendView.setEnabled(false);
        // 弹出键盘
        EditText editText = codeView.getEditText();
        editText.requestFocus();
        Utils.showSoftInputMethod(activity, editText);
    }

    /**
     * Requests a fresh code for the current action on a TaskExecutor thread. The result goes to a
     * listener built from SendCodeResultListener for this dialog and phone.
     */
    public final void sendVerifyCode(final String phone) {
        showLoading();
        IBaseResultListener baseResultListener = ResultListenerFactory.createListener(new SendCodeResultListener(this, phone));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BaseResult result = null;
                switch (action) {
                    case "bindPhone":
                    case "bindPhoneInUnbindFlow":
                        // 发送绑定手机号
                        TrackEvent.trackGetCode(phone, 10);
                        // The last argument selects the code purpose: 1 bind, 2 old-phone check, 3
                        // new phone (the only one sent with verifyToken), 4 unbind.
                        result = ConnectionUtil.getInstance(activity).getAccountCode(AccountManager.getInstance(activity).getAccessToken(), "", phone, 1);
                        break;
                    case "verifyOldPhone":  // 验证旧手机号码
                        // 发送验证旧手机号
                        TrackEvent.trackGetCode(phone, 11);
                        result = ConnectionUtil.getInstance(activity).getAccountCode(AccountManager.getInstance(activity).getAccessToken(), "", phone, 2);
                        break;
                    case "bindNewPhone":  // 绑定新手机号
                        // 发送绑定新手机号
                        TrackEvent.trackGetCode(phone, 11);
                        result = ConnectionUtil.getInstance(activity).getAccountCode(AccountManager.getInstance(activity).getAccessToken(), verifyToken, phone, 3);
                        break;
                    case "unBindPhone":
                        // 发送解绑验证码
                        result = ConnectionUtil.getInstance(activity).getAccountCode(AccountManager.getInstance(activity).getAccessToken(), "", phone, 4);
                        break;

                    case "unbind_third_plat":  // 解绑第三方
                        // 发送解绑第三方平台验证码
                        trackUnbind(phone);
                        // Keyed by the linked account's user id rather than the phone. It needs
                        // unbindPlat, which setParams sets for this action.
                        result = ConnectionUtil.getInstance(activity).getThirdUnBindCode(unbindPlat.getUserId(), AccountManager.getInstance(activity).getAccessToken());
                        break;
                    case "findPwd": // 找回密码
                        // Password recovery sends only the phone, with no access token.
                        result = ConnectionUtil.getInstance(activity).findPwdGetCode(phone);
                        break;
                    default:
                        break;
                }
                // An action not listed above leaves result null, so the listener is skipped.
                if (result != null)
                    baseResultListener.onResult(result);
            }
        };
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * Maps the action to the tracking type used for verify-code events. Platform unbinds map by
     * platform type: for example, type 10 gives 6 and type 9 gives 16. An absent platform or an
     * unlisted type gives -1.
     */
    public final int getEventType(String action) {
        int type;
        switch (action) {
            case "bindPhone":
            case "bindPhoneInUnbindFlow":
                type = 10;
                break;
            case "verifyOldPhone":  // 验证旧手机号码
            case "bindNewPhone":  // 绑定新手机号
                type = 11;
                break;
            case "unBindPhone":
                type = 12;
                break;
            case "unbind_third_plat":  // 解绑第三方
                if (unbindPlat == null) {
                    type = -1;
                } else {
                    // Platform codes 10, 11, 13 and 17 map to 6, 8, 9 and 7, the same values
                    // trackUnbind and trackSend use, so get-code, send-result and verify events
                    // carry matching types.
                    int platType = unbindPlat.getType();
                    switch (platType) {
                        case 5:
                            type = 15;
                            break;
                        case 6:
                            type = 14;
                            break;
                        case 9:
                            type = 16;
                            break;
                        case 10:
                            type = 6;
                            break;
                        case 11:
                            type = 8;
                            break;
                        case 13:
                            type = 9;
                            break;
                        case 16:
                            type = 13;
                            break;
                        case 17:
                            type = 7;
                            break;
                        default:
                            type = -1;
                            break;
                    }

                }
                break;
            case "findPwd":
                type = 17;
                break;
            default:
                type = -1;
                break;
        }
        return type;
    }

    /**
     * Cancels any running timer first, so at most one Timer ticks. The first tick fires at once
     * and shows 59. The sixtieth, about 59 s later, reaches 0 and swaps in the resend text.
     */
    public final void startCountdown() {
        cancelTimer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The decrement and the view updates are posted to the main thread through
                // handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (timer == null) {
                            return;
                        }
                        // The decrement happens before display, which is why the first visible
                        // value is 59 rather than 60.
                        countdown--;
                        resendView.setText(activity.getString(ResourceUtils.getResId(activity, R.string.zzsdk_count_down_new), String.valueOf(countdown)));
                        if (countdown == 0) {
                            cancelTimer();
                            resendView.setText(ResourceUtils.getResId(activity, R.string.zzsdk_resend_code));
                            resendView.setEnabled(true);
                            // Resetting here lets the next startCountdown count a full 60 again.
                            countdown = 60;
                        }
                    }
                });
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    public final void cancelTimer() {
        if (timer != null) {
            // purge drops cancelled tasks from the queue, and cancel stops future runs. Runnables
            // already posted to the handler are ignored through the timer null check.
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        if (id == R.id.zzsdk_sms_code_resend) {
            // Resend can only be clicked after the countdown ends. On a successful send,
            // SendCodeRunnable restarts the countdown and disables the button again.
            sendVerifyCode(phone);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Timer thread so no further ticks are posted after the dialog is destroyed.
        cancelTimer();
    }

    public void show() {
        super.show();
        // Applied after super.show() so the keyboard is requested to stay visible for this
        // dialog's window.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Finishes a third-party unbind: it shows a tip, records a lift event, removes any stored
     * account named in the response, then either refreshes the link list or resets the session,
     * depending on the login history's link type.
     */
    public static void onUnbindSuccess(Activity activity, int type, boolean openFromFloat, BaseResult baseResult) {
        CommonUtils.showTip(activity, activity.getString(ResourceUtils.getStringId(activity, "zzsdk_account_unbind_phone_success")));
        trackLinkLift(type);
        LoginHistory loginHistory = AccountManager.getInstance(activity).loginHistory;
        try {
            // The raw response is parsed as JSON. A locally stored account is removed only when
            // the response contains a username.
            JSONObject obj = new JSONObject(baseResult.getOriginalResponseData());
            if (obj.has("username")) {
                Logger.d("del local user ret：" + AccountStore.getInstance(activity).removeAccount(obj.optString("username")));
            }
        } catch (Throwable throwable) {
            // A parse or removal failure is only logged, and the dialog and login handling below
            // still runs.
            Logger.d("del local user except ." + throwable);
        }
        // The removed type differs from the login history's linkType: the link dialog, if open,
        // marks that type as status 0, and the user returns to the account center.
        if (loginHistory.linkType != type) {
            // 刷新列表
            LayoutHost dialog = DialogManager.findDialog(activity, AccountCenterLinkDialog.class);
            if (dialog != null) {
                ((AccountCenterLinkDialog) dialog).updateBindStatus(type, 0);
            }
            DialogManager.dismissExcept(activity, AccountCenterNewDialog.class);
        } else {
            // The removed type equals linkType. Opened from the float, the state becomes 2 and
            // unbindSuccess is flagged; otherwise the state becomes 3 and the registered result
            // listener gets an empty string. All dialogs close in both cases.
            GlobalStateManager stateManager = GlobalStateManager.getInstance();
            if (openFromFloat) {
                stateManager.setLoginState(2);
                Constants.unbindSuccess = true;
            } else {
                stateManager.setLoginState(3);
                IResultListener resultListener = Constants.resultListener;
                if (resultListener != null) {
                    resultListener.onRet("");
                }
            }
            DialogManager.dismissAll(activity);
        }
    }

    /**
     * Only types 10, 11 and 13 have a lift event; any other type records nothing.
     */
    public static void trackLinkLift(int type) {
        if (type == 11) {
            TrackEvent.track("cn_hylink_lift");
        } else if (type == 10) {
            TrackEvent.track("cn_taplink_lift");
        } else if (type == 13) {
            TrackEvent.track("cn_wglink_lift");
        }
    }

    public final void unbindWeGameAccount(String code) {
        showLoading(R.string.zzsdk_wait);
        // Sends the platform, the linked user id and the entered code. It relies on unbindPlat,
        // which is set only for unbind_third_plat.
        AccountRequests.getInstance().unbindThirdPlatform(activity, unbindPlat.getPlat(), unbindPlat.getUserId(), code, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult baseResult) {
                Logger.d("AccountCenterSMSDialog unbindWeGameAccount.");
                // The callback's thread is not assumed, so view work is posted to the main thread.
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideLoading();
                            if (baseResult != null && baseResult.isSuccess()) {
                                Logger.d("AccountCenterSMSDialog unbindWeGameAccount success.:" + baseResult.getOriginalResponseData());
                                // The platform type is what onUnbindSuccess compares against the
                                // login history's linkType.
                                onUnbindSuccess(activity, unbindPlat.getType(), openFromFloat,baseResult);
                            } else {
                                Logger.d("AccountCenterSMSDialog unbindWeGameAccount fail.");
                                CommonUtils.showErrorResult(activity, baseResult, null);
                            }
                        } catch (Exception e) {
                            // Exceptions are logged and swallowed. Loading was already hidden as
                            // the first step in the try.
                            Logger.d("AccountCenterSMSDialog unbindWeGameAccount exception:" + e.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Records the get-code event for a platform unbind before the request is sent. Only platform
     * types 10, 11, 13 and 17 are tracked; other types and a null unbindPlat record nothing.
     */
    public final void trackUnbind(String phone) {
        if (unbindPlat == null) {
            return;
        }
        int type;
        if (unbindPlat.getType() == 10) {
            type = 6;
        } else if (unbindPlat.getType() == 11) {
            type = 8;
        } else if (unbindPlat.getType() == 13) {
            type = 9;
        } else if (unbindPlat.getType() == 17) {
            type = 7;
        } else {
            return;
        }
        TrackEvent.trackGetCode(phone, type);
    }

    /**
     * Action-based send tracking covers the bind and old-phone flows. Platform-based tracking
     * applies only when unbindPlat is set, which setParams does only for unbind_third_plat.
     */
    public final void trackSend(String phone, int result, String msg) {
        if (Objects.equals(action, "bindPhone") || Objects.equals(action, "bindPhoneInUnbindFlow")) {
            TrackEvent.trackGetCodeResult(phone, 10, result, msg);
        } else if (Objects.equals(action, "verifyOldPhone") || Objects.equals(action, "bindNewPhone")) {
            TrackEvent.trackGetCodeResult(phone, 11, result, msg);
        }

        // For unbind_third_plat neither action branch above matches, so only this platform part
        // reports. findPwd and unBindPhone report nothing at all.
        if (unbindPlat == null) {
            return;
        }
        int type;

        if (unbindPlat.getType() == 10) {
            type = 6;
        } else if (unbindPlat.getType() == 11) {
            type = 8;
        } else if (unbindPlat.getType() == 13) {
            type = 9;
        } else if (unbindPlat.getType() == 17) {
            type = 7;
        } else {
            return;
        }
        TrackEvent.trackGetCodeResult(phone, type, result, msg);
    }

    /**
     * Merges a bind response into the cached account-center info, starting from a new object if
     * none is cached. Only a non-empty phone, or an accountType or bindType other than -1,
     * overwrites the cached fields. For example, phone empty, accountType 2 and bindType -1
     * changes accountType alone.
     */
    public final void saveBindInfo(Context context, BaseResult baseResult) {
        try {
            // If the result is not a ResultBindInfo, the cast throws and the empty catch leaves
            // the cache untouched.
            ResultBindInfo bindInfo = (ResultBindInfo) baseResult;
            ResultAccountCenterInfo info = AccountManager.getInstance(context).getAccountCenterInfo();
            if (info == null) {
                info = new ResultAccountCenterInfo();
            }
            if (!TextUtils.isEmpty(bindInfo.phone)) {
                info.phone = bindInfo.phone;
            }
            if (bindInfo.accountType != -1) {
                info.accountType = bindInfo.accountType;
            }
            if (bindInfo.bindType != -1) {
                info.bindType = bindInfo.bindType;
            }
            if (!TextUtils.isEmpty(bindInfo.unbindToken)) {
                // The unbind token is handed on only if the link dialog is open; otherwise it is
                // not used here.
                LayoutHost dialog = DialogManager.findDialog(activity, AccountCenterLinkDialog.class);
                if (dialog != null) {
                    ((AccountCenterLinkDialog) dialog).onUnbindTokenReceived(bindInfo.unbindToken);
                }
            }
            AccountManager.getInstance(context).setAccountCenterInfo(info);
        } catch (Throwable throwable) {

        }
    }

    public final void sendFindPwdCode(final String phone, String code) {
        showLoading(R.string.zzsdk_wait);
        // The callback casts the result and hops to the main thread through postFindPwdResult.
        AccountRequests.getInstance().authCode(activity, phone, code, result -> postFindPwdResult(phone, result));
    }

    private void postFindPwdResult(String phone, BaseResult baseResult) {
        // The cast happens on the callback thread. A null result stays null and takes the failure
        // branch.
        FindPwdResult findPwdResult = (FindPwdResult) baseResult;
        Utils.runOnMainThread(() -> onFindPwdResult(findPwdResult, phone, baseResult));
    }


    private void onFindPwdResult(FindPwdResult findPwdResult, String phone, BaseResult baseResult) {
        hideLoading();

        // On success the verify token from the response opens the set-password dialog, with back
        // shown and close hidden.
        if (findPwdResult != null && findPwdResult.isSuccess()) {
            CommonUtils.showTip(activity, getString(R.string.zzsdk_check_phone_succeed));
            DialogManager.showDialogWithParams(activity, AccountSetPwdDialog.class,
                    DialogManager.newParams().put("key_show_close", false).put("key_show_back", true)
                            .put("phone", phone).put("verifyToken", findPwdResult.getToken()));
        } else {
            // When there is no result at all, the generic verify-failed string is shown instead of
            // a server message.
            String message = baseResult != null ? baseResult.getErrDesc() : getString(ResourceUtils.getResId(activity, R.string.zzsdk_verify_fail));
            Utils.showToast(message);
        }
    }

    public final void checkOldPhone(final String phone, String code) {
        showLoading(R.string.zzsdk_wait);
        // Country code "86" and purpose 1 are fixed for the old-phone check.
        AccountRequests.getInstance().verifyAccountCenterPhoneCode(activity,
                phone, "86", code, 1, new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult baseResult) {
                        Utils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideLoading();
                                    if (baseResult != null && baseResult.isSuccess()) {
                                        // The token proves the old phone was verified. It is
                                        // passed with oldPhone to the bind-phone dialog under
                                        // action phoneChange.
                                        String token = ((ResultAccountOldPhone) baseResult).verifyToken;
                                        DialogManager.showDialogWithParams(activity, AccountCenterBindPhoneDialog.class,
                                                DialogManager.newParams().put("key_show_close", false).put("key_show_back", true)
                                                        .put("oldPhone", phone).put("verifyToken", token)
                                                        .put("action", "phoneChange"));
                                    } else {
                                        String message = baseResult != null ? baseResult.getErrDesc() : getString(ResourceUtils.getResId(activity, R.string.zzsdk_verify_fail));
                                        Utils.showToast(message);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });

                    }
                });
    }

    /**
     * changeType is 1 for bindPhone, 2 for bindNewPhone and 3 for unBindPhone, as chosen in
     * onInputComplete. verifyToken is always sent, empty or not.
     */
    public final void submitPhoneChange(final String phone, String code, int changeType) {
        showLoading(R.string.zzsdk_wait);
        AccountRequests.getInstance().changePhone(activity, AccountManager.getInstance(activity).getAccessToken(),
                phone, code, verifyToken, changeType, new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult baseResult) {
                        Utils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                if (baseResult != null && baseResult.isSuccess()) {
                                    switch (action) {
                                        case "bindPhone":
                                            showToast(R.string.zzsdk_bind_phone_succeed_tip);
                                            AccountManager.getInstance(activity).updatePhone(phone);
                                            break;
                                        case "unBindPhone":
                                            Constants.unbindPhoneToken = null;
                                            showToast(R.string.zzsdk_account_unbind_phone_success);
                                            break;
                                        case "bindNewPhone": // 绑定新手机
                                            AccountManager.getInstance(activity).updatePhone(phone);
                                            showToast(R.string.zzsdk_account_change_phone_success);
                                            // The stored phone is updated first, then the old
                                            // number is replaced with the new one in
                                            // AccountManager.
                                            AccountManager.getInstance(activity).replacePhone(oldPhone, phone);
                                            break;
                                        default:
                                            break;
                                    }

                                    // All successful changes merge the response into the cached
                                    // info and return to the account center.
                                    saveBindInfo(activity, baseResult);
                                    DialogManager.dismissExcept(activity, AccountCenterNewDialog.class);
                                } else {
                                    // Failure feedback differs by action. bindPhone uses a tip
                                    // with the BIND_FAILED code when no result arrived, while the
                                    // other two toast a fallback string.
                                    if(action.equals("bindPhone")){
                                        CommonUtils.showTip(activity, baseResult != null ? baseResult.getErrDesc() : ResultCode.BIND_FAILED.getCodeAndTip(activity));
                                    } else if (action.equals("bindNewPhone")) {
                                        String message = baseResult != null ? baseResult.getErrDesc() : getString(ResourceUtils.getResId(activity, R.string.zzsdk_change_phone_fail));
                                        Utils.showToast(message);
                                    } else if (action.equals("unBindPhone")){
                                        String message = baseResult != null ? baseResult.getErrDesc() : getString(ResourceUtils.getResId(activity, R.string.zzsdk_verify_fail));
                                        Utils.showToast(message);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Binds a phone as a step of the unbind flow through bindPhoneNumInUnbindFlow. The response's
     * raw data is logged either way.
     */
    public final void unbindPhone(final String phone, String code) {
        showLoading(R.string.zzsdk_wait);
        AccountRequests.getInstance().bindPhoneNumInUnbindFlow(activity, AccountManager.getInstance(activity).getAccessToken(),
                phone, code, new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult baseResult) {
                        Utils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                Logger.d("解绑流程 绑定手机号结果:" + (baseResult != null ? baseResult.getOriginalResponseData() : null));
                                if (baseResult != null && baseResult.isSuccess()) {
                                    AccountManager.getInstance(activity).updatePhone(phone);
                                    // saveBindInfo also forwards any unbind token to an open link
                                    // dialog, which continues the unbind flow there.
                                    saveBindInfo(activity, baseResult);
                                } else {
                                    CommonUtils.showTip(activity, baseResult != null ? baseResult.getErrDesc() : ResultCode.BIND_FAILED.getCodeAndTip(activity));
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Password recovery began at login, so back returns to the login dialog; every other flow
        // returns to the account center.
        if (action.equals("findPwd")) {
            DialogManager.dismissExcept(activity, AccountLoginNewDialog.class);
        } else {
            DialogManager.dismissExcept(this.activity, AccountCenterNewDialog.class);
        }
    }
}
