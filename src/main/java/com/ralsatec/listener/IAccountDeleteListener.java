package com.ralsatec.listener;

/**
 * The game's account deletion listener.
 */
public interface IAccountDeleteListener {
    void onSuccess();

    void onCancel();
}
