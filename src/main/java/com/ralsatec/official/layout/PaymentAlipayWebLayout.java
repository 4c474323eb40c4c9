package com.ralsatec.official.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.entity.result.ResultRequestAlipayTenpay;

public class PaymentAlipayWebLayout extends BasePaymentLayout<ResultRequestAlipayTenpay>{
    public PaymentAlipayWebLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "alipay_web";
    }

    @Override
    public boolean startPayment() {
        String aliContent = request.aliContent;
        return loadAlipayPage(context, aliContent);
    }

    public final boolean loadAlipayPage(final Context context, String url) {
        try {
            final FrameLayout fv = getSubjectContainer();
            final WebView webView = new WebView(context);
            webView.setVisibility(View.INVISIBLE);
            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(url.startsWith("alipays://")){
                        try {
                            Intent launcher = new Intent();
                            launcher.setAction(Intent.ACTION_VIEW);
                            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            launcher.setData(Uri.parse(url));
                            context.startActivity(launcher);
                            dismiss();
                        } catch (Exception ee) {
                            ee.printStackTrace();
                            dismiss();
                            notifyPayResult(-1);
                        }
                        // Teardown runs whether or not the launch succeeded, because this block
                        // follows the launch try/catch in both cases.
                        try {
                            fv.removeView(webView);
                            webView.removeAllViews();
                            webView.destroy();
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                        return true;
                    }else{
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            });
            fv.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.loadUrl(url);
            // true only means the page load was started, not that payment succeeded.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
