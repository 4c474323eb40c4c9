package com.ralsatec.official.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.entity.result.ResultRequestAlipayTenpay;

/**
 * @ClassName PaymentAlipayWebDialog
 */

public class PaymentAlipayWebDialog extends BaseThirdPayDialog<ResultRequestAlipayTenpay> {

    public PaymentAlipayWebDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return "alipay_web";
    }

    @Override
    public boolean startPay() {
        return loadPayPage(activity, ((ResultRequestAlipayTenpay) request).aliContent);
    }

    public final boolean loadPayPage(final Context context, final String url) {
        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps the WebView from loading the custom scheme itself. A
                    // missing handler app is caught and shown as the -1 status toast, and loading
                    // is hidden in both cases.
                    if (url.startsWith("alipays://")) {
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
            webView.loadUrl(url);
            return true;
        } catch (Exception e) {
            // Any exception while installing the client or loading makes loadPayPage return false.
            e.printStackTrace();
        }
        return false;
    }
}
