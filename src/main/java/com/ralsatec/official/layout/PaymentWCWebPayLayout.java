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
import com.ralsatec.official.entity.result.ResultRequestWcWeb;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ErrorReporter;

public class PaymentWCWebPayLayout extends BasePaymentLayout<ResultRequestWcWeb>{

    public PaymentWCWebPayLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "wechat_web";
    }

    @Override
    public boolean startPayment() {
        String url = request.mWebUrl;
        return loadWechatWebPage(context, url);
    }

    public final boolean loadWechatWebPage(final Context context, String url) {
        try {
            Logger.d("....openBroswer.....");
            final FrameLayout fv = getSubjectContainer();
            final WebView webView = new WebView(context);
            webView.setVisibility(View.INVISIBLE);
            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger.d("UrlLoading:" + url);
                    if( url.startsWith("weixin://wap/pay?")){
                        Logger.d("start activity");
                        try {
                            Intent launcher = new Intent();
                            launcher.setAction(Intent.ACTION_VIEW);
                            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            launcher.setData(Uri.parse(url));
                            context.startActivity(launcher);
                            // dismiss runs only after startActivity returns; if it throws, the
                            // error is reported, the layout dismissed and -1 sent as the result.
                            dismiss();
                        } catch (Exception ee) {
                            ErrorReporter.report(ee);
                            dismiss();
                            notifyPayResult(-1);
                        }
                        // Teardown runs after both outcomes; returning true stops the WebView
                        // loading the app URL itself.
                        try {
                            fv.removeView(webView);
                            webView.removeAllViews();
                            webView.destroy();
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                        return true;
                    }else{
                        // Non-matching URLs go to the default client, which lets the WebView load
                        // them.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            });
            fv.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.loadUrl(url);
            // true means only that the page load began.
            return true;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }
}
