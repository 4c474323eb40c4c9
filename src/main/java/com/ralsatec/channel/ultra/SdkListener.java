package com.ralsatec.channel.ultra;

import android.app.Activity;
import android.os.Bundle;

/**
 * The listeners an ultra-channel game registers, one per job. NotifierTemplate prefers them to
 * the RalsaTec ones; a job whose listener is null falls back to RalsaTec.
 */
public class SdkListener {

    /** An ultra-channel listener: one call per result, named by event, values in data. */
    public interface Callback {
        void onResult(String event, Activity activity, Bundle data);
    }

    private static final SdkListener INSTANCE = new SdkListener();

    public Callback initListener;
    public Callback exitListener;
    public Callback loginListener;
    public Callback switchAccountListener;
    public Callback logoutListener;
    public Callback payListener;
    public Callback kickListener;
    public Callback extendListener;
    public Callback accountDeleteListener;

    public static SdkListener getInstance() {
        return INSTANCE;
    }

    public Callback getInitListener() {
        return initListener;
    }

    public Callback getExitListener() {
        return exitListener;
    }

    public Callback getLoginListener() {
        return loginListener;
    }

    public Callback getSwitchAccountListener() {
        return switchAccountListener;
    }

    public Callback getLogoutListener() {
        return logoutListener;
    }

    public Callback getPayListener() {
        return payListener;
    }

    public Callback getKickListener() {
        return kickListener;
    }

    public Callback getExtendListener() {
        return extendListener;
    }

    public Callback getAccountDeleteListener() {
        return accountDeleteListener;
    }
}
