/*
 * Starts a third-party payment for one order and reports its outcome to the caller. setParams
 * reads the order Bundle under key_order_info, closes the dialog if it is missing, and builds
 * PayParams from it. initViews writes the selected channel's type and name into that Bundle and
 * calls ThirdSdk pay. Each pay callback tracks the result and passes a PaymentCallbackInfo through
 * onPayResult, sendPaymentCallback and notifyPayCallback to LoginStateManager, then clears all
 * dialogs on the main thread.
 */
package com.ralsatec.official.mixmode;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.official.PayParams;
import com.ralsatec.official.PaymentCallbackInfo;
import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.BaseFullscreenDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * MixChannelModePayDialog - 混合渠道支付Dialog
 */
public class MixChannelModePayDialog extends BaseFullscreenDialog {
    public Bundle payParams;
    public PayParams payInfo;


    public MixChannelModePayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        super.initViews();
        // Without an order Bundle no payment starts; this is the case in which setParams closes
        // the dialog.
        if (this.payParams == null) {
            return;
        }
        this.setHeaderEnabled(false);
        this.setWindowBackground(R.color.zzsdk_transparent);
        this.setContentBackground(R.color.zzsdk_transparent);
        TrackEvent.trackPageView("c_p_view_start", this.getClass().getCanonicalName());
        final ThirdChannel selectedChannel = ThirdSdk.getInstance().getChannel();
        // The channel type and name are written into the order Bundle so that sendPaymentCallback
        // can read them back as payWayType and payWayName.
        this.payParams.putInt("global.paymentlist.pay_channel_type", selectedChannel.getValueInt());
        this.payParams.putString("global.paymentlist.pay_channel_name", selectedChannel.getTag());

        ThirdSdk.getInstance().pay(activity, this.payInfo, new OnPayListener() {
            @Override
            public void onPaySucceed(ThirdChannel channel, PayResult result) {
                // Success is tagged with the channel chosen at start, while cancel and failure use
                // the channel passed to the callback.
                TrackEvent.trackPayResult(selectedChannel.getTag(), "1", "success");
                // The status from PayResult passes through unchanged, whereas cancel sends 2 and
                // failure sends 1.
                MixChannelModePayDialog.this.onPayResult(payParams, result.getStatus());

                Utils.runOnMainThread(() -> this.showSuccess());
            }

            @Override
            public void onPayCancel(ThirdChannel channel) {
                TrackEvent.trackPayResult(channel.getTag(), "0", "cancel");
                MixChannelModePayDialog.this.onPayResult(payParams, 2);

                Utils.runOnMainThread(() -> this.showCancel());
            }

            @Override
            public void onPayFailed(ThirdChannel channel, String reason) {
                TrackEvent.trackPayResult(channel.getTag(), "0", reason);
                // The reason is stored in the Bundle before reporting, so it becomes pcs.msg;
                // other outcomes carry whatever message the Bundle already holds.
                payParams.putString("global.paymentlist.pay_result_msg", reason);
                MixChannelModePayDialog.this.onPayResult(payParams, 1);

                Utils.runOnMainThread(() -> this.showFailed());
            }

            // Each outcome clears every dialog on this dialog's activity through DialogManager;
            // the three helpers differ only in which accessor they call.
            private void showSuccess() {
                DialogManager.clearAll(getActivityForSuccess(MixChannelModePayDialog.this), true);
            }

            private void showCancel() {
                DialogManager.clearAll(getActivityForCancel(MixChannelModePayDialog.this), true);
            }

            private void showFailed() {
                DialogManager.clearAll(getActivityForFailure(MixChannelModePayDialog.this), true);
            }
        });
    }


    /**
     * Maps the status to statusCode: 0 stays 0, 1 becomes -1, and anything else, such as cancel's
     * 2, becomes -2. The amount is divided by 100, so 648 becomes 6.48 before price2str formats
     * it, and the currency is fixed to RMB.
     */
    public void sendPaymentCallback(Bundle bundle, int amount, int status) {
        int resultCode;
        switch (status) {
            case 0:
                resultCode = 0;
                break;
            case 1:
                resultCode = -1;
                break;
            default:
                resultCode = -2;
                break;
        }

        PaymentCallbackInfo pcs = new PaymentCallbackInfo();
        pcs.amount = Utils.price2str(amount / 100.0D);
        pcs.gameOrderNumber = bundle.getString("global.paymentlist.pay_order_number");
        pcs.statusCode = resultCode;
        pcs.payWayType = bundle.getInt("global.paymentlist.pay_channel_type", -1);
        pcs.payWayName = bundle.getString("global.paymentlist.pay_channel_name");
        pcs.currency = "RMB";
        pcs.msg = bundle.getString("global.paymentlist.pay_result_msg");
        // notifyPayCallback receives the raw status rather than the mapped code, with resultCode
        // fixed at 1.
        this.notifyPayCallback(bundle, 1, status, pcs);
    }

    public void onPayResult(Bundle bundle, int status) {
        // Integer.parseInt throws NumberFormatException if the order amount is not a plain integer
        // string.
        int amount = Integer.parseInt(payInfo.getAmount());
        this.sendPaymentCallback(bundle, amount, status);
    }

    public static Bundle getPayParams(MixChannelModePayDialog normalPayDialog) {
        return normalPayDialog.payParams;
    }

    public static Activity getActivityForSuccess(MixChannelModePayDialog normalPayDialog) {
        return normalPayDialog.activity;
    }

    public static Activity getActivityForCancel(MixChannelModePayDialog normalPayDialog) {
        return normalPayDialog.activity;
    }

    public static Activity getActivityForFailure(MixChannelModePayDialog normalPayDialog) {
        return normalPayDialog.activity;
    }

    /**
     * The target id is read from global.caller.msg_what, which gives 0 when the key is absent; the
     * method always returns true.
     */
    public boolean notifyPayCallback(Bundle bundle, int resultCode, int payResult, Object obj) {
        int resultCallbackId = bundle.getInt("global.caller.msg_what");
        LoginStateManager.getInstance().sendLoginMessage(resultCallbackId, resultCode, payResult, obj);
        return true;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // key_order_info must hold a Bundle, since any other type fails this cast with a
        // ClassCastException.
        this.payParams = (Bundle) this.getParam("key_order_info");
        if (this.payParams == null) {
            this.closeDialog();
            return;
        }
        this.payInfo = PayParams.fromBundle(this.payParams);
        Logger.d("mPayParams==>" + this.payInfo);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispatches status 3 with no info object on every destroy that has an order bundle, whether
        // or not an outcome was already reported.
        if (this.payParams != null) {
            this.notifyPayCallback(this.payParams, 1, 3, null);
        }
    }
}
