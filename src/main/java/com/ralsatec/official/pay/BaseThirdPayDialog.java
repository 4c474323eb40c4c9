/*
 * Base for payment dialogs that hand the order to a third-party channel and then confirm the
 * outcome by querying the order state. onShown calls payThirdParty, which runs the subclass's
 * startPay and, on success, starts a timer that polls silently and marks the dialog as paying.
 * requestCheckOrderState is reached from timer ticks, the paid button and the first onResume while
 * paying, each with its own loading and toast flags. A success or failure status stores the result
 * and closes the dialog; onDestroy stops polling and reports the stored result to the tracker and
 * listener.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultOrder;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IThirdPayListener;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.ErrorMessages;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 三方支付弹窗基类，提供：
 * - WebView 容器与支付请求逻辑
 * - 订单状态定时轮询
 * - 回调通知（支付成功/失败/取消）
 *
 * <p>子类需实现 {@link #startPay()} 和 {@link #getTrackName()}。
 */
public abstract class BaseThirdPayDialog<Result extends ResultRequest> extends BasePayDialog {

    /**
     * These fields are static, so the first instance's dp2px(364)/dp2px(184) is reused by every later
     * instance.
     */
    public static int defaultWidth;
    public static int defaultHeight;

    /**
     * Deserialized from the order bundle; payThirdParty only starts payment when hasValidRequest
     * accepts it.
     */
    public Result request;
    public IThirdPayListener thirdPayListener;
    public String orderNumber;
    public String userName;
    /**
     * Same codes as reportPayResult: 0 success, 2 cancel (the default from setParams), 3 not
     * reported, anything else failed.
     */
    public int payResult;
    /**
     * Set only after startPay succeeds and cleared by notifyCallerResult; onResume uses it to
     * decide on a refresh query.
     */
    public boolean isPaying;
    public int orientation = 0;

    public Timer pollTimer;
    public TextView tipContent;
    public FancyButton returnButton;
    public FancyButton paidButton;
    public WebView webView;
    /**
     * Makes the onResume refresh query happen at most once per dialog.
     */
    public boolean hasShownPendingCheck;
    /**
     * Set by onPause and onResume; showAfterCheck only reveals content while it is true.
     */
    public Boolean isDialogFront;
    /**
     * Guards setLoadingVisibleLater so the dim and reveal run once until the content is hidden
     * again.
     */
    public boolean isLoadingShown;

    public BaseThirdPayDialog(Activity activity) {
        super(activity, ResourceUtils.getResId(activity, R.style.ZZThemePayThirdDialog));
        orientation = Utils.getOrientation(activity);
    }

    @Override
    public int getDialogWidth() {
        if (defaultWidth > 0) {
            return defaultWidth;
        }
        defaultWidth = dp2px(364.0f);
        return defaultWidth;
    }

    @Override
    public int getDialogHeight() {
        if (defaultHeight > 0) {
            return defaultHeight;
        }
        defaultHeight = dp2px(184.0f);
        return defaultHeight;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        orderBundle = (Bundle) getParam("key_order_info");
        thirdPayListener = (IThirdPayListener) getParam("listener");
        request = (Result) orderBundle.getSerializable("global.paymentlist.pay_args");
        userName = orderBundle.getString("global.user.login_name");
        orderNumber = orderBundle.getString("global.paymentlist.pay_order_number");
        // Default 2 means a dialog closed without an answer reports cancel.
        payResult = 2;
    }

    @Override
    public void initViews() {
        setContentBackground(R.color.zzsdk_dialog_pp_bg_color);
        contentView.getDelegate().setCornerRadius(dp2px(8.0f));
        TextView titleTv = findViewById(R.id.zzsdk_tv_tip_title);
        tipContent = findViewById(R.id.zzsdk_tv_tip_content);
        titleTv.setText("提示");
        webView = findViewById(R.id.zzsdk_webview);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        paidButton = findViewById(R.id.zzsdk_btn_paid);
        returnButton = findViewById(R.id.zzsdk_btn_return_game);
        paidButton.setOnClickListener(this);
        returnButton.setOnClickListener(this);
        // Starts with the content hidden; showAfterCheck, a refresh query or a failed check that
        // asked for it reveals it later.
        setLoadingVisibleLater(false);
    }

    public final void cancelPollTimer() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    public abstract String getTrackName();

    public boolean hasValidRequest() {
        return request != null && request.isDataEnable();
    }

    /** 上报支付结果并回调监听（结果为 3 时不处理） */
    public final void reportPayResult() {
        if (payResult == 3) {
            return;
        }
        if (payResult == 0) {
            TrackEvent.trackPayResult(getTrackName(), "1", "success");
        } else {
            String reason = payResult == 2
                    ? "cancel" : "failed";
            TrackEvent.trackPayResult(getTrackName(), "0", reason);
        }
        if (thirdPayListener != null) {
            thirdPayListener.onPayResult(payResult);
        }
    }

    public final void notifyCallerResult(int result) {
        Logger.d("notifyCallerResult ...");
        // Clearing isPaying stops a later onResume from querying again; the stored result is
        // reported from onDestroy.
        isPaying = false;
        payResult = result;
        DialogManager.closeTop(activity);
    }

    public final void requestCheckOrderState(final boolean loading, final boolean showState, final boolean refreshView) {
        Logger.d("requestCheckOrderState showLoading:" + loading +
                " showOrderState:" + showState + ";showView:" + refreshView);
        // When RequestThrottle.checkThrottle returns true the call is dropped, unless refreshView
        // is set, so the onResume refresh is never throttled while timer ticks and button presses
        // can be.
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.PAY_REQUEST_ORDER) && !refreshView) {
            Logger.d("requestCheckOrderState...is..in...invalid..time");
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (loading) {
            // With loading, a 6 s "查询中..." message runs; if no answer hides it first, the timeout
            // shows toast code 1.
            showMessageThenDismiss("查询中...", 6000, () -> showCheckTimeout());
        }
        if (refreshView) {
            // With refreshView, an empty message shows for 3 s and then the content is revealed,
            // unless the answer arrives first.
            showMessageThenDismiss("", 3000, () -> hideLoadingDelayed());
        }
        AccountRequests.getInstance().queryOrderStateAsync(activity, orderNumber, userName,
                new IBaseResultListener() {

                    private void handleResult(boolean showLoading, boolean showView,
                                              BaseResult baseResult, boolean showOrderState) {
                        Logger.d("onResult  showLoading:" + showLoading + ";showView:" + showView);
                        try {
                            // hideLoading also removes the pending timeout runnable, so an
                            // answer that arrives in time suppresses the timeout toast. It runs
                            // before the isFinishing check, so the message closes either way.
                            if (showLoading || showView) {
                                hideLoading();
                            }
                            if (isFinishing()) return;
                            // A result that is not a ResultOrder throws ClassCastException here,
                            // which the catch below reports.
                            ResultOrder resultOrder = (ResultOrder) baseResult;
                            if (resultOrder == null || !baseResult.isSuccess()) {
                                Logger.d("onResult  resultOrder == null:baseResult.is not success");
                                Logger.d("showOrderState:" + showOrderState);
                                // A failed query toasts only for the paid button and reveals
                                // content only for a refresh; silent timer ticks change nothing
                                // and the next tick retries.
                                if (showOrderState) {
                                    showStatusToast(1);
                                }
                                if (showView) {
                                    setLoadingVisibleLater(true);
                                }
                                return;
                            }
                            Constants.OrderStatus status = resultOrder.getStatus();
                            Logger.d("payStatus:" + status);
                            switch (status) {
                                // Three success statuses close with result 0 and two failure
                                // statuses with result 1; any other status is treated as still
                                // pending.
                                case PAY_SUCCESS:
                                case PAY_SUCCESS_TO_COIN:
                                case SYN_SUCCESS:
                                    notifyCallerResult(0);
                                    break;
                                case PAY_FAILED:
                                case ORDER_FAILED:
                                    notifyCallerResult(1);
                                    break;
                                default:
                                    Logger.d("default  订单异常 showOrderState:" + showOrderState
                                            + ";showView:" + showView);
                                    if (showOrderState) {
                                        showStatusToast(2);
                                    }
                                    if (showView) {
                                        setLoadingVisibleLater(true);
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            Logger.d("requestCheckOrderState异常:" + e.getMessage());
                            ErrorReporter.report(e);
                        }
                    }

                    @Override
                    public void onResult(final BaseResult baseResult) {
                        // Arguments go in a different order here: loading, refreshView, the
                        // result, then showState.
                        Utils.runOnMainThread(() -> handleResult(loading, refreshView, baseResult, showState));
                    }
                });
    }

    public final void setDimAmount(float dimAmount) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            window.setAttributes(lp);
            // FLAG_DIM_BEHIND is added so the dimAmount change takes visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public final void setLoadingVisibleLater(final boolean show) {
        // Posting defers the change to a later main-looper pass, even when called on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int visibility = 0;
                if (show) {
                    if (isLoadingShown) return;
                    isLoadingShown = true;
                    setDimAmount(0.4f);
                    contentLayout.setVisibility(View.VISIBLE);
                } else {
                    isLoadingShown = false;
                    // 4 is View.INVISIBLE, so the content keeps its space while hidden.
                    visibility = 4;
                    contentLayout.setVisibility(visibility);
                }
            }
        });
    }

    public void showStatusToast(final int code) {
        // Toasts are shown 200 ms later through the dialog's handler rather than at once.
        handler.postDelayed(() -> showErrorToast(code), 200);
    }

    private void showCheckTimeout() {
        showStatusToast(1);
    }

    /**
     * Runs when the 3 s refresh message expires without an answer.
     */
    private void hideLoadingDelayed() {
        if (!isFinishing()) {
            setLoadingVisibleLater(true);
        }
    }

    private void showAfterCheck() {
        Logger.d("showAfter#mHandler isDialogFront:" + isDialogFront);
        // Scheduled 6 s after onShown; content is revealed only if the dialog is in front at that
        // moment.
        if (isDialogFront) {
            setLoadingVisibleLater(true);
        }
    }

    private void showErrorToast(final int code) {
        String msg = null;
        // Code 1 is a server-connection failure, 2 an unknown order state, -1 a failed payment
        // start; other codes show nothing.
        if (code == 1) {
            msg = ErrorMessages.ErrorMessage.CC_TRY_CONNECT_SERVER_FAILED.str();
        } else if (code == 2) {
            msg = "订单状态未知，请稍候重试！";
        } else if (code == -1) {
            msg = "启动支付失败！";
        }
        if (msg != null) {
            showToast(msg);
        }
    }

    public abstract boolean startPay();

    public final void startPollTimer() {
        cancelPollTimer();
        pollTimer = new Timer();
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                requestCheckOrderState(false, false, false);
            }
        }, 10000, 5000);
    }

    public final void payThirdParty() {
        boolean result = false;
        // Example: a null request, or one whose isDataEnable is false, tracks "no request result",
        // skips startPay and ends with toast code -1.
        if (hasValidRequest()) {
            TrackEvent.track("c_p_order_topay",
                    "result", "1",
                    "reason", "success");
            Logger.d("bp....");
            result = startPay();
            if (result) {
                TrackEvent.trackPayResult(getTrackName(),
                        "1", "success");
            }
        } else {
            Logger.d("bp....rrw..is..error:");
            TrackEvent.track("c_p_order_topay",
                    "result", "0",
                    "reason", "no request result");
        }
        Logger.d("\u652f\u4ed8ret:" + result);
        // Only a started payment polls and sets isPaying; otherwise no polling starts and toast -1
        // follows after 200 ms.
        if (result) {
            startPollTimer();
            isPaying = true;
            return;
        }
        Logger.d("showOrderState -1");
        showStatusToast(-1);
    }

    @Override
    public void onShown() {
        super.onShown();
        payThirdParty();
        // Reveals the tip content 6 s later if the dialog is still in front.
        handler.postDelayed(() -> showAfterCheck(), 6000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_third_pay_tip;
    }

    @Override
    public void onClick(View btnView) {
        super.onClick(btnView);
        int id = getViewId(btnView);
        if (id == R.id.zzsdk_btn_paid) {
            // Paid button: query with the 6 s loading message and toasts for failed or pending
            // answers.
            requestCheckOrderState(true, true, false);
        } else if (id == R.id.zzsdk_btn_return_game) {
            // Return button closes with result 2, which reports as cancel.
            notifyCallerResult(2);
        }
    }

    @Override
    public boolean isFullHeight() {
        // False makes adjustLayoutHeight return at once, keeping the layout's own height.
        return false;
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Polling stops before the report so no tick can change payResult afterwards.
        cancelPollTimer();
        reportPayResult();
    }

    @Override
    public void onPause() {
        super.onPause();
        isDialogFront = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isDialogFront = true;
        // The first resume after payment has started runs a throttle-exempt refresh query; later
        // resumes do not.
        if (!hasShownPendingCheck && isPaying) {
            hasShownPendingCheck = true;
            requestCheckOrderState(false, false, true);
        }
    }

    @Override
    public String toString() {
        return "ThirdPay";
    }
}
