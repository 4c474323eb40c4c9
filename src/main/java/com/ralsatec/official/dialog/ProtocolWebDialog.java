/*
 * Shows a full-screen WebView titled with protocol_title that loads protocol_url; both default to
 * empty, and an empty URL leaves the page blank.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.R;

import java.util.Map;

/**
 * A protocol's page (the privacy policy, ...) under its title: protocol_title, protocol_url.
 */
public class ProtocolWebDialog extends BaseFullscreenDialog {
    public String protocolTitle;
    public String protocolUrl;
    public WebView webView;

    public ProtocolWebDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        protocolTitle = getParam("protocol_title", "");
        protocolUrl = getParam("protocol_url", "");
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle(protocolTitle);
        webView = (WebView) findViewById(R.id.protocol_web_view);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(protocolUrl)) {
            webView.loadUrl(protocolUrl);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_protocol;
    }
}
