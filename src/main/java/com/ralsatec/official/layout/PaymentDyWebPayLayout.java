/*
 * Loads the request's mPayUrl in a hidden WebView with JavaScript, script-opened windows and DOM
 * storage enabled, then watches each navigation for one of five listed cashier schemes. A matching
 * URL is launched as a VIEW intent in a new task and the WebView is removed and destroyed; any
 * other URL loads in the WebView as usual. Exceptions go to ErrorReporter, and a failed launch
 * dismisses the layout and reports -1.
 */
package com.ralsatec.official.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.entity.result.ResultRequestDyWeb;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ErrorReporter;

public class PaymentDyWebPayLayout extends BasePaymentLayout<ResultRequestDyWeb>{
    public PaymentDyWebPayLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "douyin_web";
    }

    @Override
    public boolean startPayment() {
        String url = request.mPayUrl;
        return loadDouyinPage(context, url);
    }

    public final boolean loadDouyinPage(final Context context, String url) {
        try {
            Logger.d("...dy.openBroswer.....");
            final FrameLayout fv = getSubjectContainer();
            final WebView webView = new WebView(context);
            webView.setVisibility(View.INVISIBLE);
            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            s.setJavaScriptCanOpenWindowsAutomatically(true);
            s.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger.d("UrlLoading:" + url);
                    if( url.startsWith("ttcjpay://dypay/cashier")
                    ||  url.startsWith("dypay1128://dypay/cashier")
                    ||  url.startsWith("ttcjpay://dypay/awemelite")
                    ||  url.startsWith("dypay2329://dypay/cashier")
                    ||  url.startsWith("dypay8663://dypay/cashier") ){
                        Logger.d("start activity");
                        try {
                            Intent launcher = new Intent();
                            launcher.setAction(Intent.ACTION_VIEW);
                            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            launcher.setData(Uri.parse(url));
                            context.startActivity(launcher);
                            // On success only dismiss runs; on failure the exception is reported,
                            // the layout dismissed and -1 passed to notifyPayResult.
                            dismiss();
                        } catch (Exception ee) {
                            ErrorReporter.report(ee);
                            dismiss();
                            notifyPayResult(-1);
                        }
                        // Cleanup runs after either outcome of the launch; errors while tearing
                        // down the WebView are only printed.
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

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // The request-based overload, used by newer WebView versions, forwards the URL
                    // string so both paths share one scheme check.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }
            });
            fv.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.loadUrl(url);
            // true only means the page load began; false means setup threw and the error was
            // reported.
            return true;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }

}
