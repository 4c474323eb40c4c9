/*
 * Shows a web page in a full-screen WebView with close, refresh, back and forward buttons.
 * onCreate sets the layout, then initViews finds the views through ResourceUtils, wires the
 * buttons and configures the WebView, and only then does loadContent run. That order matters
 * because loadContent uses the webView field that initViews assigns. Content either comes from
 * WebView state restored from the intent extras or from a "url" extra.
 */
package com.ralsatec.official.floatdlg;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.ScreenBaseActivity;
import com.ralsatec.official.util.ResourceUtils;

public class FloatBigActivity extends ScreenBaseActivity implements View.OnClickListener {
    /**
     * These fields are assigned in initViews and are null before onCreate runs.
     */
    public ImageView btnClose, btnRefresh, btnGoBack, btnGoForward;
    public WebView webView;

    /**
     * Turns on JavaScript, DOM storage, file access and content access. The wide viewport combined
     * with overview mode fits the page to the screen width, and pinch zoom works without on-screen
     * zoom controls.
     */
    public final void setupWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // 设置允许访问 Content URL
        webSettings.setAllowContentAccess(true);
        //此设置用于支持可视窗口
        webSettings.setUseWideViewPort(true);
        // 支持缩放，默认为true。
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // 启动JS脚本
        webSettings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21. always-allow lets a secure page load
        // insecure resources, and earlier versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    public final void loadContent() {
        Bundle bundle = getIntent().getExtras();
        // When the intent carries extras, they are treated as saved WebView state. Otherwise the
        // "url" extra is loaded, and an empty or missing URL leaves the WebView blank.
        if (bundle != null) {
            webView.restoreState(bundle);
        } else {
            String url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    public final void initViews() {
        btnClose = findViewById(ResourceUtils.getResId(this, R.id.float_view_close));
        btnRefresh = findViewById(ResourceUtils.getResId(this, R.id.float_view_refresh));
        btnGoBack = findViewById(ResourceUtils.getResId(this, R.id.float_view_go_back));
        btnGoForward = findViewById(ResourceUtils.getResId(this, R.id.float_view_go_forward));
        btnClose.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        btnGoBack.setOnClickListener(this);
        btnGoForward.setOnClickListener(this);

        webView = findViewById(ResourceUtils.getResId(this, R.id.float_view_webView));
        setupWebSettings(webView);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser. The override defers to the default, so every URL loads here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });


    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by identity against the four button fields.
        if (v == btnClose) {
            finish();
        } else if (v == btnRefresh) {
            webView.reload();
        } else if (v == btnGoBack) {
            webView.goBack();
        } else if (v == btnGoForward) {
            webView.goForward();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getResId(this, R.layout.zzsdk_float_window_big_container));
        initViews();
        loadContent();
    }

}
