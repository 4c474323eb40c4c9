/*
 * Opens the help centre in a WebView. getKefuUrl reads the address from the shared config string.
 * Without an address onCreate closes the activity at once; otherwise it wires the back and close
 * buttons, registers two async bridge calls for the page's scripts, shows load progress and loads
 * the address. Back moves through the web history before it closes the activity.
 */
package com.ralsatec.official.floatdlg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralsatec.data.Consts;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ScreenBaseActivity;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.JsBridge;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;

/**
 * The customer-service page: the help centre's web page that the server's config names
 * (Constants.helpCenterConfig "url") with the help centre's bridge (hsdk), with back, close and a
 * loading bar. With no page it closes.
 */
public class KFActivity extends ScreenBaseActivity implements View.OnClickListener {
    public WebView webView;
    public ProgressBar progressBar;
    public View btnBack, btnClose;

    public static String getKefuUrl() {
        try {
            // An empty config or text that is not valid JSON gives "", the same result as a
            // missing "url" key.
            return TextUtils.isEmpty(Constants.helpCenterConfig) ? "" : new JSONObject(Constants.helpCenterConfig).optString("url", "");
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getKefuUrl();
        // The activity finishes before any view is set, so the view fields stay null.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.zzsdk_floatview_activity_kf);
        btnBack = findViewById(R.id.activity_kf_back);
        btnClose = findViewById(R.id.activity_kf_close);
        progressBar = findViewById(R.id.activity_kf_progress_bar);
        webView = findViewById(R.id.activity_kf_web_view);
        btnBack.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        // Set before the WebViewHandler is built; the static field keeps "hsdk" after this
        // activity closes.
        Consts.jsBridgeName = "hsdk";
        // The page can call "invokeSdkNet", handled by JsBridge.invokeUrlRequest, and
        // "invokeSdkMethod", handled by JsBridge.invokeSdkMethod, and each is given its JsBridge
        // key list.
        new WebViewHandler(this, this, webView).init()
                .setInitData(Utils.getBuildInfo(this))
                .addInvokeSDKAsync("invokeSdkNet", JsBridge::invokeUrlRequest, JsBridge.urlKeys)
                .addInvokeSDKAsync("invokeSdkMethod", JsBridge::invokeSdkMethod, JsBridge.methodKeys);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        if (v == btnBack) {
            onBackPressed();
        } else if (v == btnClose) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers the path where onCreate finished before it found the views.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
