package com.ralsatec.official.layout;

import android.content.Context;
import android.widget.FrameLayout;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.listener.IThirdPayListener;

/**
 * One pay method of the old, layout-based pay flow: a layout laid over the cashier that hands the
 * order (the parameter "global.paymentlist.pay_args") to the payment app, in a hidden WebView that
 * it holds or through the method's SDK. What it reports goes to the "listener" parameter.
 */
public abstract class BasePaymentLayout<R extends ResultRequest> extends DialogLayout {

    public static final String K_PAY_ARGS = "global.paymentlist.pay_args";
    public static final String K_LISTENER = "listener";

    public R request;
    public IThirdPayListener listener;

    @SuppressWarnings("unchecked")
    public BasePaymentLayout(Context context, ParamChain chain) {
        super(context);
        request = (R) chain.get(K_PAY_ARGS);
        listener = (IThirdPayListener) chain.get(K_LISTENER);
    }

    public abstract String getPayName();

    /**
     * Hands the order on; true when the hand-off has started (not when it is paid).
     */
    public abstract boolean startPayment();

    /**
     * The frame that holds the method's own views.
     */
    public FrameLayout getSubjectContainer() {
        return this;
    }

    /**
     * Reports the method's result: 0 paid, 1 failed, 2 cancelled, -1 not started.
     */
    public void notifyPayResult(int result) {
        if (listener != null) {
            listener.onPayResult(result);
        }
    }
}
