package com.ralsatec.listener;

/**
 * The game's init listener.
 */
public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
