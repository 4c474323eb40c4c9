/*
 * Loads the request's mWebUrl into the dialog's webView. Navigations starting with mqqapi: are
 * sent to the system as view intents. Every navigation and JavaScript prompt is logged under the
 * "ralsatec" tag. Both clients are installed before loadUrl, so the first page is already covered.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.entity.result.ResultRequestQQWeb;

public class PaymentQQWebPayDialog extends BaseThirdPayDialog<ResultRequestQQWeb> {

    public PaymentQQWebPayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return "qq";
    }

    @Override
    public boolean startPay() {
        return loadPayPage(activity, ((ResultRequestQQWeb) request).mWebUrl);
    }

    public final boolean loadPayPage(final Context context, final String url) {
        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("ralsatec", "q shouldOverrideUrlLoading:" + url);
                    // This is a plain prefix check on "mqqapi:", so any path after the scheme
                    // qualifies. On a launch failure the -1 toast is shown, and loading is hidden
                    // either way before returning true.
                    if (url.startsWith("mqqapi:")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showStatusToast(-1);
                        }
                        hideLoading();
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                    Log.d("ralsatec", "q onJsPrompt,u:" + url + ",m:" + message + ",d:" + defaultValue + ",r:" + result);
                    // The prompt is only logged; the default WebChromeClient behaviour still
                    // decides how it is answered.
                    return super.onJsPrompt(view, url, message, defaultValue, result);
                }
            });
            webView.loadUrl(url);
            return true;
        } catch (Exception e) {
            // Any exception while configuring or loading makes loadPayPage return false.
            e.printStackTrace();
        }
        return false;
    }
}
