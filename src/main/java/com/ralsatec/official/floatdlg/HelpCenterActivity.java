/*
 * Shows a help-center page in a full-screen, transparent WebView, with a spinning loading icon
 * laid over it while the page loads. onCreate builds the views in code, reads the URL from the
 * launching intent, sets up the JS bridge through WebViewHandler, and starts an 8-second timer
 * that stops the load and closes the activity if progress is still below 100. One TimeoutHelper is
 * shared by the timer, the error handler, the progress callback and the empty-URL branch. Each of
 * them acts only when its cancel() call returns true.
 */
package com.ralsatec.official.floatdlg;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsatec.data.Consts;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.official.activity.ScreenBaseActivity;
import com.ralsatec.official.service.FloatWindow;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.JsBridge;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.TimeoutHelper;
import com.ralsatec.official.util.NetworkChecker;
import com.ralsatec.official.util.ResourceUtils;

public class HelpCenterActivity extends ScreenBaseActivity {

    public WebView webView;

    public String helpCenterUrl;
    public FrameLayout loadingLayout;
    public ImageView loadingIcon;

    /**
     * Runs when the 8-second timer fires. If the page reached 100 by then, nothing happens;
     * otherwise loading stops and the activity closes.
     */
    private void abortIfLoading() {
        if (webView.getProgress() < 100) {
            webView.stopLoading();
            finish();
        }
    }

    /**
     * Registered with WebViewHandler for load errors. The activity closes only when cancelling the
     * shared timer returns true.
     */
    private boolean onReceivedError(TimeoutHelper timeoutHelper, WebViewHandler pageContext, int errorCode, String description, String failingUrl) {
        Logger.d("addFilterOnReceivedError");
        if (timeoutHelper.cancel()) {
            finish();
        }
        return false;
    }

    public String getPageName() {
        return Constants.PAGE_NAME;
    }

    /**
     * Closes this activity first, then hands the given id to the floating window attached to the
     * main activity.
     */
    public void openFloatWindow(String webId) {
        Logger.d("openFloatWindow webId:" + webId);
        finish();
        FloatWindow.getOrCreate(Utils.getMainActivity()).showUrl(webId);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingIcon.setImageResource(ResourceUtils.getDrawableId(this, "zzsdk_ic_web_loading"));
        // Rotates from 360 to 0 degrees about the icon's centre, so it turns counter-clockwise,
        // one full turn every 2000 ms, forever, at constant speed.
        RotateAnimation animation = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        loadingIcon.startAnimation(animation);
    }

    public void hideLoading() {
        // The animation is cleared before hiding, so the infinite rotation does not keep running
        // on a hidden view.
        loadingIcon.clearAnimation();
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //android p 刘海屏全屏显示FLAG_LAYOUTINDISPLAYCUTOUTMODE_SHORTEDGES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(uiOptions);
        }

        // May be null; the empty check before loading covers both null and "".
        helpCenterUrl = getIntent().getStringExtra("helpCenterUrl");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        rootLayout.setLayoutParams(lp);
        loadingLayout = new FrameLayout(this);
        loadingLayout.setBackgroundColor(Color.TRANSPARENT);
        loadingLayout.setLayoutParams(lp);
        loadingIcon = new ImageView(this);
        FrameLayout.LayoutParams loadingParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingParam.gravity = Gravity.CENTER;
        loadingIcon.setLayoutParams(loadingParam);
        loadingLayout.addView(loadingIcon);
        webView = new WebView(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams wvLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(wvLP);
        rootLayout.addView(webView);
        // Added after the WebView, so the FrameLayout draws the overlay on top of the page.
        rootLayout.addView(loadingLayout);
        setContentView(rootLayout);
        // The overlay is visible before any network check or load, so every exit path below either
        // hides it or closes the activity.
        showLoading();
        if (!NetworkChecker.isNetworkAvailable(this)) {
            // finish() does not return from onCreate, so the timer, bridge and load setup below
            // still run.
            finish();
        }
        // Give up on the page if it has not finished loading after 8 seconds
        TimeoutHelper timeoutHelper = new TimeoutHelper();
        timeoutHelper.schedule(8000, this::abortIfLoading);

        // Sets a static value on Consts before WebViewHandler is built.
        Consts.jsBridgeName = "hsdk";
        WebViewHandler pageContext = new WebViewHandler(this, this, webView);
        pageContext.init()
                .addOnReceivedError("", (page, errorCode, description, failingUrl) -> onReceivedError(timeoutHelper, page, errorCode, description, failingUrl))
                .setInitData(Utils.getBuildInfo(this))
                .addInvokeSDKAsync("invokeSdkNet", JsBridge::invokeUrlRequest, JsBridge.urlKeys)
                .addInvokeSDKAsync("invokeSdkMethod", JsBridge::invokeSdkMethod, JsBridge.methodKeys);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The overlay comes down above 70 percent, before the page is complete. For
                // example, progress 80 at 3 s hides it, while abortIfLoading still checks for 100.
                if (newProgress > 70) {
                    Logger.d("onProgressChanged.." + newProgress);
                    // Hiding depends on cancel() returning true, which ties the overlay to the
                    // same timer that the error and empty-URL paths use.
                    if (timeoutHelper.cancel()) {
                        hideLoading();
                    }
                }
            }
        });
        if (!TextUtils.isEmpty(helpCenterUrl)) {
            pageContext.loadUrl(helpCenterUrl);
        } else {
            // With no URL nothing is loaded, so the activity closes instead of waiting 8 seconds
            // for the timer.
            if (timeoutHelper.cancel()) {
                finish();
            }
        }

    }

}
