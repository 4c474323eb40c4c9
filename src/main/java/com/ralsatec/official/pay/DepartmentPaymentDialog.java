/*
 * Runs one coin-balance payment for an order, with no layout of its own. Once shown, it sends the
 * order straight to AccountRequests.startPayByZyCoin and reports the outcome. The order Bundle
 * given under key_order_info is shared state: it is read to build the request, then written with
 * the returned order number or an error message before notifyPayResult turns it into a
 * PaymentCallbackInfo. Success and plain failure both end with a toast and clearing all dialogs. A
 * failure flagged showTips instead opens a RealNameTipDialog whose button clears them, and
 * onDestroy always sends one more pay message.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ralsatec.official.PaymentCallbackInfo;
import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.RealNameTipDialog;
import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class DepartmentPaymentDialog extends BasePayDialog {

    /**
     * The caller's order Bundle, read for request fields and written with the order number or
     * result message that notifyPayResult later reads back.
     */
    public Bundle orderInfo;
    /**
     * Integer amount that is divided by 100 wherever it is output, so 600 becomes 6.0 before
     * formatting.
     */
    public int amount;

    public DepartmentPaymentDialog(Activity context) {
        super(context);
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);

        // Precondition: key_order_info must hold a Bundle, since getInt on a null value would
        // throw; a missing amount key gives 0.
        orderInfo = (Bundle) getParam("key_order_info");
        amount = orderInfo.getInt("global.caller.amount", 0);
    }

    @Override
    public void initViews() {
        // A color of 0 is fully transparent, so only the loading UI and any dialogs opened on top
        // are visible.
        contentView.getDelegate().setBackgroundColor(0);
    }

    /**
     * Copies caller string keys, so absent keys become null fields. The amount comes from the
     * field rather than the Bundle: 1250 gives 12.5 before price2str formats it.
     */
    public final PaymentParams buildOrderRequest(Bundle caller) {
        PaymentParams params = new PaymentParams();
        params.loginName = caller.getString("global.user.login_name");
        params.gameRole = caller.getString("global.caller.game_role");
        params.gameServerId = caller.getString("global.caller.game_server_id");
        params.accessToken = caller.getString("global.user.access_token");
        params.propName = caller.getString("global.caller.prop_name");
        params.propId = caller.getString("global.caller.prop_id");
        params.projectId = Utils.getProjectId(activity);
        params.cpOrder = caller.getString("global.caller.cporder");
        params.amount = Utils.price2str(amount / 100d);
        return params;
    }

    public final void requestZyCoinPayment() {
        // The loading indicator ("paying") stays up until the result callback hides it on the main
        // thread.
        showLoading("支付中");
        TrackEvent.track("c_p_choice_type", "pay_type", "zyCoin");
        TrackEvent.track("c_p_click_pay", "pay_type", "zyCoin");
        TrackEvent.track("c_p_orderto_cs");
        PaymentParams params = buildOrderRequest(orderInfo);
        AccountRequests.getInstance().startPayByZyCoin(activity, params, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                // The result may arrive off the main thread, so all UI work and Bundle updates are
                // moved onto it.
                Utils.runOnMainThread(() -> {
                    hideLoading();

                    if (result.isSuccess()) {
                        TrackEvent.track("c_p_order_get", "result", "1", "reason", "success");
                        TrackEvent.track("c_p_order_topay", "result", "1", "reason", "success");
                        TrackEvent.trackPayResult("zyCoin", "1", "success");
                        TrackEvent.trackResult("zyCoin", "1", "success");
                        // A success result is cast to ResultRequest. Its order number is stored
                        // before finishWithSuccess so that notifyPayResult picks it up as
                        // gameOrderNumber.
                        orderInfo.putString("global.paymentlist.pay_order_number", ((ResultRequest) result).mGameOrderNum);
                        DepartmentPaymentDialog.callPaySuccess(DepartmentPaymentDialog.this);

                    } else {
                        // A failure with no error description is treated as a request error and
                        // gets a fixed network-error message instead.
                        if (result.mErrorDesc != null) {
                            TrackEvent.track("c_p_order_get", "result", "0", "reason", "order fail, " + result.mErrorDesc + ", order code:" + result.mErrorCode);

                            if (result instanceof ResultRequest) {
                                ResultRequest resultRequest = (ResultRequest) result;
                                // With showTips set, the tip dialog replaces the normal failure
                                // path. The return means no pay result is sent here, and the
                                // dialogs close only when its button is clicked.
                                if (resultRequest.showTips) {
                                    // Appends the remaining amount and the yuan sign to a resource
                                    // string; a surplusAmount of 50 ends the text with "50元".
                                    String surplusTime = DepartmentPaymentDialog.getResourceActivity(DepartmentPaymentDialog.this).getResources().getString(ResourceUtils.getResId(DepartmentPaymentDialog.getHostActivity(DepartmentPaymentDialog.this), R.string.zzsdk_the_month_surplus)) + resultRequest.surplusAmount + "元";
                                    DialogManager.showDialogWithParams(DepartmentPaymentDialog.getDialogHostActivity(DepartmentPaymentDialog.this), RealNameTipDialog.class, DialogManager.newParams()
                                            .with("key_show_back", false)
                                            .with("fancy_button_listener", (IFancyButtonClickListener) this::dismissAfterClick)
                                            .with("realNameTips", result.mErrorDesc)
                                            .with("surplus_time", surplusTime));
                                    return;
                                }
                            }
                            // Any other described failure reports code 1 with the server's
                            // description as the message.
                            DepartmentPaymentDialog.showErrorAndFinish(DepartmentPaymentDialog.this, result.mErrorDesc);
                        } else {
                            TrackEvent.track("c_p_order_get", "result", "0", "reason", "request error");
                            DepartmentPaymentDialog.showErrorAndFinish(DepartmentPaymentDialog.this, "网络异常，请稍后重新尝试");
                        }
                    }
                });
            }

            // Invoked from the tip dialog's button; it clears every dialog without sending a pay
            // result.
            private void dismissAfterClick() {
                clearAllDialogs();
            }
        });
    }


    /**
     * The mapped value goes into statusCode, while sendPayMessage receives the raw payCode. The
     * amount comes from the field, and the order number, channel and message come from the Bundle;
     * payWayType is -1 when the channel type is absent.
     */
    public final void notifyPayResult(Bundle params, int payCode) {
        int dstresult;
        // 0 -> success (0), 1 -> failure (-1), anything else -> -2
        switch (payCode) {
            case 0:
                dstresult = 0;
                break;
            case 1:
                dstresult = -1;
                break;
            default:
                dstresult = -2;
                break;
        }

        PaymentCallbackInfo paymentCallbackInfo = new PaymentCallbackInfo();
        params.get("global.paymentlist.pay_result_price");
        double money = amount / 100d;
        String ordermoney = Utils.price2str(money);
        paymentCallbackInfo.amount = ordermoney;
        paymentCallbackInfo.gameOrderNumber = params.getString("global.paymentlist.pay_order_number");
        paymentCallbackInfo.statusCode = dstresult;
        paymentCallbackInfo.payWayType = params.getInt("global.paymentlist.pay_channel_type", -1);
        paymentCallbackInfo.payWayName = params.getString("global.paymentlist.pay_channel_name");
        paymentCallbackInfo.currency = "RMB";
        paymentCallbackInfo.msg = params.getString("global.paymentlist.pay_result_msg");
        sendPayMessage(params, 1, payCode, paymentCallbackInfo);
    }

    public void clearAllDialogs() {
        DialogManager.clearAll(activity, true);
    }

    /**
     * The message is put into the Bundle first because notifyPayResult copies pay_result_msg into
     * the callback's msg.
     */
    public final void finishWithError(String errText) {
        orderInfo.putString("global.paymentlist.pay_result_msg", errText);
        notifyPayResult(orderInfo, 1);
        showToast(errText);
        clearAllDialogs();
    }

    /**
     * This and the following static helpers only forward to the instance; the three activity
     * getters all return the same activity.
     */
    public static void showErrorAndFinish(DepartmentPaymentDialog dialog, String errText) {
        dialog.finishWithError(errText);
    }

    public static void callPaySuccess(DepartmentPaymentDialog dialog) {
        dialog.finishWithSuccess();
    }

    public static Activity getResourceActivity(DepartmentPaymentDialog dialog) {
        return dialog.activity;
    }

    public static Activity getHostActivity(DepartmentPaymentDialog dialog) {
        return dialog.activity;
    }

    public static Activity getDialogHostActivity(DepartmentPaymentDialog dialog) {
        return dialog.activity;
    }

    /**
     * Reports code 0, which maps to status 0, using the order number the success branch stored.
     */
    public final void finishWithSuccess() {
        notifyPayResult(orderInfo, 0);
        showToast("支付成功");

        clearAllDialogs();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public void onShown() {
        super.onShown();
        // The payment request is started every time onShown runs.
        requestZyCoinPayment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sent on every destroy, including after a success or failure has already been reported.
        sendPayMessage(orderInfo, 1, 3, null);
    }

    @Override
    public String toString() {
        return "";
    }

}
