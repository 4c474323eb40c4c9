/*
 * The cashier that turns a game's order into a payment. setParams reads the order bundle and the
 * server's pay list, and initViews reads payList, so setParams must run first. The pay button
 * creates the server order through AccountRequests.charge. Pay types 9 and 10 then go to
 * ThirdController.payThird, and the other known types open their own pay dialog. Both paths report
 * back to onPayResult: pay dialogs through IThirdPayListener, and SDKs through the OnPayListener
 * callbacks. That method tells the game once and closes every dialog.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.PayChannel;
import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.entity.result.ResultRequestFriend;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.layout.PayChannelAdapter;
import com.ralsatec.official.service.VoucherPopHelper;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IThirdPayListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * The cashier: the order's price, the server's pay channels (key_pay_list) and its vouchers.
 * Paying creates the order for the chosen channel, with the chosen voucher, and opens that
 * channel's pay dialog (or hands the order to the channel's SDK), whose result comes back to
 * onPayResult and goes to the game.
 */
public class PaymentListDialog extends BasePayDialog implements IThirdPayListener, OnPayListener {

    /** Told of the voucher chosen in PaymentVoucherDialog; null is none. */
    public interface BenefitSelectListener {
        void onBenefitSelected(ResultPayListNew.Benefit benefit);
    }

    /**
     * Never null after setParams, so initViews and openVouchers can read it without a check.
     */
    public ResultPayListNew payList;
    public PayChannelAdapter channelAdapter;
    /**
     * The chosen voucher, or null for none; getFinalAmount subtracts it, and the server order is
     * created with it.
     */
    public ResultPayListNew.Benefit benefit;
    /**
     * Set by the first reported result, so the game hears of one payment only once, even if a pay
     * dialog and the close button both report.
     */
    public boolean resultSent;
    public TextView priceView;
    public TextView voucherView;

    public PaymentListDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // The game's order; getAmount reads from it, and setOrder and onPayFailed write the
        // created order and its outcome into it.
        orderBundle = getParam("key_order_info");
        BaseResult list = getParam("key_pay_list");
        // Anything other than a ResultPayListNew under key_pay_list becomes an empty list rather
        // than null.
        payList = list instanceof ResultPayListNew ? (ResultPayListNew) list : new ResultPayListNew();
    }

    public int getAmount() {
        // The order's amount in fen; it is 0 when the key is absent.
        return orderBundle.getInt("global.caller.amount", 0);
    }

    /** What the user pays, in fen: the order's amount less the chosen voucher. */
    public int getFinalAmount() {
        // reduceAmount is in yuan, so it is scaled to fen and rounded. An amount of 1000 with a
        // 2.5 yuan voucher gives 1000 - 250 = 750.
        return benefit == null ? getAmount() : getAmount() - (int) Math.round(benefit.reduceAmount * 100);
    }

    @Override
    public void initViews() {
        priceView = (TextView) findViewById(R.id.zzsdk_tv_pay_price);
        voucherView = (TextView) findViewById(R.id.zzsdk_tv_pay_voucher_desc);
        View voucherRow = findViewById(R.id.zzsdk_pay_voucher);
        // A null list counts as empty, and the row shows when there are vouchers to pick or
        // activities that grant them.
        boolean hasBenefits = payList.getBenefits() != null && !payList.getBenefits().isEmpty();
        boolean hasActivities = payList.getActivities() != null && !payList.getActivities().isEmpty();
        voucherRow.setVisibility(hasBenefits || hasActivities ? View.VISIBLE : View.GONE);
        voucherRow.setOnClickListener(this);
        // Needs priceView and voucherView found first; it shows the full price and the no-voucher
        // text.
        onBenefitSelected(null);
        ListView channelList = (ListView) findViewById(R.id.zzsdk_gv_pay_list);
        channelAdapter = new PayChannelAdapter(activity, 0);
        channelAdapter.setChannels(payList.getPayChannels());
        // The first channel is preselected so that paying needs no tap; with no channels nothing
        // is selected, and pay shows the choose-a-method toast.
        if (!payList.getPayChannels().isEmpty()) {
            channelAdapter.setSelectedPosition(0);
        }
        channelList.setAdapter(channelAdapter);
        channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only moves the selection; payment waits for the pay button.
                channelAdapter.setSelectedPosition(position);
            }
        });
        // The pay button and the voucher row both go to onClick, which tells them apart by id.
        findViewById(R.id.zzsdk_btn_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first.
        super.onClick(v);
        if (getViewId(v) == R.id.zzsdk_btn_pay) {
            PayChannel channel = channelAdapter.getSelectedChannel();
            // Null when no row is selected, as with an empty channel list.
            if (channel == null) {
                showToast("请选择支付方式");
                return;
            }
            createOrder(channel);
        } else if (getViewId(v) == R.id.zzsdk_pay_voucher) {
            openVouchers();
        }
    }

    /** The vouchers to choose from, or, with none, the activities that give them. */
    public void openVouchers() {
        // With no vouchers, the activity list opens with no listener, so the chosen voucher cannot
        // change there.
        if (payList.getBenefits() == null || payList.getBenefits().isEmpty()) {
            DialogManager.createAndShow(activity, PaymentVoucherActDialog.class, DialogManager.newParams()
                    .with("key_show_back", true)
                    .with("key_show_close", false)
                    .with("PaymentVoucherActList", payList.getActivities())
                    .with("PaymentFromSource", "PaymentListDialog"), false);
            return;
        }
        // The current choice is passed in to be marked, and the listener sends the new choice, or
        // null, back to onBenefitSelected.
        DialogManager.createAndShow(activity, PaymentVoucherDialog.class, DialogManager.newParams()
                .with("key_show_back", true)
                .with("key_show_close", false)
                .with("PaymentVoucherList", payList.getBenefits())
                .with("PaymentVoucherActList", payList.getActivities())
                .with("listener", (BenefitSelectListener) this::onBenefitSelected)
                .with("chooseBenefit", benefit), false);
    }

    /**
     * Called with null at start and by the voucher dialog; it refreshes both the price and the
     * voucher text.
     */
    public void onBenefitSelected(ResultPayListNew.Benefit benefit) {
        this.benefit = benefit;
        // The price is shown in yuan: a final amount of 750 fen is formatted from 7.5.
        priceView.setText(Utils.price2str(getFinalAmount() / 100d) + "元");
        if (benefit != null) {
            voucherView.setText(benefit.name + " -" + Utils.price2str(benefit.reduceAmount) + "元");
        } else {
            // With no voucher chosen, the row shows the server's tip, or a default prompt when
            // there is none.
            voucherView.setText(payList.getBenefitTips() != null ? payList.getBenefitTips() : "查看代金券");
        }
    }

    /** The pay dialog of a channel's pay type; null where no dialog pays it. */
    public static Class<? extends BaseViewDialog> payDialogOf(int payType) {
        // Only these pay types have a dialog; a type found neither here nor in sdkChannelOf cannot
        // be paid.
        switch (payType) {
            case 1: return PaymentAlipayWebDialog.class;
            case 2: return PaymentWCPayDialog.class;
            case 6: return PaymentWCWebPayDialog.class;
            case 7: return PaymentQQWebPayDialog.class;
            case 8: return PaymentDyWebPayDialog.class;
            case 11: return PaymentAdaWebDialog.class;
            case 12: return PaymentAdaWxAppDialog.class;
            case 13: return PaymentQrDialog.class;
            case 14: return PaymentUnionDialog.class;
            default: return null;
        }
    }

    /** The channel whose SDK pays a pay type itself, with no pay dialog; null for the others. */
    public static ThirdChannel sdkChannelOf(int payType) {
        switch (payType) {
            case 9: return ThirdChannel.DOUYIN;
            case 10: return ThirdChannel.JD_PAY;
            default: return null;
        }
    }

    /**
     * Creates the server order for the chosen channel, then pays it through a dialog or an SDK.
     */
    public void createOrder(final PayChannel channel) {
        final Class<? extends BaseViewDialog> payDialog = payDialogOf(channel.payType);
        final ThirdChannel sdkChannel = sdkChannelOf(channel.payType);
        // An unpayable type is refused before any order is created on the server.
        if (payDialog == null && sdkChannel == null) {
            showToast("该支付方式暂不可用");
            return;
        }
        showLoading("支付中");
        // The order is built from the full amount and the voucher, not from the discounted amount.
        PaymentParams params = buildOrderParams(activity, orderBundle, channel.payType, getAmount(), benefit);
        AccountRequests.getInstance().charge(activity, channel.payType, params, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                // The answer moves to the main thread before loading is hidden and the views are
                // touched.
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Only a successful ResultRequest carries an order; anything else shows
                        // its error text and leaves the cashier open for another try.
                        if (!(result instanceof ResultRequest) || !result.isSuccess()) {
                            showToast(result.getErrDesc());
                            return;
                        }
                        if (sdkChannel != null) {
                            // The SDK path records the order itself, because openPayDialog, which
                            // records it for dialogs, is not reached here.
                            setOrder(channel, (ResultRequest) result);
                            ThirdController.payThird(activity, sdkChannel, (ResultRequest) result, PaymentListDialog.this);
                        } else {
                            openPayDialog(payDialog, channel, (ResultRequest) result);
                        }
                    }
                });
            }
        });
    }

    public void setOrder(PayChannel channel, ResultRequest request) {
        // The pay dialogs receive these keys inside the bundle passed as key_order_info.
        orderBundle.putSerializable("global.paymentlist.pay_args", request);
        orderBundle.putString("global.paymentlist.pay_order_number", request.mGameOrderNum);
        orderBundle.putInt("global.paymentlist.pay_channel_type", channel.channelType);
        orderBundle.putString("global.paymentlist.pay_channel_name", channel.name);
    }

    public void openPayDialog(Class<? extends BaseViewDialog> payDialog, PayChannel channel, ResultRequest request) {
        setOrder(channel, request);
        // Each pay dialog gets the order bundle and this cashier as its listener, so its result
        // reaches onPayResult.
        DialogManager.ParamMap params = DialogManager.newParams()
                .with("key_show_back", false)
                .with("key_show_close", false)
                .with("key_order_info", orderBundle)
                .with("listener", this);
        // Only a ResultRequestFriend answer adds the channel, the amounts, the voucher, and the
        // pay URL with its expiry.
        if (request instanceof ResultRequestFriend) {
            ResultRequestFriend friend = (ResultRequestFriend) request;
            params.with("key_pay_channel", channel)
                    .with("mOrderAmount", getAmount())
                    .with("key_benefit", benefit)
                    .with("final_amount", Utils.price2str(getFinalAmount() / 100d))
                    .with("qr_url", friend.subPayUrl)
                    .with("expireAt", friend.expireAt);
        }
        DialogManager.createAndShow(activity, payDialog, params, false);
    }

    /**
     * A pay method's result: 0 paid, 1 failed, 2 cancelled (its "return to game"), 3 nothing to
     * tell. It goes to the game, and the pay screens close.
     */
    @Override
    public void onPayResult(int result) {
        // A 3 is ignored, and any result after the first one is dropped.
        if (result == 3 || resultSent) {
            return;
        }
        resultSent = true;
        // The game is told the final amount after the voucher, along with the result code.
        sendPayCallback(orderBundle, getFinalAmount(), result);
        sendPayMessage(orderBundle, 1, 3, null);
        // Closes the cashier together with any pay dialog opened over it.
        DialogManager.dismissAll(activity);
        if (result == 0) {
            // A payment may have earned vouchers: they pop up (type 91).
            VoucherPopHelper.showVoucherPop(activity);
        }
    }

    @Override
    public void onPaySucceed(ThirdChannel channel, PayResult result) {
        // Each SDK callback moves to the main thread, because onPayResult shows and closes
        // dialogs.
        Utils.runOnMainThread(() -> onPayResult(0));
    }

    @Override
    public void onPayCancel(ThirdChannel channel) {
        Utils.runOnMainThread(() -> onPayResult(2));
    }

    @Override
    public void onPayFailed(ThirdChannel channel, String error) {
        Utils.runOnMainThread(() -> {
            showToast(error);
            // The error text is kept in the order bundle before the failure is reported.
            orderBundle.putString("global.paymentlist.pay_result_msg", error);
            onPayResult(1);
        });
    }

    /** Closing the cashier without a payment is a cancel; the server may ask to confirm it. */
    @Override
    public void onCloseClick() {
        // The server's pay list decides whether leaving asks first; only confirming reports the
        // cancel (2).
        if (payList.isLeaveConfirm()) {
            showConfirmDialog("支付尚未完成，确定要离开吗？", (dialog, which) -> onPayResult(2));
        } else {
            onPayResult(2);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must hold every view id that initViews looks up.
        return R.layout.zzsdk_dialog_payment_list;
    }
}
