package com.ralsatec.official.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.entity.result.ResultRequestAdaPay;

public class PaymentYinshengAliWebLayout extends BasePaymentLayout<ResultRequestAdaPay> {

    public PaymentYinshengAliWebLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "ada_web";
    }

    @Override
    public boolean startPayment() {
        return loadPaymentUrl(context, request.orderUrl);
    }

    public final boolean isAlipayUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("alipays://");
    }

    public final void startAlipayActivity(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // NEW_TASK is required when the given context is not an Activity, otherwise
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            // A successful launch only dismisses the layout; no result is reported here.
            dismiss();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            dismiss();
            notifyPayResult(-1);
        }
    }

    public final boolean loadPaymentUrl(Context context, String url) {
        try {
            if (isAlipayUrl(url)) {
                // Deferred with post so the launch and dismiss run after startPayment has
                // already returned true.
                post(new Runnable() {
                    @Override
                    public void run() {
                        startAlipayActivity(context, url);
                    }
                });
            }
            else {
                // Load the order page in a hidden WebView and hand the alipays:// redirect to the Alipay app
                FrameLayout subjectView = getSubjectContainer();
                WebView webView = new WebView(context);
                // The view stays invisible but still loads the page, and JavaScript is enabled so
                // the page's scripts can run.
                webView.setVisibility(View.INVISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true stops the WebView from loading the app scheme itself;
                        // other URLs keep the default handling.
                        if (isAlipayUrl(url)) {
                            startAlipayActivity(context, url);
                            try {
                                // Cleanup errors are only logged because the app launch has
                                // already been attempted.
                                subjectView.removeView(webView);
                                webView.removeAllViews();
                                webView.destroy();
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return true;
                        }
                        else {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                });
                subjectView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView.loadUrl(url);
            }
            // True means only that the launch or page load was started, not that the payment
            // succeeded.
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

}
