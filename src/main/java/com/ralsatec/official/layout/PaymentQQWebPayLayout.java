/*
 * Loads the request's mWebUrl in a hidden WebView with JavaScript and DOM storage enabled and
 * watches its navigations. The first URL starting with "mqqapi:" is launched as a VIEW intent in a
 * new task, then the WebView is removed and destroyed; other URLs load normally. A chrome client
 * logs each JavaScript prompt before applying the default handling. Setup errors return false, and
 * a failed launch dismisses the layout and reports -1.
 */
package com.ralsatec.official.layout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ralsatec.official.ParamChain;
import com.ralsatec.official.entity.result.ResultRequestQQWeb;

public class PaymentQQWebPayLayout extends BasePaymentLayout<ResultRequestQQWeb>{
    public PaymentQQWebPayLayout(Context context, ParamChain chain) {
        super(context, chain);
    }

    @Override
    public String getPayName() {
        return "qq";
    }

    @Override
    public boolean startPayment() {
        String url = request.mWebUrl;
        return loadQqPage(context, url);
    }

    public final boolean loadQqPage(final Context context, String url) {
        try {
            final FrameLayout fv = getSubjectContainer();
            final WebView webView = new WebView(context);
            webView.setVisibility(View.INVISIBLE);
            WebSettings s = webView.getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is logged under the "ralsatec" tag before the scheme check.
                    Log.d("ralsatec", "q shouldOverrideUrlLoading:" + url);
                    if(url.startsWith("mqqapi:")){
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
                        // Teardown runs whether or not the launch succeeded; returning true keeps
                        // the WebView from loading the app URL.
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
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    Log.d("ralsatec", "q onJsPrompt,u:" + url+",m:"+message+",d:"+defaultValue+",r:"+result);
                    // The prompt's URL, message, default value and result object are logged, then
                    // the default client decides the outcome.
                    return super.onJsPrompt(view, url, message, defaultValue, result);
                }
            });
            fv.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.loadUrl(url);
            // true means the load started, not that payment finished.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
