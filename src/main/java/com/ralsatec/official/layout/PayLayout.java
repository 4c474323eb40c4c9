package com.ralsatec.official.layout;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import com.ralsatec.data.Consts;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.official.ParamChain;
import com.ralsatec.official.entity.PayChannel;
import com.ralsatec.official.entity.PayType;
import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.ResultPayList;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.entity.result.ResultRequestFriend;
import com.ralsatec.official.listener.IThirdPayListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.JsBridge;
import com.ralsatec.official.util.TaskExecutor;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;

/**
 * The old web cashier: the cashier page in a WebView whose handler this layout owns, so that the
 * page's bridge (util.JsBridge) reaches the layout through WebViewHandler.getOwner(). The layout
 * fetches the payment list of the game's order (the order Bundle, "global.caller.*" and
 * "global.user.*" keys), hands its answer to the page and orders with the pay type that the page
 * picks, handing the order to that pay type's layout.
 */
public class PayLayout extends DialogLayout implements PayLayoutDismissCallback, IThirdPayListener {

    public final Bundle orderInfo;
    public final WebViewHandler webViewHandler;
    public final ArrayAdapter<PayType> paymentListAdapter;
    public ResultPayList paymentList;
    public int selectedIndex = -1;
    public JSONObject voucherJson;
    public String payNid;
    public ResultRequest orderResult;

    public PayLayout(Activity activity, Bundle orderInfo, final String pageUrl) {
        super(activity);
        this.orderInfo = orderInfo;
        paymentListAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        WebView webView = new WebView(activity);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The page's bridge name, as the SDK's other pages set it; its requests and SDK calls go to
        // JsBridge, which finds this layout as the handler's owner.
        Consts.jsBridgeName = "heroJsBridge";
        webViewHandler = new WebViewHandler(activity, this, webView).init()
                .setInitData(Utils.getBuildInfo(activity))
                .addInvokeSDKAsync("invokeSdkNet", JsBridge::invokeUrlRequest, JsBridge.urlKeys)
                .addInvokeSDKAsync("invokeSdkMethod", JsBridge::invokeSdkMethod, JsBridge.methodKeys);
        // The page asks for the list (gpl.do) as soon as it loads, so it loads once the list is here.
        final PaymentParams params = buildOrderParams();
        TaskExecutor.getInstance().execute(() -> {
            final ResultPayList result = ConnectionUtil.getInstance(context).getPaymentList(params);
            Utils.runOnMainThread(() -> {
                paymentList = result;
                paymentListAdapter.clear();
                for (PayChannel channel : result.getPayChannels()) {
                    PayType type = new PayType();
                    type.typeId = channel.payType;
                    paymentListAdapter.add(type);
                }
                if (!result.isSuccess()) {
                    Utils.showToast(result.mErrorDesc);
                }
                if (webViewHandler.getWebView() != null) {
                    webViewHandler.loadUrl(pageUrl);
                }
            });
        });
    }

    public ArrayAdapter<PayType> getPaymentListAdapter() {
        return paymentListAdapter;
    }

    /**
     * The payment list's answer as the server sent it; empty before it has come.
     */
    public String getPaymentListResponse() {
        return paymentList == null ? "" : paymentList.getOriginalResponseData();
    }

    /**
     * The voucher that the page applies to the order: its "id" goes with the order as the benefit.
     */
    public void setVoucherJson(JSONObject voucherJson) {
        this.voucherJson = voucherJson;
    }

    public void setPayNid(String payNid) {
        this.payNid = payNid;
    }

    public void selectPayType(int index) {
        selectedIndex = index;
    }

    /**
     * Orders the amount (in yuan) with the selected pay type.
     */
    public void startPay(double amount) {
        if (selectedIndex < 0 || selectedIndex >= paymentListAdapter.getCount()) {
            return;
        }
        final int payType = paymentListAdapter.getItem(selectedIndex).typeId;
        final PaymentParams params = buildOrderParams();
        params.amount = Utils.price2str(amount);
        params.benefitId = voucherJson == null ? null : voucherJson.optString("id", null);
        // The page's number of the payment goes with the order as its extra.
        params.extra = payNid;
        TaskExecutor.getInstance().execute(() -> {
            final ResultRequest result = ConnectionUtil.getInstance(context).charge(payType, params);
            Utils.runOnMainThread(() -> onOrdered(payType, result));
        });
    }

    public void onOrdered(int payType, ResultRequest result) {
        if (!result.isSuccess()) {
            Utils.showToast(result.mErrorDesc);
            return;
        }
        orderResult = result;
        ParamChain chain = new ParamChain();
        chain.put(BasePaymentLayout.K_PAY_ARGS, result);
        chain.put(BasePaymentLayout.K_LISTENER, this);
        BasePaymentLayout<?> layout = createPaymentLayout(payType, chain);
        if (layout == null) {
            // A friend-pay order has no layout: the page shows and shares its link.
            return;
        }
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!result.isDataEnable() || !layout.startPayment()) {
            layout.dismiss();
            onPayResult(-1);
        }
    }

    /**
     * The layout of each pay type's order (the types of ConnectionUtil.requestClassOf); null for a
     * type that has none.
     */
    public BasePaymentLayout<?> createPaymentLayout(int payType, ParamChain chain) {
        switch (payType) {
            case 1: return new PaymentAlipayWebLayout(context, chain);
            case 2: return new PaymentWCPayLayout(context, chain);
            case 6: return new PaymentWCWebPayLayout(context, chain);
            case 7: return new PaymentQQWebPayLayout(context, chain);
            case 8: return new PaymentDyWebPayLayout(context, chain);
            case 11: return new PaymentAdaWebLayout(context, chain);
            case 12: return new PaymentAdaWxAppLayout(context, chain);
            default: return null;
        }
    }

    /**
     * What a pay type's layout reports: only a payment that could not start (-1) is shown; the
     * page follows the order itself.
     */
    @Override
    public void onPayResult(int result) {
        if (result == -1) {
            Utils.showToast("启动支付失败！");
        }
    }

    /**
     * The friend-pay order (its link and share text) once the page has ordered one; else null.
     */
    public ResultRequestFriend getResultRequestFriend() {
        return orderResult instanceof ResultRequestFriend ? (ResultRequestFriend) orderResult : null;
    }

    /**
     * Takes the cashier away; with exit, its page is destroyed too and the layout is done.
     */
    public void closePage(boolean exit) {
        dismiss();
        if (exit) {
            webViewHandler.destroy();
        }
    }

    @Override
    public void dismissLayout(boolean exit) {
        closePage(exit);
    }

    @Override
    public void exitPay(boolean exit) {
        closePage(exit);
    }

    public PaymentParams buildOrderParams() {
        PaymentParams params = new PaymentParams();
        params.userName = orderInfo.getString("global.user.login_name");
        params.accessToken = orderInfo.getString("global.user.access_token");
        params.gameRole = orderInfo.getString("global.caller.game_role");
        params.gameServerId = orderInfo.getString("global.caller.game_server_id");
        params.propName = orderInfo.getString("global.caller.prop_name");
        params.propId = orderInfo.getString("global.caller.prop_id");
        params.cpOrder = orderInfo.getString("global.caller.cporder");
        params.amount = Utils.price2str(orderInfo.getInt("global.caller.amount") / 100.0d);
        params.projectId = Utils.getProjectId(context);
        params.appName = Utils.getAppName(context);
        params.payMode = "0";
        return params;
    }
}
