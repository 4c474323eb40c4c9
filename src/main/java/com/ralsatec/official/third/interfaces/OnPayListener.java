package com.ralsatec.official.third.interfaces;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.PayResult;

/**
 * The outcome of a payment made through a third-party channel's SDK.
 */
public interface OnPayListener {
    void onPaySucceed(ThirdChannel channel, PayResult result);

    void onPayCancel(ThirdChannel channel);

    void onPayFailed(ThirdChannel channel, String error);
}
