/*
 * A full-screen ActivityDialog that hosts a WebView. It loads the URL passed as "logout_url", with
 * a "lang" query parameter appended, through a WebViewHandler that has an error filter and two
 * asynchronous bridge calls registered. onCreate records the host activity's requested orientation
 * and forces portrait, and both dismiss and close put the recorded value back. kickAndLogout
 * notifies the kick listener, clears the logged-in flag and then calls the channel user's logout.
 * Back press goes through close.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ralsatec.RalsaTec;
import com.ralsatec.base.IFactoryBase;
import com.ralsatec.bean.SdkInfo;
import com.ralsatec.core.R;
import com.ralsatec.data.Consts;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.listener.IKickListener;
import com.ralsatec.utils.DeviceIdManager;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.utils.WebBridge;

import java.util.Map;

public class WebViewDialog extends ActivityDialog {

    private static String logTag = "frameLib";
    private WebView webView;
    private String url;
    private SdkInfo sdkInfo;
    /**
     * -1 means nothing has been recorded, and restoreOrientation then does nothing.
     */
    private int savedOrientation = -1;

    public WebViewDialog(Activity activity) {
        this(activity, R.style.HuThemeCustomDialog);
    }

    public WebViewDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    private boolean onFilterReceivedError(WebViewHandler webViewHandler, int errorCode, String description, String failingUrl) {
        Log.d(logTag, "addFilterOnReceivedError");
        // Loads an empty URL into the view after an error and returns false to the handler.
        webView.loadUrl("");
        return false;
    }

    /**
     * 恢复屏幕方向，通常在 Dialog 关闭时调用
     */
    private void restoreOrientation() {
        if (activity instanceof Activity && savedOrientation != -1) {
            try {
                // savedOrientation is never reset, so calling this from both close and dismiss
                // applies the same value again.
                activity.setRequestedOrientation(savedOrientation);
            } catch (Exception e) {
                Log.e(logTag, "恢复屏幕方向失败", e);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getLayoutId(activity, "hu_custom_web_activity");
    }

    @Override
    public void loadArguments(Map<String, Object> args) {
        super.loadArguments(args);
        // The argument must be a String, and it must be present before setupWebView parses it.
        this.url = (String) getArgument("logout_url");
    }

    @Override
    public void setupWebView() {
        setCloseEnabled(false);
        webView = (WebView) findViewById(ResourceUtils.getId(activity, "activity_web_view"));
        // appendQueryParameter adds "?lang=zh-CN" to a URL without a query, and "&lang=zh-CN"
        // after an existing one. An existing lang is not replaced; a second one is added.
        url = Uri.parse(url).buildUpon().appendQueryParameter("lang", "zh-CN").build().toString();
        Log.d(logTag, "The used url with language is :" + url);
        // A shared static, set before the handler is built; the new name stays in place for every
        // later reader.
        Consts.jsBridgeName = "heroJsBridge";
        WebViewHandler webViewHandler = new WebViewHandler(activity, this, webView);
        // The error filter is registered under an empty key, and both bridge calls use
        // WebBridge.jsonKeys.
        webViewHandler.init()
                .addOnReceivedError("", this::onFilterReceivedError)
                .addInvokeSDKAsync("invokeSdkNet", WebBridge::invokeSdkNet, WebBridge.jsonKeys)
                .addInvokeSDKAsync("invokeSdkMethod", WebBridge::invokeSdkMethod, WebBridge.jsonKeys);
        // Loading starts only after every callback is registered.
        webViewHandler.loadUrl(url);
    }

    /**
     * 通知踢下线，并调用渠道登出
     */
    public void kickAndLogout() {
        // The listener gets code 103 and a message saying account cancellation caused the kick.
        // Only the channel logout below is inside try, so an exception from the listener skips the
        // flag change and the logout.
        IKickListener kickListener = RalsaTec.getInstance().getKickListener();
        if (kickListener != null) {
            kickListener.onKick(103, "账号注销触发踢下线");
        }
        DeviceIdManager.getInstance()
                .setLoggedIn(false);
        IFactoryBase iFactoryBase = DeviceIdManager.getInstance().getFactoryBase();
        try {
            if (iFactoryBase != null) {
                iFactoryBase.getUser()
                        .logout(activity);
            }
        } catch (Exception e) {
            Log.d(logTag, "渠道登出接口调用失败" + e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        // The orientation is put back before the parent dismisses the dialog.
        restoreOrientation();
        super.dismiss();
    }

    @Override
    public void close() {
        restoreOrientation();
        super.close();
    }

    @Override
    public void onBackPressed() {
        // Going through close means back press also restores the orientation.
        close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity instanceof Activity) {
            // 记住原来方向
            savedOrientation = activity.getRequestedOrientation();
            // 修改为竖屏SCREEN_ORIENTATION_PORTRAIT
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void show() {
        super.show();
        // 强制弹窗全屏，覆盖整个手机屏幕
        Window window = getWindow();
        if (window != null) {
            // Set after super.show, so it overrides whatever size showing applied.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }
}
