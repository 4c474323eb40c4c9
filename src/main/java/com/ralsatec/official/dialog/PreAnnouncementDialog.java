/*
 * Shows a blocking announcement dialog before play: it loads the first "preNotice" entry fetched
 * from the server into a WebView. The only ways out are the confirm button and cancelling, and
 * both close the dialog and then end the whole process. initViews wires the button, configures the
 * WebView and starts the request, and the request callback switches to the main thread before it
 * touches the title and the WebView. exitApp is the one exit path shared by onCancelled and
 * onClick.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAnnouncement;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Utils;

/**
 * 游戏公告弹框
 *
 */

public class PreAnnouncementDialog extends BaseViewDialog {

    public FancyButton iKnowButton;
    public WebView webView;

    public PreAnnouncementDialog(Activity context) {
        super(context);
    }

    @Override
    public void initViews() {
        iKnowButton = (FancyButton) findViewById(R.id.pre_announcement_i_know);
        iKnowButton.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.pre_announcement_web_view);

        // JavaScript and DOM storage are enabled for the announcement page, the page is scaled to
        // fit the view width, and the cache is bypassed so every opening loads the page from the
        // network.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);// 设置js可用
        settings.setUseWideViewPort(true);// 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                // After every page load, a script sets the body background to fully transparent so
                // the dialog's own background shows through the page.
                super.onPageFinished(view, url);
                // 页面背景设为透明
                webView.loadUrl("javascript:function getSub(){" +
                        "document.getElementsByTagName('body')[0].style.background='rgba(255,255,255,0)'" +
                        "};" +
                        "getSub();");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels any navigation started from inside the page, so links in
                // the announcement never replace it in this WebView.
                return true;
            }
        });

        AccountRequests.getInstance().getAnnouncementData(activity, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                // The title and WebView updates are posted to the main thread because WebView
                // calls must run on the UI thread.
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ResultAnnouncement announcement = (ResultAnnouncement) result;
                        // Only the first entry of the "preNotice" list is shown. When the list is
                        // missing, empty or starts with null, the WebView stays blank and the
                        // default title stays.
                        if (announcement != null && announcement.announcementsMap != null
                                && announcement.announcementsMap.get("preNotice") != null && announcement.announcementsMap.get("preNotice").size() > 0
                                && announcement.announcementsMap.get("preNotice").get(0) != null) {
                            setTitle(announcement.announcementsMap.get("preNotice").get(0).title);
                            webView.loadUrl(announcement.announcementsMap.get("preNotice").get(0).url);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void cancel() {
        // Cancelling does not return to the game; it quits the app the same way the button does.
        exitApp();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        if (id == R.id.pre_announcement_i_know) {
            exitApp();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pre_announcement;
    }

    @Override
    public String toString() {
        return "PAD3";
    }

    /**
     * Closes the top dialog at once, then after 300 ms finishes the activity and ends the process
     * with System.exit(0). The instanceof check is false when activity is null, so nothing is
     * finished in that case. Any exception raised while closing or posting is ignored.
     */
    public final void exitApp() {
        try {
            DialogManager.closeTop(activity);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity instanceof Activity) {
                        activity.finish();
                        System.exit(0);
                    }
                }
            }, 300);
        } catch (Exception e) {
        }
    }
}
