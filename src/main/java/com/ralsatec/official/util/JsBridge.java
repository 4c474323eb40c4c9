/*
 * Carries calls from a web page's script into the SDK. invokeSdkMethod reads a JSON object's
 * method_name and params and treats the WebViewHandler's owner as the hosting page: a PayLayout,
 * or a CustomWebAct for logout. It then starts payment, sharing, logout, browser, page-close,
 * tracking or support-screen actions and answers "ok", "Invalid" or "Failed". invokeUrlRequest
 * turns params into a string map and returns either the payment list the layout already holds or
 * the text of a network request. Several actions are posted to the main thread, so their "ok" only
 * means they were queued.
 */
package com.ralsatec.official.util;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.data.JsData;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.PayType;
import com.ralsatec.official.entity.result.ResultRequestFriend;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.layout.PayLayout;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class JsBridge {

    /**
     * Top-level JSON keys read by invokeSdkMethod and invokeUrlRequest respectively.
     */
    public static String[] methodKeys = {"method_name", "params"};
    public static String[] urlKeys = {"url", "params"};

    /**
     * Finds the list position whose PayType.typeId equals payType, then hands voucher, nid and
     * amount to the layout and starts payment. The search and the layout calls run later on the
     * main thread, so the caller gets no result, and an unknown type only shows a toast.
     */
    public static void startPayment(final PayLayout layout, final int payType,
                                     final double amount, final String payNid,
                                     final JSONObject vobj) {
        if (layout == null) {
            TrackEvent.trackResult("c_p_click_pay", "err", "reason", "no layout");
            Logger.e("mLayout is null");
            return;
        }
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // -1 marks not found; if two items share a typeId, the first position wins.
                int index = -1;
                for (int i = 0; i < layout.getPaymentListAdapter().getCount(); i++) {
                    PayType type = (PayType) layout.getPaymentListAdapter().getItem(i);
                    if (type.typeId == payType) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    TrackEvent.trackResult("c_p_click_pay", "err", "reason", "no pay type");
                    Utils.showToast(ResultCode.PAY_INVALID_METHOD.getCodeAndTip());
                    return;
                }
                layout.setVoucherJson(vobj);
                layout.setPayNid(payNid);
                layout.selectPayType(index);
                layout.startPay(amount);
            }
        });
    }

    public static Object invokeSdkMethod(final WebViewHandler ctx, final String bridge, final String rawData) {
        try {
            Logger.d("invokeSdkMethodNew");
            JSONObject root = JsData.parseJsonObject(rawData);
            // Unparseable input answers "Invalid" before any method is looked at.
            if (root == null) {
                return "Invalid";
            }
            Logger.d("invokeSdkMethod json: " + rawData);
            String method = root.optString("method_name");
            JSONObject params = root.optJSONObject("params");
            // A method_name not handled here, or an empty one, leaves the switch and ends at
            // "Failed".
            switch (method) {
                case "pay_detail": {
                    if (params != null) {
                        // Missing fields take org.json defaults: pay_type 0, pay_amount NaN,
                        // pay_nid the empty string; voucher stays null when absent or not an
                        // object.
                        int payType = params.optInt("pay_type");
                        TrackEvent.track("c_p_choice_type", "pay_type", TrackEvent.payTypeName(payType));
                        TrackEvent.track("c_p_click_pay", "pay_type", TrackEvent.payTypeName(payType));
                        double payAmount = params.optDouble("pay_amount");
                        String payNid = params.optString("pay_nid");
                        JSONObject vobj = null;
                        try {
                            vobj = params.optJSONObject("voucher");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        // An owner that is not a PayLayout throws ClassCastException here, which
                        // the outer catch reports and turns into "Failed".
                        PayLayout layout = (PayLayout) ctx.getOwner();
                        if (layout == null) {
                            return "Invalid";
                        }
                        startPayment(layout, payType, payAmount, payNid, vobj);
                    } else {
                        TrackEvent.trackResult("c_p_click_pay", "err", "reason", "no params");
                    }
                    // Answers "ok" even without params, or when the type later proves unknown,
                    // because payment is only queued.
                    return "ok";
                }
                case "share_to_third": {
                    if (params != null) {
                        PayLayout layout = (PayLayout) ctx.getOwner();
                        if (layout == null) {
                            return "Invalid";
                        }
                        ResultRequestFriend rf = layout.getResultRequestFriend();
                        // Without a friend-request result nothing is shared, yet the call still
                        // answers "ok".
                        if (rf != null) {
                            final String url = UrlUtil.formatUrl(rf.subPayUrl);
                            Utils.shareToThirdPlatform(layout.getActivity(),
                                    params.optString("share_type"), rf.shareMsg, url);
                        }
                    }
                    return "ok";
                }
                case "sdk_logout": {
                    if (ctx.getOwner() instanceof CustomWebAct) {
                        // The account-deletion page: the account is deleted, its page closes.
                        CustomWebAct page = (CustomWebAct) ctx.getOwner();
                        page.markDeleted();
                        Utils.runOnMainThread(page::finish);
                        return "ok";
                    }
                    // Any other owner must be a PayLayout: its dialogs are dismissed and then the
                    // manager logs out, both on the calling thread.
                    PayLayout layout = (PayLayout) ctx.getOwner();
                    if (layout == null) {
                        return "Invalid";
                    }
                    DialogManager.dismissAll(layout.getActivity());
                    RalsaTecManager.getInstance(layout.getActivity()).logout();
                    return "ok";
                }
                case "open_browser": {
                    // This branch checks the owner's type first, so a wrong owner answers
                    // "Invalid" rather than "Failed".
                    if (!(ctx.getOwner() instanceof PayLayout)) {
                        return "Invalid";
                    }
                    final PayLayout layout = (PayLayout) ctx.getOwner();
                    Utils.runOnMainThread(() -> {
                        // params is checked inside the posted task; without it nothing opens, but
                        // the answer is still "ok".
                        if (params != null) {
                            Utils.openBroswer(layout.getActivity(), params.optString("url"));
                        }
                    });
                    return "ok";
                }
                case "current_page_exit": {
                    PayLayout layout = (PayLayout) ctx.getOwner();
                    if (layout == null) {
                        return "Invalid";
                    }
                    Utils.runOnMainThread(() -> layout.closePage(true));
                    return "ok";
                }
                case "buriedPoint": {
                    // params may be null here; it is passed on as is.
                    TrackEvent.trackBuriedPoint(ctx.getContext(), params);
                    return "ok";
                }
                case "openKefuLink": {
                    // Needs the handler's context to be an Activity; otherwise the cast throws and
                    // the call answers "Failed".
                    Activity activity = (Activity) ctx.getContext();
                    activity.startActivity(new Intent(activity, KFActivity.class));
                    Logger.d("启动KFActivity");
                    return "ok";
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        // Reached for unhandled methods and after any caught exception.
        return "Failed";
    }

    /**
     * Answers the response text, the empty string when a gpl.do path has no PayLayout owner,
     * "Invalid" for unparseable input, or null on an exception.
     */
    public static Object invokeUrlRequest(WebViewHandler ctx, final String bridge, final String rawData) {
        try {
            JSONObject root = JsData.parseJsonObject(rawData);
            if (root == null) {
                return "Invalid";
            }
            String urlPath = root.optString("url");
            JSONObject params = root.optJSONObject("params");
            // Each param value becomes its string form, e.g. {"id":5,"tag":"a"} gives id="5" and
            // tag="a"; nested objects become their JSON text.
            HashMap<String, String> p = new HashMap<String, String>();
            if (params != null) {
                Iterator<String> it = params.keys();
                while (it.hasNext()) {
                    String k = it.next();
                    p.put(k, params.optString(k));
                }
            }
            String resp = "";
            // 支付列表直接取布局中已有的结果，其余请求走网络
            if (urlPath.endsWith("gpl.do")) {
                if (ctx.getOwner() instanceof PayLayout) {
                    resp = ((PayLayout) ctx.getOwner()).getPaymentListResponse();
                }
            } else {
                // urlPath is appended as is to the LOGIN endpoint URL, with no separator added.
                resp = ConnectionUtil.getInstance(ctx.getContext()).request(Constants.ApiEndpoint.LOGIN.url() + urlPath, p, 1);
            }
            return resp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
