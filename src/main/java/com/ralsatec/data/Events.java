/*
 * Declares the callback types that WebViewHandler stores by name. The handler passes itself to
 * each call, so a lambda can reach the WebView, the context or the owner. Page and request hooks
 * receive the URL being handled, and IGetProps looks up a value by key.
 */
package com.ralsatec.data;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public class Events {

    @FunctionalInterface
    public interface IFilterUrl {
        boolean shouldOverrideUrl(WebViewHandler handler, WebView view, String mUrl);
    }

    @FunctionalInterface
    public interface IFilterRequest {
        WebResourceResponse interceptRequest(WebViewHandler handler, WebView view, String mUrl);
    }


    @FunctionalInterface
    public interface IOnPageStarted {
        boolean onPageStarted(WebViewHandler handler, WebView view, String mUrl, Bitmap icon);
    }
    @FunctionalInterface
    public interface IOnPageFinished {
        boolean onPageFinished(WebViewHandler handler, WebView view, String mUrl);
    }

    @FunctionalInterface
    public interface IOnReceivedError {
        boolean onReceivedError(WebViewHandler handler, int errorCode, String description, String failingUrl);
    }

    @FunctionalInterface
    public interface IGetProps {
        Object getProps(WebViewHandler handler, String key);
    }

    /**
     * IInvokeSDK and IInvokeSDKAsync share one signature; the type chosen decides whether
     * WebViewHandler exposes the function as a sync or an async script entry.
     */
    @FunctionalInterface
    public interface IInvokeSDK {
        Object invoke(WebViewHandler handler, String function_name, String jdata);
    }

    @FunctionalInterface
    public interface IInvokeSDKAsync {
        Object invoke(WebViewHandler handler, String function_name, String jdata);
    }

}
