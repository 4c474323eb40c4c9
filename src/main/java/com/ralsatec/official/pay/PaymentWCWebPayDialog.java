package com.ralsatec.official.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.entity.result.ResultRequestWcWeb;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.Logger;

public class PaymentWCWebPayDialog extends BaseThirdPayDialog<ResultRequestWcWeb> {

    public PaymentWCWebPayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public String getTrackName() {
        return "wechat_web";
    }

    @Override
    public boolean startPay() {
        return openWebPayUrl(activity, request.mWebUrl);
    }

    /**
     * Returns true when the client is installed and loading has begun, not when payment succeeds.
     * It returns false only if that setup throws.
     */
    public final boolean openWebPayUrl(final Context context, final String webpayurl) {
        try {
            Logger.d("....openBroswer.....");
            // Installing the client replaces any earlier one, so each call sets up interception
            // for the current context.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger.d("UrlLoading:" + url);
                    // Only this scheme prefix is intercepted; any other URL falls through to the
                    // default handling below.
                    if (url.startsWith("weixin://wap/pay?")) {
                        Logger.d("start activity");
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // The context parameter may not be an Activity, and starting an
                            // activity from a non-Activity context requires the NEW_TASK flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.parse(url);
                            intent.setData(uri);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                            showStatusToast(-1);
                        }
                        // The loading indicator is hidden whether or not the launch succeeded.
                        // Returning true stops the WebView from trying to load the custom-scheme
                        // URL itself.
                        hideLoading();
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            webView.loadUrl(webpayurl);
            return true;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }
}
