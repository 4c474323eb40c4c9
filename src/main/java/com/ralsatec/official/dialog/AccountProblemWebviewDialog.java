/*
 * Shows the account-problem web page inside a dialog. It sets up a WebView with JavaScript and a
 * "local_obj" bridge, then builds the page URL from UrlConfig.accountProblemUrl plus a URL-encoded
 * JSON of the current role, device and product, and loads it. Every link the page follows goes
 * through a WebViewClient that keeps the bridge attached only while the target shares scheme and
 * host with the base URL. Role fields come from the shared Constants.roleInfo and become empty
 * strings when no role is set.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.UrlConfig;
import com.ralsatec.bean.RoleInfo;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.WebInterface;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;

import java.net.URLEncoder;

public class AccountProblemWebviewDialog extends BaseViewDialog {

    public WebView webView;
	/**
	 * Starts as the base URL and ends as the full page URL. Nothing is inserted between the base
	 * and "data=", so any '?' or '&' before it must already be part of
	 * UrlConfig.accountProblemUrl.
	 */
	public StringBuilder urlBuilder;

    public AccountProblemWebviewDialog(Activity activity) {
        // Resolves the custom dialog theme through ResourceUtils and delegates to the two-argument
        // constructor.
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public AccountProblemWebviewDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_account_problem_webview;
    }

    @Override
    public void initViews() {
        try {
            setBackVisible(false);

            setCloseVisible(true);

            webView = (WebView) findViewById(R.id.account_problem_web_view);
            webView.setBackgroundColor(0);
            webView.setLayerType(1, null);
            WebSettings ws = webView.getSettings();
            ws.setJavaScriptEnabled(true);
            // The bridge is attached before the first load because the first page is the base URL
            // itself, which passes the origin check.
            webView.addJavascriptInterface(new WebInterface(activity), "local_obj");
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            webView.setHorizontalScrollBarEnabled(false);

            webView.setWebChromeClient(new WebChromeClient());

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (isAccountProblemOrigin(url)) {
                        view.addJavascriptInterface(new WebInterface(activity), "local_obj");
                    } else {
                        view.removeJavascriptInterface("local_obj");
                    }
                    view.loadUrl(url);
                    return true;
                }
            });

			urlBuilder = new StringBuilder(UrlConfig.accountProblemUrl);
			Logger.d("account problem page base url:" + urlBuilder.toString());

			String serverId;
			String roleId;
			String serverName;
			String roleName;

			// Constants.roleInfo is read once per field, and a null role gives "" for that field.
			RoleInfo roleInfo = Constants.roleInfo;
			if (roleInfo == null) {
				roleId = "";
			} else {
				roleId = roleInfo.getRoleId();
			}
			RoleInfo roleInfo2 = Constants.roleInfo;
			if (roleInfo2 == null) {
				serverId = "";
			} else {
				serverId = roleInfo2.getServerId();
			}
			RoleInfo roleInfo3 = Constants.roleInfo;
			if (roleInfo3 == null) {
				roleName = "";
			} else {
				roleName = roleInfo3.getRoleName();
			}
			RoleInfo roleInfo4 = Constants.roleInfo;
			if (roleInfo4 == null) {
				serverName = "";
			} else {
				serverName = roleInfo4.getServerName();
			}
			// CommonUtils.toJson takes alternating keys and values. Here rankLevel and level are
			// always sent as empty strings.
			String assembleJsonParams = CommonUtils.toJson("roleId", roleId, "deviceNo", Utils.getDeviceNum(activity), "serverId", serverId, "roleName", roleName,
					"productId", Utils.getProductId(activity), "serverName", serverName, "rankLevel", "", "level", "");
			// The one-argument URLEncoder.encode uses the platform default charset. productId is
			// sent twice: once inside the encoded JSON and once as its own unencoded parameter.
			urlBuilder.append("data=").append(URLEncoder.encode(assembleJsonParams)).append("&productId=").append(Utils.getProductId(activity));
			Logger.d("account problem page url:" + urlBuilder.toString());
			webView.loadUrl(urlBuilder.toString());
        } catch (Exception e) {

        }
    }

    /**
     * Compares host and scheme case-insensitively and ignores port and path. It returns false for
     * a null url, a null base URL, or a base with no host or scheme.
     */
    private boolean isAccountProblemOrigin(String url) {
        if (url == null || UrlConfig.accountProblemUrl == null) {
            return false;
        }
        Uri base = Uri.parse(UrlConfig.accountProblemUrl);
        Uri target = Uri.parse(url);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme());
    }

 @Override
    public String toString() {
        return "APWD";
    }
}
