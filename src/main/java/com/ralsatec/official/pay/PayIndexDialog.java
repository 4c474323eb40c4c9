/*
 * Hosts the payment list with no visible content of its own. After being shown, it posts
 * showPaymentList, which opens PaymentListDialog from the static cachedPaymentList when one
 * exists, or else from a fresh getPaymentListNew request. fetchPaymentListInBackground fills that
 * cache ahead of time from account data rather than an order, keeping only successful
 * ResultPayListNew results. While a fresh request runs, a loading message is shown with a 6000 ms
 * duration and a callback that offers a timeout dialog; confirming it reports failure and
 * dismisses every dialog.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.ErrorMessages;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class PayIndexDialog extends BasePayDialog {

    /**
     * Shared by all instances; null means nothing is cached, and it is cleared only by
     * fetchPaymentListInBackground with retry set.
     */
    public static BaseResult cachedPaymentList;

    public PayIndexDialog(Activity context) {
        super(context, ResourceUtils.getResId(context, R.style.ZZLoadingDialog));
    }

    public static void invokeShowPaymentList(PayIndexDialog dialog) {
        dialog.showPaymentList();
    }

    public static Activity getHostActivity(PayIndexDialog dialog) {
        return dialog.activity;
    }

    public static Activity getResourceActivity(PayIndexDialog dialog) {
        return dialog.activity;
    }

    public static BaseResult cachePaymentList(BaseResult result) {
        cachedPaymentList = result;
        return result;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // Precondition: key_order_info must be a Bundle, since showPaymentList reads it without a
        // null check.
        orderBundle = (Bundle) getParam("key_order_info");
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isFullHeight() {
        return false;
    }

    @Override
    public void initViews() {
        contentView.setVisibility(View.GONE);
    }

    /**
     * Builds the request from the order Bundle; absent string keys become null. An amount of 990
     * gives 9.9 before price2str formats it.
     */
    public final PaymentParams buildPaymentRequest(Bundle caller) {
        PaymentParams params = new PaymentParams();
        params.gameServerId = caller.getString("global.caller.game_server_id");
        params.imsi = caller.getString("global.device.imsi");
        params.loginName = caller.getString("global.user.login_name");
        params.accessToken = caller.getString("global.user.access_token");
        params.propName = caller.getString("global.caller.prop_name");
        params.propId = caller.getString("global.caller.prop_id");
        params.amount = Utils.price2str(caller.getInt("global.caller.amount", 0) / 100d);
        return params;
    }

    public final void showPaymentList() {

        try {

            TrackEvent.track("c_p_paylist_start");


            // A cached list is shown with key_pay_newest false, with no loading message and no
            // request.
            if (cachedPaymentList != null) {
                DialogManager.createAndShow(activity, PaymentListDialog.class, DialogManager.newParams()
                        .with("key_show_back", false)
                        .with("key_overlay", true)
                        .with("key_order_info", orderBundle)
                        .with("key_pay_list", cachedPaymentList)
                        .with("key_pay_newest", false)
                        .with("key_show_close", true), true);
                return;
            }

            PaymentParams params = buildPaymentRequest(orderBundle);

            Callback cb = new Callback() {
                @Override
                public void onComplete() {
                    // Confirming the timeout dialog reports the order amount with code 1, sends
                    // pay message code 3 and dismisses all dialogs.
                    showConfirmDialog(ErrorMessages.ErrorMessage.CC_TRY_CONNECT_SERVER_TIMEOUT.str(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int amount = orderBundle.getInt("global.caller.amount", 0);
                            sendPayCallback(orderBundle, amount, 1);
                            sendPayMessage(orderBundle, 1, 3, null);
                            DialogManager.dismissAll(getHostActivity(PayIndexDialog.this));
                        }
                    });
                }
            };

            showMessageThenDismiss(getString(R.string.zzsdk_in_loading), 6000L, cb);

            AccountRequests.getInstance().getPaymentListNew(activity, params, new IBaseResultListener() {
                @Override
                public void onResult(BaseResult result) {
                    Utils.runOnMainThread(() -> {
                        hideLoading();

                        // An empty response is only tracked; the list dialog is still opened with
                        // that result below.
                        if (TextUtils.isEmpty(result.getOriginalResponseData()))
                            TrackEvent.track("c_p_paylist_get", "result", "0", "reason", "get payment list, data is empty");

                        // If this dialog is already finishing, no list dialog is opened.
                        if (isFinishing()) {
                            TrackEvent.track("c_p_paylist_get", "result", "0", "reason", "layout is not alive");
                            return;
                        }
                        // The fresh result is passed as it is, without a success check, and it is
                        // not stored in the cache here.
                        DialogManager.createAndShow(getResourceActivity(PayIndexDialog.this), PaymentListDialog.class, DialogManager.newParams()
                                .with("key_show_back", false)
                                .with("key_overlay", true)
                                .with("key_order_info", orderBundle)
                                .with("key_pay_list", result)
                                .with("key_pay_newest", true)
                                .with("key_show_close", true), true);

                    });
                }
            });
        } catch (Throwable e) {
            // Any Throwable is reported and swallowed, so no list dialog opens in that case.
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // Posted so that loading the list starts after onShown has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                PayIndexDialog.invokeShowPaymentList(PayIndexDialog.this);
            }
        });
    }

    @Override
    public String toString() {
        return "PayIndexDialog";
    }

    public static void fetchPaymentListInBackground(Context c, boolean retry) {
        Logger.d("getPaymentListOnBackground");

        // Clearing first makes showPaymentList request a fresh list until a new success arrives; a
        // failed request leaves the cache null.
        if (retry) cachedPaymentList = null;
        PaymentParams params = buildPaymentListRequest(c);
        AccountRequests.getInstance().getPaymentListNew(c, params, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                // Only successful ResultPayListNew results replace the cache; without retry, a
                // failure keeps the previous list.
                if (result instanceof ResultPayListNew && result.isSuccess()) {
                    Logger.d("getPaymentListOnBackground success");
                    PayIndexDialog.cachePaymentList(result);
                }
            }
        });
    }

    /**
     * No order exists at this point, so server, login name and token come from stored account
     * data, imsi is empty, and the amount is the fixed string "9999" rather than a formatted
     * price.
     */
    public static PaymentParams buildPaymentListRequest(Context context) {
        PaymentParams params = new PaymentParams();
        params.gameServerId = Utils.getGameServerId(context);
        params.imsi = "";
        params.loginName = AccountManager.getInstance(context).getLoginName();
        params.accessToken = AccountManager.getInstance(context).getAccessToken();
        params.amount = "9999";

        return params;
    }
}
