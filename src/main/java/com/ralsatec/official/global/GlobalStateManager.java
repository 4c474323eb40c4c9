package com.ralsatec.official.global;

/**
 * The SDK's login state as the screens set it (3: the login screens were closed without a login).
 */
public class GlobalStateManager {
    private static final GlobalStateManager INSTANCE = new GlobalStateManager();
    public volatile int loginState;

    public static GlobalStateManager getInstance() {
        return INSTANCE;
    }

    public void setLoginState(int state) {
        loginState = state;
    }
}
