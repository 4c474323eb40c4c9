/*
 * Turns each SDK result into one onResult call on a Callback, naming the result with an event
 * string and carrying its values in a Bundle. Failures, cancels and kick-offs that carry text put
 * it under "msg", and kick-off and extend results add an int "code". Only the login and
 * switch-account successes pass an activity; every other event passes null.
 */
package com.ralsatec.base;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.channel.ultra.SdkListener;

/**
 * Hands each result to an ultra-channel listener as an event name and a Bundle.
 */
public class EventHelper {

    /**
     * A null data is replaced by an empty Bundle, so listeners never receive a null Bundle. A null
     * l throws a NullPointerException.
     */
    private static void call(SdkListener.Callback l, String event, Activity activity, Bundle data) {
        l.onResult(event, activity, data == null ? new Bundle() : data);
    }

    private static Bundle msg(String msg) {
        Bundle b = new Bundle();
        b.putString("msg", msg);
        return b;
    }

    /**
     * Writes "code" into the Bundle it is given and returns that same Bundle, so the caller's
     * Bundle is changed rather than copied.
     */
    private static Bundle code(int code, Bundle b) {
        b.putInt("code", code);
        return b;
    }

    public static void callOnInitSuccess(SdkListener.Callback l) {
        call(l, "onInitSuccess", null, null);
    }

    public static void callOnInitFailed(SdkListener.Callback l) {
        call(l, "onInitFailed", null, null);
    }

    public static void callOnExitSuccess(SdkListener.Callback l) {
        call(l, "onExitSuccess", null, null);
    }

    public static void callOnExitFailed(SdkListener.Callback l) {
        call(l, "onExitFailed", null, null);
    }

    public static void callOnLoginSuccess(SdkListener.Callback l, Activity activity, Bundle userInfo) {
        call(l, "onLoginSuccess", activity, userInfo);
    }

    public static void callOnLoginFailed(SdkListener.Callback l, String msg) {
        call(l, "onLoginFailed", null, msg(msg));
    }

    public static void callOnLoginCancel(SdkListener.Callback l) {
        call(l, "onLoginCancel", null, null);
    }

    public static void callOnLogoutSuccess(SdkListener.Callback l) {
        call(l, "onLogoutSuccess", null, null);
    }

    public static void callOnLogoutFailed(SdkListener.Callback l, String msg) {
        call(l, "onLogoutFailed", null, msg(msg));
    }

    public static void callOnSwitchAccountSuccess(SdkListener.Callback l, Activity activity, Bundle userInfo) {
        call(l, "onSwitchAccountSuccess", activity, userInfo);
    }

    public static void callOnSwitchAccountFailed(SdkListener.Callback l, String msg) {
        call(l, "onSwitchAccountFailed", null, msg(msg));
    }

    public static void callOnSwitchAccountCancel(SdkListener.Callback l) {
        call(l, "onSwitchAccountCancel", null, null);
    }

    public static void callOnPaySuccess(SdkListener.Callback l, Bundle data) {
        call(l, "onPaySuccess", null, data);
    }

    public static void callOnPayFailed(SdkListener.Callback l, Bundle data) {
        call(l, "onPayFailed", null, data);
    }

    public static void callOnPayCancel(SdkListener.Callback l, String msg) {
        call(l, "onPayCancel", null, msg(msg));
    }

    public static void callOnKickOff(SdkListener.Callback l, int code, String msg) {
        // The kick-off Bundle holds both keys: code 5 with msg "x" gives {"msg": "x", "code": 5}.
        call(l, "onKickOff", null, code(code, msg(msg)));
    }

    public static void callOnExtendSuccess(SdkListener.Callback l, int code, Bundle data) {
        // A null data is replaced before code is applied, because code writes into the Bundle and
        // cannot take null.
        call(l, "onExtendSuccess", null, code(code, data == null ? new Bundle() : data));
    }

    public static void callOnExtendFailed(SdkListener.Callback l, int code, String msg) {
        call(l, "onExtendFailed", null, code(code, msg(msg)));
    }

    public static void callOnDeleteAccountSuccess(SdkListener.Callback l) {
        call(l, "onDeleteAccountSuccess", null, null);
    }

    public static void callOnDeleteAccountCancel(SdkListener.Callback l) {
        call(l, "onDeleteAccountCancel", null, null);
    }
}
