package com.ralsatec.listener;

/**
 * Told when the player is logged out by the SDK (code and reason).
 */
public interface IKickListener {
    void onKick(int code, String msg);
}
