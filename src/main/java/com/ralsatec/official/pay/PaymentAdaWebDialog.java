package com.ralsatec.official.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.entity.result.ResultRequestAdaPay;

/**
 * @ClassName PaymentAdaWebDialog
 */

public class PaymentAdaWebDialog extends BaseThirdPayDialog<ResultRequestAdaPay> {

    public PaymentAdaWebDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return "ada_web";
    }

    @Override
    public boolean startPay() {
        // An empty or null orderUrl fails isAlipayScheme, so it takes the web-loading path.
        return loadPayPage(activity, ((ResultRequestAdaPay) request).orderUrl);
    }

    public final boolean isAlipayScheme(final String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("alipays://");
    }

    /**
     * If no app can handle the URI, startActivity throws and the -1 status toast is shown instead.
     * Loading is hidden after either outcome.
     */
    public final void openIntentUrl(Context context, String url) {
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
    }

    public final boolean loadPayPage(final Context context, final String url) {
        try {
            if (isAlipayScheme(url)) {
                // The launch is posted through the handler, so it runs later on the handler's
                // looper, after loadPayPage has already returned true.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        openIntentUrl(context, url);
                    }
                });
            } else {
                // The client is installed before loadUrl so that redirects from the first page are
                // already intercepted.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (isAlipayScheme(url)) {
                            openIntentUrl(context, url);
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                });

                webView.loadUrl(url);
            }
            // True only means the launch was started; a launch failure inside openIntentUrl is
            // reported by toast, not by this value.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
