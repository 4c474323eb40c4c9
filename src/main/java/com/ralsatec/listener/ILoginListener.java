package com.ralsatec.listener;

import com.ralsatec.bean.UserInfo;

/**
 * The game's listener of a login or an account switch.
 */
public interface ILoginListener {
    void onSuccess(UserInfo userInfo);

    void onFailed(String msg);

    void onCancel();
}
