/*
 * Loads the request's mPayUrl into the dialog's webView and watches its navigations for a fixed
 * set of cashier deep-link prefixes. A match is opened by the system as a view intent and kept out
 * of the WebView. Exceptions are sent to ErrorReporter. loadPayPage returns true once loading has
 * begun, or false if setup or loading throws.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.entity.result.ResultRequestDyWeb;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.Logger;

public class PaymentDyWebPayDialog extends BaseThirdPayDialog<ResultRequestDyWeb> {
    public PaymentDyWebPayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return "douyin_web";
    }

    @Override
    public boolean startPay() {
        return loadPayPage(activity, ((ResultRequestDyWeb) request).mPayUrl);
    }

    public final boolean loadPayPage(final Context context, final String orderUrl) {
        try {
            Logger.d("...dy.openBroswer.....");
            webView.setWebViewClient(new WebViewClient() {

                // Newer WebView versions call this overload. Forwarding the request's URL to the
                // String overload gives both callers one matching path.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger.d("UrlLoading:" + url);
                    if (url.startsWith("ttcjpay://dypay/cashier")
                            || url.startsWith("dypay1128://dypay/cashier")
                            || url.startsWith("ttcjpay://dypay/awemelite")
                            || url.startsWith("dypay2329://dypay/cashier")
                            || url.startsWith("dypay8663://dypay/cashier")) {
                        Logger.d("start activity");
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                            showStatusToast(-1);
                        }
                        // Loading is hidden whether the launch succeeded or the -1 toast was
                        // shown. The method then returns true, so the WebView never loads the deep
                        // link itself.
                        hideLoading();
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    return true;
                }
            });
            webView.loadUrl(orderUrl);
            return true;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return false;
    }
}
