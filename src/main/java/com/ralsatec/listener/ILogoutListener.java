package com.ralsatec.listener;

/**
 * The game's logout listener.
 */
public interface ILogoutListener {
    void onSuccess();

    void onFailed(String msg);
}
