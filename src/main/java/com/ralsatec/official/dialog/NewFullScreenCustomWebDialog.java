/*
 * Shows a full-screen web page whose URL arrives in the "custom_url" param, with a loading spinner
 * and a tappable retry message. setParams stores the URL, and initViews then wires a
 * WebViewHandler with a URL filter, an error callback and two async JS-to-SDK entries, starts
 * loading the URL and shows the spinner. The filter callback hides the spinner. The error callback
 * reveals the fail layout, whose clickable text hides that layout again and reloads the same URL.
 * setupFailText reads failText, so it can only run after initViews has looked that view up.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.data.Consts;
import com.ralsatec.data.Events;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.official.R;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.JsBridge;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;

/** 
 * 自定义URL的全屏WebDialog
 */
public class NewFullScreenCustomWebDialog extends BaseFullscreenDialog {

	public WebViewHandler webBridge;
	public WebView webView;
	public String customUrl;

	public LinearLayout failLayout;

	public TextView failText;

	public NewFullScreenCustomWebDialog(Activity context) {
		this(context, ResourceUtils.getResId(context, R.style.ZZThemeFullScreenDialog));
	}

	public NewFullScreenCustomWebDialog(Activity context, int themeResId) {
		super(context, themeResId);
	}

	/**
	 * Static accessors that the anonymous callbacks below use to reach this dialog's fields
	 * through NewFullScreenCustomWebDialog.this.
	 */
	public static LinearLayout getFailLayout(NewFullScreenCustomWebDialog dialog) {
		return dialog.failLayout;
	}

	public static WebView getWebView(NewFullScreenCustomWebDialog dialog) {
		return dialog.webView;
	}

	public static String getCustomUrl(NewFullScreenCustomWebDialog dialog) {
		return dialog.customUrl;
	}

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // Cast straight to String; initViews passes this value to webBridge.loadUrl, so it must be
        // set before initViews runs.
        customUrl = (String) params.get("custom_url");
    }

    @Override
	public void initViews() {
		setBackVisible(true);
		setCloseVisible(false);
		setTitle("注意事项");

		webView = (WebView) findViewById(R.id.custom_web_view);

		// Assigned to a shared static before the WebViewHandler is constructed and init() is
		// called.
		Consts.jsBridgeName = "heroJsBridge";
        webBridge = new WebViewHandler(activity, this, webView);
        webBridge.init().addFilterUrl("",
                (bridge, webView1, url) -> onUrlOverride(bridge, webView1, url)).addOnReceivedError("",
                new Events.IOnReceivedError() {

                    // 加载失败时显示重试布局
                    @Override
                    public boolean onReceivedError(WebViewHandler bridge, int errorcode, String description, String failingUrl) {
                        getFailLayout(NewFullScreenCustomWebDialog.this).setVisibility(View.VISIBLE);
                        // After the retry layout is revealed, an empty URL is loaded into the
                        // WebView, and false is returned to WebViewHandler.
                        getWebView(NewFullScreenCustomWebDialog.this).loadUrl("");
                        return false;
                    }
                })
                .setInitData(Utils.getBuildInfo(activity))
                .addInvokeSDKAsync("invokeSdkNet", JsBridge::invokeUrlRequest, JsBridge.urlKeys)
                .addInvokeSDKAsync("invokeSdkMethod", JsBridge::invokeSdkMethod, JsBridge.methodKeys);
        webBridge.loadUrl(customUrl);

        // The spinner stays up until onUrlOverride runs for a URL that passes the filter.
        showLoading("", true);

        failLayout = (LinearLayout) findViewById(R.id.layout_web_load_fail);
        failText = (TextView) findViewById(R.id.txt_web_load_fail);
        setupFailText();
        
	}

    /**
     * Filter callback registered in initViews: it hides the spinner and returns false to
     * WebViewHandler.
     */
    private boolean onUrlOverride(WebViewHandler bridge, WebView webView, String url) {
        hideLoading();
        return false;
    }

    public final void setupFailText() {
        SpannableStringBuilder spr = new SpannableStringBuilder();
        spr.append(ResultCode.PAY_LOAD_FAILED.getMessage());
        // The clickable span covers characters 6 to 8 (end exclusive) of the PAY_LOAD_FAILED
        // message, so only those two characters react to taps. The message must be at least 8
        // characters long, or setSpan throws.
        spr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.d("retry load url");
                // On retry the spinner comes back on, and the null check skips the reload if
                // initViews never assigned the WebView.
                showLoading("", true);
                if (getWebView(NewFullScreenCustomWebDialog.this) != null) {
                    getFailLayout(NewFullScreenCustomWebDialog.this).setVisibility(View.GONE);
                    // Reloads the same customUrl used in initViews, with loading shown and the fail
                    // layout hidden first.
                    getWebView(NewFullScreenCustomWebDialog.this).loadUrl(getCustomUrl(NewFullScreenCustomWebDialog.this));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only turns on underlining and does not call super, so the link takes its color
                // from the ForegroundColorSpan added below over the same range.
                ds.setUnderlineText(true);
            }
        }, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        failText.setText(spr);
        spr.setSpan(new ForegroundColorSpan(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_protocol_text_color))),
                6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        failText.setText(spr);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // color hides the press highlight.
        failText.setMovementMethod(LinkMovementMethod.getInstance());
        failText.setHighlightColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_transparent)));
    }

	@Override
	public int getLayoutId() {
		// The layout must contain custom_web_view, layout_web_load_fail and txt_web_load_fail,
		// which initViews looks up by id.
		return R.layout.zzsdk_dialog_custom_web;
	}

	@Override
	public String toString() {
		return "CWD";
	}
}
