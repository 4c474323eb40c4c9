package com.ralsatec.listener;

/**
 * The game's exit listener.
 */
public interface IExitListener {
    void onSuccess();

    void onFailed(String msg);
}
