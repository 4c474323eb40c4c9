package com.ralsatec.official.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.entity.result.ResultRequestAdaPay;

public class PaymentAdaWebLayout extends BasePaymentLayout<ResultRequestAdaPay>{
    public PaymentAdaWebLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    public static void launchFromClient(PaymentAdaWebLayout layout, Context context, String url) {
        layout.launchExternalUrl(context, url);
    }

    public static boolean checkAlipayUrl(PaymentAdaWebLayout layout, String url) {
        return layout.isAlipayUrl(url);
    }

    @Override
    public String getPayName() {
        return "ada_web";
    }

    @Override
    public boolean startPayment() {
        String orderUrl = request.orderUrl;
        return loadPayUrl(context, orderUrl);
    }

    /**
     * Returns true once the launch is queued or the page load has begun, not when payment
     * finishes; it returns false only when an exception escapes the setup.
     */
    public final boolean loadPayUrl(final Context context, String url) {
        try {
            if (isAlipayUrl(url)) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        launchFromClient(PaymentAdaWebLayout.this, context, url);
                    }
                });
            } else {
                final FrameLayout fv = getSubjectContainer();
                final WebView webView = new WebView(context);
                // The WebView stays invisible and is used only to follow the page's navigations.
                webView.setVisibility(View.INVISIBLE);
                WebSettings s = webView.getSettings();
                s.setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (checkAlipayUrl(PaymentAdaWebLayout.this, url)) {
                            launchFromClient(PaymentAdaWebLayout.this, context, url);
                            try {
                                fv.removeView(webView);
                                webView.removeAllViews();
                                webView.destroy();
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                            return true;
                        }else{
                            // Other URLs fall to the default client, which lets the WebView load
                            // them itself.
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                });
                fv.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView.loadUrl(url);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean isAlipayUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("alipays://");
    }

    public final void launchExternalUrl(Context context, String url) {
        try {
            Intent launcher = new Intent();
            launcher.setAction(Intent.ACTION_VIEW);
            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcher.setData(Uri.parse(url));
            context.startActivity(launcher);
            // On success only dismiss runs; on failure the layout is dismissed first and then -1
            // is reported as the pay result.
            dismiss();
        } catch (Exception ee) {
            ee.printStackTrace();
            dismiss();
            notifyPayResult(-1);
        }
    }
}
