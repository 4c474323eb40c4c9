package com.ralsatec.utils;

import android.app.Activity;

import com.ralsatec.base.IFactoryBase;

/**
 * Keeps the session's state on the game side: the game's activity, the channel factory and
 * whether a login is pending or done.
 */
public class DeviceIdManager {
    private static final DeviceIdManager INSTANCE = new DeviceIdManager();

    private Activity activity;
    private IFactoryBase factoryBase;
    private boolean loginPending;
    private boolean loggedIn;

    public static DeviceIdManager getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public IFactoryBase getFactoryBase() {
        return factoryBase;
    }

    public void setFactoryBase(IFactoryBase factoryBase) {
        this.factoryBase = factoryBase;
    }

    public boolean isLoginPending() {
        return loginPending;
    }

    public void setLoginPending(boolean loginPending) {
        this.loginPending = loginPending;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Hands listener the device's OAID. No device-id (MSA) service is carried by this build, so
     * the answer is the empty id, which OaidHelper's check turns away.
     */
    public void getOaid(android.content.Context context, com.ralsatec.official.listener.IResultListener listener) {
        listener.onRet("");
    }
}
