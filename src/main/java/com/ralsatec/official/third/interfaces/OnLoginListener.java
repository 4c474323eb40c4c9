package com.ralsatec.official.third.interfaces;

import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;

/**
 * The outcome of a third-party login started through ThirdController.
 */
public interface OnLoginListener {
    void onLoginSucceed(ThirdChannel channel, LoginResult result);

    void onLoginCancel(ThirdChannel channel);

    void onLoginFailed(ThirdChannel channel, String error);
}
