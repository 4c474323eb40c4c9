/*
 * Full-screen activity that loads the page at the remote config's logout URL in a WebView and
 * reports, when it finishes, whether the account was deleted. onCreate appends the launching
 * intent's access token and app identifiers to that URL. It then hands the WebView to
 * WebViewHandler with an error filter and a JsBridge entry for SDK calls. markDeleted sets the
 * flag that finish reads to remove the stored account, fire Constants.closeAccountCallback and
 * return delete_result to the caller.
 */
package com.ralsatec.official.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ralsatec.data.Consts;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.JsBridge;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.LoginService;

public class CustomWebAct extends ScreenBaseActivity {
    /**
     * Null until onCreate reads the logout URL, then replaced by the full URL with its query
     * parameters.
     */
    public String url;
    public WebView webView;
    /**
     * Set only by markDeleted; finish reads it to decide on removing the account and to fill
     * delete_result.
     */
    public boolean deleteResult;

    private boolean onReceivedError(WebViewHandler page, int errorCode, String description, String failingUrl) {
        Logger.d("addFilterOnReceivedError");
        // Replaces the failed page by loading an empty URL.
        webView.loadUrl("");
        return false;
    }

    public void markDeleted() {
        this.deleteResult = true;
    }

    public void finish() {
        if (this.deleteResult) {
            try {
                // Prefers the last login name; when that is null or empty, it falls back to the
                // current user info's loginName.
                String loginName = TextUtils.isEmpty(LoginService.getInstance(this).getLastLoginName())
                        ? LoginService.getInstance(this).getUserInfo().loginName
                        : LoginService.getInstance(this).getLastLoginName();
                AccountStore.getInstance(this)
                        .removeAccount(loginName);
            } catch (Exception e) {
                // Errors here, such as a missing user info, are only printed, so the callback and
                // the result still run.
                e.printStackTrace();
            }
            if (Constants.closeAccountCallback != null) {
                Bundle b = new Bundle();
                // The callback gets an empty Bundle.
                Constants.closeAccountCallback.onResult(b);
            }
        }

        Intent i = new Intent();
        // The result code is always RESULT_OK, so callers tell the outcomes apart by delete_result
        // alone.
        i.putExtra("delete_result", this.deleteResult);
        setResult(RESULT_OK, i);
        super.finish();
    }

    public void onBackPressed() {
        // Back goes through finish so that the deletion steps and the result still run.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackEvent.track("c_close_account");
        setContentView(ResourceUtils.getResId(this, R.layout.zzsdk_custom_web_activity));
        webView = (WebView) findViewById(ResourceUtils.getResId(this, R.id.activity_web_view));
        if (Utils.getResultConf() != null) {
            url = Utils.getResultConf()
                    .getLogoutUrl();
        }
        if (url == null) {
            // With no configured logout URL the activity closes at once, with delete_result false.
            finish();
            return;
        }
        // Keeps any query already in the URL and appends the parameters after it in this order,
        // e.g. a URL ending in /close becomes
        // /close?accessToken=...&projectId=...&platform=android and so on.
        android.net.Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        uriBuilder.appendQueryParameter("accessToken", getIntent().getStringExtra("access_token"));
        uriBuilder.appendQueryParameter("projectId", Utils.getProjectId(this));
        uriBuilder.appendQueryParameter("productId", Utils.getProductId(this));
        uriBuilder.appendQueryParameter("platform", "android");
        uriBuilder.appendQueryParameter("gameName", Utils.getAppName(this));
        uriBuilder.appendQueryParameter("link", Constants.ApiEndpoint.LOGIN.url());
        url = uriBuilder.build()
                .toString();

        // Sets the shared static bridge name in Consts before the handler is created, so any other
        // code reading Consts sees this value afterwards.
        Consts.jsBridgeName = "heroJsBridge";
        WebViewHandler pageContext = new WebViewHandler(this, this, webView);
        // Registers the error filter and the invokeSdkMethod entry, which JsBridge.invokeSdkMethod
        // serves for the names in JsBridge.methodKeys, before the page is loaded.
        pageContext.init()
                .addOnReceivedError("", (page, errorCode, description, failingUrl) -> onReceivedError(page, errorCode, description, failingUrl))
                .addInvokeSDKAsync("invokeSdkMethod", JsBridge::invokeSdkMethod, JsBridge.methodKeys);
        pageContext.loadUrl(url);
    }
}
