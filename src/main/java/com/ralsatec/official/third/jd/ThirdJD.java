/*
 * Implements the JD Pay channel of BaseThird, which handles payment only; init, login and share do
 * nothing and isSessionValid always returns false. pay stores the listener and opens JD Pay
 * authorization with the order fields of a ResultRequestJDPay. The outcome arrives later through
 * onActivityResult, which parses it, records a tracking event and reports to the stored listener,
 * so pay must run before a result is delivered.
 */
package com.ralsatec.official.third.jd;

import android.app.Activity;
import android.content.Intent;

import com.jdpaysdk.author.JDPayAuthor;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.entity.result.ResultRequestJDPay;
import com.ralsatec.official.third.BaseThird;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.util.Logger;

import java.util.Map;

import org.json.JSONObject;

public class ThirdJD extends BaseThird {

    /**
     * Kept alongside the base class activity and used to launch JD Pay.
     */
    public Activity activity;
    /**
     * Set by pay and read when the result returns in onActivityResult.
     */
    public OnPayListener payListener;

    public ThirdJD(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.JD_PAY;
    }

    @Override
    public void init(Map<String, Object> thirdConfig) {

    }

    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public void login(OnLoginListener listener) {

    }

    @Override
    public void pay(ResultRequest result, OnPayListener listener) {
        payListener = listener;

        // The request must be a ResultRequestJDPay; any other subtype makes the cast throw
        // ClassCastException.
        ResultRequestJDPay request = (ResultRequestJDPay) result;
        JDPayAuthor author = new JDPayAuthor();
        author.author(activity, request.orderId, request.merchant, request.appId, request.signData);
    }

    @Override
    public void share(OnShareListener listener) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is a JSON string in the "jdpay_Result" extra; a null Intent leaves it null.
        String pay_result = null;
        if (data != null) {
            pay_result = data.getStringExtra("jdpay_Result");
        }
        Logger.e("pay_result=" + pay_result);
        // Only result code 1024 with a present payload is handled; anything else is logged and
        // ignored without calling the listener.
        if (1024 == resultCode && pay_result != null) {
            try {
                JSONObject resultObj = new JSONObject(pay_result);
                // A missing payStatus defaults to the failure status, so a payload like {} is
                // reported as a failed payment.
                String payResult = resultObj.optString("payStatus", "JDP_PAY_FAIL");
                // Statuses compare case-insensitively; a status matching none of the three
                // branches produces no callback and no tracking event.
                if ("JDP_PAY_SUCCESS".equalsIgnoreCase(payResult)) {
                    /**
                     * 支付成功
                     */
                    TrackEvent.trackPayResult("jd", "1", "success");
                    PayResult payResultTemp = new PayResult();
                    // Status 0 is the only field set on the success result.
                    payResultTemp.setStatus(0);
                    payListener.onPaySucceed(this.getChannel(), payResultTemp);
                } else if ("JDP_PAY_FAIL".equalsIgnoreCase(payResult)) {
                    /***
                     * 支付失败
                     */
                    TrackEvent.trackPayResult("jd", "0", "");
                    payListener.onPayFailed(this.getChannel(), "");
                } else if ("JDP_PAY_CANCEL".equalsIgnoreCase(payResult)) {
                    /***
                     * 支付取消
                     */
                    TrackEvent.trackPayResult("jd", "0", "cancel");
                    payListener.onPayCancel(this.getChannel());
                }

            } catch (Exception e) {
                // A payload that is not valid JSON, or anything else thrown above, is tracked and
                // reported as a failure with the message "exception".
                e.printStackTrace();
                TrackEvent.trackPayResult("jd", "0", "exception");
                payListener.onPayFailed(this.getChannel(), "exception");
            }
        }
    }

}
