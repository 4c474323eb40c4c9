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
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IThirdPayListener;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * The cashier: the order's price and the server's pay channels (key_pay_list). Paying creates the
 * order for the chosen channel and opens that channel's pay dialog, whose result comes back to
 * onPayResult and goes to the game.
 */
public class PaymentListDialog extends BasePayDialog implements IThirdPayListener {

    /** Told of the voucher chosen in PaymentVoucherDialog; null is none. */
    public interface BenefitSelectListener {
        void onBenefitSelected(ResultPayListNew.Benefit benefit);
    }

    public Bundle orderBundle;
    public ResultPayListNew payList;
    public PayChannelAdapter channelAdapter;
    public ResultPayListNew.Benefit benefit;
    public boolean resultSent;

    public PaymentListDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        orderBundle = getParam("key_order_info");
        BaseResult list = getParam("key_pay_list");
        payList = list instanceof ResultPayListNew ? (ResultPayListNew) list : new ResultPayListNew();
    }

    public int getAmount() {
        return orderBundle.getInt("global.caller.amount", 0);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.zzsdk_tv_pay_price)).setText(Utils.price2str(getAmount() / 100d) + "元");
        ListView channelList = (ListView) findViewById(R.id.zzsdk_gv_pay_list);
        channelAdapter = new PayChannelAdapter(activity, 0);
        channelAdapter.setChannels(payList.getPayChannels());
        if (!payList.getPayChannels().isEmpty()) {
            channelAdapter.setSelectedPosition(0);
        }
        channelList.setAdapter(channelAdapter);
        channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                channelAdapter.setSelectedPosition(position);
            }
        });
        findViewById(R.id.zzsdk_btn_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getViewId(v) == R.id.zzsdk_btn_pay) {
            PayChannel channel = channelAdapter.getSelectedChannel();
            if (channel == null) {
                showToast("请选择支付方式");
                return;
            }
            createOrder(channel);
        }
    }

    /** The pay dialog of a channel's pay type; null where no dialog pays it. */
    public static Class<? extends BaseViewDialog> payDialogOf(int payType) {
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

    public void createOrder(final PayChannel channel) {
        final Class<? extends BaseViewDialog> payDialog = payDialogOf(channel.payType);
        if (payDialog == null) {
            showToast("该支付方式暂不可用");
            return;
        }
        showLoading("支付中");
        PaymentParams params = buildOrderParams(activity, orderBundle, channel.payType, getAmount(), benefit);
        AccountRequests.getInstance().charge(activity, channel.payType, params, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (!(result instanceof ResultRequest) || !result.isSuccess()) {
                            showToast(result.getErrDesc());
                            return;
                        }
                        openPayDialog(payDialog, channel, (ResultRequest) result);
                    }
                });
            }
        });
    }

    public void openPayDialog(Class<? extends BaseViewDialog> payDialog, PayChannel channel, ResultRequest request) {
        orderBundle.putSerializable("global.paymentlist.pay_args", request);
        orderBundle.putString("global.paymentlist.pay_order_number", request.mGameOrderNum);
        orderBundle.putInt("global.paymentlist.pay_channel_type", channel.channelType);
        orderBundle.putString("global.paymentlist.pay_channel_name", channel.name);
        DialogManager.ParamMap params = DialogManager.newParams()
                .with("key_show_back", true)
                .with("key_show_close", false)
                .with("key_order_info", orderBundle)
                .with("listener", this);
        if (request instanceof ResultRequestFriend) {
            ResultRequestFriend friend = (ResultRequestFriend) request;
            params.with("key_pay_channel", channel)
                    .with("mOrderAmount", getAmount())
                    .with("key_benefit", benefit)
                    .with("final_amount", Utils.price2str(getAmount() / 100d))
                    .with("qr_url", friend.subPayUrl)
                    .with("expireAt", friend.expireAt);
        }
        DialogManager.createAndShow(activity, payDialog, params, false);
    }

    /** A pay dialog's result: 0 paid, 1 failed, 2 cancelled, 3 nothing to tell. */
    @Override
    public void onPayResult(int result) {
        if (result == 3) {
            return;
        }
        sendPayCallback(orderBundle, getAmount(), result);
        if (result == 0) {
            resultSent = true;
            sendPayMessage(orderBundle, 1, 3, null);
            DialogManager.dismissAll(activity);
        }
    }

    /** Closing the cashier without a payment is a cancel. */
    @Override
    public void onCloseClick() {
        if (!resultSent) {
            resultSent = true;
            sendPayCallback(orderBundle, getAmount(), 2);
            sendPayMessage(orderBundle, 1, 3, null);
        }
        super.onCloseClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_payment_list;
    }
}
