/*
 * Forwards WebView events to the filters held in a WebViewHandler's sorted maps, running them in
 * ascending key order. Page-start, page-finish and legacy error callbacks go to every filter. For
 * request interception and URL overriding, the first filter that answers wins and the rest are
 * skipped. The request-object overloads reduce the request to its URL string and call the string
 * forms, so one filter loop serves old and new API levels.
 */
package com.ralsatec.data;

import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.SortedMap;

public class HandlerWebViewClient extends WebViewClient {

    private final WebViewHandler handler;
    private static final String TAG = Consts.TAG;

    public HandlerWebViewClient(WebViewHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        SortedMap<String, Events.IOnPageFinished> mValues = handler.filterOnPageFinished;
        if (!mValues.isEmpty()) {
            // Filters run in ascending key order, so key names decide which runs first. These maps
            // must be non-null; only filterRequests is checked for null.
            for (String key : mValues.keySet())
                mValues.get(key).onPageFinished(handler, view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        super.onPageStarted(view, url, icon);
        SortedMap<String, Events.IOnPageStarted> mValues = handler.filterOnPageStarted;
        if (!mValues.isEmpty()) {
            for (String key : mValues.keySet())
                mValues.get(key).onPageStarted(handler, view, url, icon);
        }
    }

    // android 6.0 以下通过
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.d(TAG, "onReceivedHttpError2 code=" +errorCode + " url=" + failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Every error filter hears the error after the base class has handled it.
        SortedMap<String, Events.IOnReceivedError> mValues = handler.filterOnReceivedError;
        if (!mValues.isEmpty()) {
            for (String key : mValues.keySet())
                mValues.get(key).onReceivedError(handler, errorCode, description, failingUrl);
        }

    }

    //  android 6.0 以上通过
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Log.d(TAG, "onReceivedHttpError");

        // HTTP error responses are only logged; no filter is told of them.
        super.onReceivedHttpError(view, request, errorResponse);
    }

    // api 21以上
    @Override
    @RequiresApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only the URL is passed on; the request's method and headers are dropped.
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    // api 21以下
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.d(TAG, "request url=" + url);

        WebResourceResponse resp = null;
        SortedMap<String, Events.IFilterRequest> mropts = handler.filterRequests;
        if (null != mropts  && !mropts.isEmpty())
            for (String k : mropts.keySet()) {
                Events.IFilterRequest opts = mropts.get(k);
                // Null entries are skipped, and the first non-null response ends the loop, so
                // later filters never see that URL.
                if ((null != opts) && (resp = opts.interceptRequest(handler, view, url)) != null) {
                    Log.d(TAG, "\tintercept request url=" + url);
                    return resp;
                }
            }

        // With no answer from any filter, the base class returns null and the WebView loads the
        // resource itself.
        return super.shouldInterceptRequest(view, url);
    }

    //  api 24以上
    @Override
    @RequiresApi(api = 21)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only the URL is passed on, so filters cannot see whether the navigation came from a
        // redirect or a user gesture.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    // api 24以下
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        SortedMap<String, Events.IFilterUrl> mropts = handler.filterUrls;
        if (!mropts.isEmpty())
            for (String k : mropts.keySet()) {
                // Returning true stops the WebView from loading url itself. If no filter claims
                // it, the base class returns false and the page loads normally.
                if (mropts.get(k).shouldOverrideUrl(handler, view, url))
                    return true;
            }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
