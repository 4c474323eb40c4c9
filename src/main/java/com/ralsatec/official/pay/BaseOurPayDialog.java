/*
 * Base for in-house payment dialogs that poll the backend for the order's state while shown and
 * close once it reports completion. setParams reads the order bundle and listener and sets
 * payResult to 2, so a dialog closed without an answer is reported as cancelled. onShown starts a
 * java.util.Timer whose ticks call requestCheckOrderState on the timer's own thread. The answer is
 * handled through Utils.runOnMainThread, and an error code of 2 stores result 0 and asks
 * DialogManager to close the top dialog. onDestroy stops the timer and then reports whatever
 * payResult holds.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.PayChannel;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IThirdPayListener;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自有支付弹窗基类。
 *
 * <p>定时轮询后端订单状态，成功后关闭弹窗并通过回调通知 caller。
 */
public abstract class BaseOurPayDialog extends BasePayDialog {

    public String gameRole;
    public ResultPayListNew.Benefit benefit;
    public int orderAmount;
    public PayChannel payChannel;
    public IThirdPayListener thirdPayListener;
    public String userName;
    /**
     * Result code handed to the listener: 0 tracks as success, 2 as cancel, 3 suppresses
     * reporting, and any other value tracks as failed.
     */
    public int payResult;
    /**
     * Non-null only while polling; cancelCheckTimer nulls it so later cancels do nothing.
     */
    public Timer checkTimer;

    public BaseOurPayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        orderBundle = (Bundle) getParam("key_order_info");
        thirdPayListener = (IThirdPayListener) getParam("listener");
        userName = orderBundle.getString("global.user.login_name");
        gameRole = orderBundle.getString("global.caller.game_role");
        fullHeight = getParam("key_full_height", false);
        orderAmount = getParam("mOrderAmount", 0);
        benefit = getParam("key_benefit", null);
        payChannel = getParam("key_pay_channel", null);
        payResult = 2;
    }

    @Override
    public void onShown() {
        super.onShown();
        startCheckTimer();
    }

    public void cancelCheckTimer() {
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
    }

    public abstract String getTrackName();

    /** 上报支付结果并回调监听（结果为 3 时不处理） */
    public final void reportPayResult() {
        if (payResult == 3) {
            return;
        }
        if (payResult == 0) {
            TrackEvent.trackPayResult(getTrackName(), "1", "success");
        } else {
            // Example: payResult 1 tracks "0"/"failed"; payResult 2, the default from setParams,
            // tracks "0"/"cancel".
            String reason = payResult == 2 ? "cancel"
                    : "failed";
            TrackEvent.trackPayResult(getTrackName(), "0", reason);
        }
        if (thirdPayListener != null) {
            thirdPayListener.onPayResult(payResult);
        }
    }

    public void notifyCallerResult(int result) {
        Logger.d("notifyCallerResult ...");
        // The result is only stored here; it reaches the tracker and listener when onDestroy runs
        // reportPayResult.
        payResult = result;
        DialogManager.closeTop(activity);
    }

    public final void requestCheckOrderState() {
        Logger.d("requestCheckOrderState");
        // Timer ticks can still fire while the dialog closes, so a finishing dialog skips the
        // request here and skips the answer again on the main thread.
        if (isFinishing()) return;
        AccountRequests.getInstance().queryOrder(activity, gameRole, userName,
                new IBaseResultListener() {
                    @Override
                    public void onResult(final BaseResult baseResult) {
                        Utils.runOnMainThread(() -> {
                            Logger.d("requestCheckOrderState...onResult");
                            try {
                                if (isFinishing()) return;
                                // Only error code 2 counts as paid; every other answer is ignored
                                // and the next tick queries again.
                                if (baseResult.mErrorCode == 2) {
                                    notifyCallerResult(0);
                                }
                            } catch (Exception e) {
                                Logger.d("requestCheckOrderState异常:" + e.getMessage());
                                ErrorReporter.report(e);
                            }
                        });
                    }
                });
    }

    public static void checkOrderState(BaseOurPayDialog dialog) {
        dialog.requestCheckOrderState();
    }

    public void startCheckTimer() {
        // Cancelling first keeps a repeated onShown from leaving two timers polling.
        cancelCheckTimer();
        checkTimer = new Timer();
        checkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkOrderState(BaseOurPayDialog.this);
            }
        }, 3000, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped before reporting so no later tick can change payResult after the
        // report.
        cancelCheckTimer();
        reportPayResult();
    }
}
