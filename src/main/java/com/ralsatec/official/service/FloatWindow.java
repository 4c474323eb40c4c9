/*
 * Shows a web page in a panel window added over the current Activity through its WindowManager,
 * with close, enlarge, back and forward buttons and a spinning loading icon. showUrl is the entry
 * point: on the UI thread it removes any previous panel, builds and adds a new one, then resolves
 * the URL through UrlFetcher and loads the result into the WebView. The panel's size and position
 * depend on density and orientation. The enlarge button passes the current URL and saved WebView
 * state to FloatBigActivity, then removes the panel.
 */
package com.ralsatec.official.service;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.floatdlg.FloatBigActivity;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.UrlFetcher;

public class FloatWindow implements View.OnClickListener {
    public Activity activity = null;

    public FloatWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shared instance. It is replaced when getOrCreate is called with a different Activity.
     */
    public static FloatWindow instance = null;

    /**
     * The Activity is compared by reference, so a recreated Activity gets a new object; the old
     * panel is not detached here.
     */
    public static FloatWindow getOrCreate(Activity activity){
        if(instance==null || instance.activity!=activity){
            instance = new FloatWindow(activity);
        }
        return instance;
    }

    /**
     * Rebuilt by every show call and null before the first one.
     */
    public WindowManager.LayoutParams layoutParams = null;

    /**
     * Cleared by detachView, so a second detach does nothing.
     */
    public WindowManager windowManager;

    public WebView webView;
    /**
     * Last URL returned by UrlFetcher, handed on when the panel is enlarged.
     */
    public String currentUrl;
    public View rootView;
    public ImageView closeButton;
    public ImageView bigButton;
    public ImageView backButton;
    public ImageView forwardButton;
    public ImageView loadingView;

    /**
     * Truncates; e.g. 254 dp at density 3 gives 762 px.
     */
    public int dpToPx(float dp, DisplayMetrics displayMetrics) {
        float density = displayMetrics.density;
        return (int) (density * dp);
    }


    /**
     * JavaScript, DOM storage and content access are on while file access is off; wide viewport
     * with overview mode fits the page to the panel width, and zoom works by gesture with the
     * on-screen controls hidden.
     */
    public final void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        //开启localStorage  禁止访问本地文件
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        //开启缩放
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //页面自适应手机屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setVerticalScrollBarEnabled(false);//是否显示右边的滚动条
        webView.setHorizontalScrollBarEnabled(false);//是否显示水平滚动条
        settings.setJavaScriptEnabled(true);
        // Mixed content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * The listener gets either the resolved URL or the string "error"; on error nothing loads and
     * currentUrl keeps its previous value.
     */
    public final void fetchAndLoad(String url){
        UrlFetcher.fetch(this.activity, url, new IResultListener() {
            @Override
            public void onRet(String str) {
                if (!str.equals("error")) {
                    FloatWindow.this.currentUrl =str;
                    FloatWindow.this.webView.loadUrl(str);
                }
            }
        });
    }

    public boolean isLandscape(){
        Configuration mConfiguration = this.activity.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        return ori == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Must run on the UI thread and before fetchAndLoad, which uses the WebView made here; each
     * call inflates a new view tree, so the previous one is detached first, as showUrl does.
     */
    public void show(){
        this.windowManager = (WindowManager) this.activity.getWindowManager();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Landscape: a 254 dp column as tall as the screen minus 25 dp, pinned to the end edge and
        // moved 50 dp inward, since x with END gravity counts from that edge.
        if (isLandscape()) {
            int width = dpToPx(254, displayMetrics);
            int height = screenHeight - dpToPx(25, displayMetrics);
            layoutParams = new WindowManager.LayoutParams(width, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);

            layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            layoutParams.x =  dpToPx(50,displayMetrics);

        } else {
            // Portrait: 254 dp wide, capped at screen width minus 30 dp, and 1.5 times as tall; if
            // that leaves under 50 dp spare, height becomes screen height / 1.5. E.g. density 2 on
            // 720x800: width 508, height 762 exceeds 700, so height is 533.
            int width = dpToPx(254, displayMetrics);
            if (width > (screenWidth - dpToPx(30, displayMetrics))) {
                width = screenWidth - dpToPx(30, displayMetrics);
            }
            int height = (int) (width * 1.5);
            if (height > (screenHeight - dpToPx(50, displayMetrics))) {
                height = (int) (screenHeight / 1.5);
            }

            layoutParams = new WindowManager.LayoutParams(width, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);

            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // With BOTTOM gravity, y lifts the panel 50 dp above the bottom edge.
            layoutParams.y = dpToPx(50,displayMetrics);
        }
        // Replaces the flags passed to the constructor: touches outside the panel reach the
        // Activity below and are reported to the panel as outside events.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        this.rootView = LayoutInflater.from(this.activity).inflate(ResourceUtils.getResId(this.activity, R.layout.zzsdk_float_window_container), null, false);
        this.closeButton = (ImageView) rootView.findViewById(ResourceUtils.getResId(this.activity, R.id.float_view_close));
        this.bigButton = (ImageView) rootView.findViewById(ResourceUtils.getResId(this.activity, R.id.float_view_big));
        this.backButton = (ImageView) rootView.findViewById(ResourceUtils.getResId(this.activity, R.id.float_view_go_back));
        this.forwardButton = (ImageView) rootView.findViewById(ResourceUtils.getResId(this.activity, R.id.float_view_go_forward));
        this.loadingView = (ImageView) rootView.findViewById(ResourceUtils.getResId(this.activity, R.id.loading_view));

        this.closeButton.setOnClickListener(this);
        this.bigButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.forwardButton.setOnClickListener(this);

        this.webView = (WebView) rootView.findViewById(ResourceUtils.getResId(this.activity, R.id.float_view_webView));
        configureWebView(this.webView);
        // The spinner starts before any page loads and is stopped by the chrome client below.
        startLoading(this.activity);
        // Returning the default result keeps link navigation inside this WebView rather than
        // handing it to another app.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress above 70 of 100 counts as loaded; later updates call stopLoading again,
                // which only clears an animation and hides a view.
                if(i>70){
                    Logger.d("onProgressChanged.."+i);
                    stopLoading();
                }
            }
        });

        this.windowManager.addView(rootView,layoutParams);
    }

    /**
     * Removes the panel and destroys its WebView only when both the window manager and root view
     * exist; errors are printed, not thrown, and rootView and webView stay referenced.
     */
    public final void detachView(){
        try {
            WindowManager windowManager = this.windowManager;
            if (windowManager != null) {
                View rootView = this.rootView;
                if (rootView != null) {
                    windowManager.removeView(rootView);
                    if (this.webView != null) {
                        this.webView.destroy();
                    }
                    this.windowManager = null;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Detach, show and fetch run in this order because the old panel must be removed before its
     * fields are replaced, and the fetch callback needs the new WebView.
     */
    public void showUrl(final String url) {
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                FloatWindow.this.detachView();
                FloatWindow.this.show();
                FloatWindow.this.fetchAndLoad(url);
            }
        });
    }

    /**
     * Rotates from 360 to 0 degrees, counter-clockwise around the icon's own center, at constant
     * speed thanks to the linear interpolator.
     */
    public void startLoading(Activity activity){
        this.loadingView.setVisibility(View.VISIBLE);

        this.loadingView.setImageResource(ResourceUtils.getDrawableId(activity, "zzsdk_ic_web_loading"));
        RotateAnimation mRoationAnimation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置持续时间：2秒
        mRoationAnimation.setDuration(2000);
        // 设置动画执行次数：Animation.INFINITE为无限次
        mRoationAnimation.setRepeatCount(Animation.INFINITE);
        // 设置重复模式：Animation.RESTART为重头开始，而Animation.REVERSE为倒序执行
        mRoationAnimation.setRepeatMode(Animation.RESTART);
        mRoationAnimation.setInterpolator(new LinearInterpolator());


        this.loadingView.startAnimation(mRoationAnimation);

    }

    /**
     * Clears the endless rotation as well as hiding the icon.
     */
    public void stopLoading(){
        this.loadingView.clearAnimation();
        this.loadingView.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        if (v == this.closeButton) {
            detachView();
        } else if (v == this.bigButton) {
            // State is saved before detachView destroys the WebView; FloatBigActivity gets the url
            // extra plus the saved state as extras.
            Bundle bundle=new Bundle();
            webView.saveState(bundle);

            Intent intent = new Intent(this.activity, FloatBigActivity.class);
            intent.putExtra("url",this.currentUrl);
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
            detachView();
        } else if (v == this.backButton) {
            // Back and forward move through this WebView's own history.
            this.webView.goBack();
        } else if (v == this.forwardButton) {
            this.webView.goForward();
        }
    }
}
