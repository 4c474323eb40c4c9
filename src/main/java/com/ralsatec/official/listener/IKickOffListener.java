package com.ralsatec.official.listener;

/**
 * The game's kick-off listener: the server ended the session (code, message), or the player
 * left from the kick-off dialog.
 */
public interface IKickOffListener {
    void onKickOff(int code, String msg);

    void onForceKickOff(int type);
}
