/*
 * Exposes methods a WebView page can call from script; each hops onto the activity's UI thread,
 * since WebView runs these calls off it. closeWebview closes the top dialog, and receiveMsg shows
 * the floating window if it is hidden, then plays its hint animation.
 */
package com.ralsatec.official.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.service.ServiceManager;

public class WebInterface {
    public Activity activity;

    public WebInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void closeWebview(String msg) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.closeTop(activity);
                }
            });
        }
    }

    @JavascriptInterface
    public void receiveMsg(String msg) {
        Logger.d("WebInterface...receiveMsg");
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The floating window is shown on the main activity, not this one, before the
                    // hint animation plays.
                    if(!RalsaTecManager.isShowFloat()){
                        // 显示悬浮窗
                        FloatController.show(Utils.getMainActivity());
                    }
                    ServiceManager.peekInstance().playHintAnimation();
                }
            });
        }
    }

}
