/*
 * Owns one WebView and the registries that shape its page: hook callbacks in sorted maps and
 * page-callable functions in hash maps. Callers build it, call init so JavaScript and the hsdk
 * request filter are set up, add functions and hooks through the chaining add methods, then
 * loadUrl. Each addInvokeSDK or addInvokeSDKAsync registers a proxy object under
 * flag_invokeAsyncFunc plus the name and stores its script entry. Filter_Hsdk later joins those
 * entries into hsdk.js, and destroy releases the WebView.
 */
package com.ralsatec.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public class WebViewHandler {

    public Object owner;
    public static final String TAG = Consts.TAG;
    /**
     * These are TreeMaps, so entries stay in key order, and adding an existing key replaces its
     * callback.
     */
    public SortedMap<String, Events.IFilterUrl> filterUrls;
    public SortedMap<String, Events.IFilterRequest> filterRequests;
    public SortedMap<String, Events.IOnPageStarted> filterOnPageStarted;
    public SortedMap<String, Events.IOnPageFinished> filterOnPageFinished;
    public SortedMap<String, Events.IOnReceivedError> filterOnReceivedError;

    /**
     * invokeSDK and invokeSDKJS share keys, holding the callback and its generated script entry;
     * the async pair below works the same way.
     */
    public HashMap<String, Events.IInvokeSDK> invokeSDK;
    public String initData;
    public HashMap<String, String> invokeSDKJS;
    /**
     * Prefix of every JavaScript interface name; the generated scripts reference prefix plus
     * function name, so it must be the same at registration and at script time.
     */
    public String flag_invokeAsyncFunc;
    // 字符串为hsdk.js中需要定义的函数
    public HashMap<String, Events.IInvokeSDKAsync> invokeSDKAsync;
    public HashMap<String, String> invokeSDKAsyncJS;

    public WebView webView;
    public Context context;

    public WebViewHandler(Context context, Object owner){
        // Creates its own WebView from the context.
        this(context,owner,new WebView(context));
    }

    public WebViewHandler(Context context, Object owner, WebView webView){
        this.webView = webView;
        this.context = context;
        this.owner = owner;
        this.filterUrls = new TreeMap<>();
        this.filterRequests = new TreeMap<>();
        this.filterOnPageStarted = new TreeMap<>();
        this.filterOnPageFinished = new TreeMap<>();
        this.filterOnReceivedError = new TreeMap<>();
        this.invokeSDK = new HashMap<>();
        this.invokeSDKJS = new HashMap<>();
        this.flag_invokeAsyncFunc = "__j000_invoke_func_";
        this.invokeSDKAsync = new HashMap<>();
        this.invokeSDKAsyncJS = new HashMap<>();
    }

    public WebViewHandler init(){
        // Settings come first so JavaScript is on before anything loads, and registering the hsdk
        // request filter here lets any page loaded afterwards fetch the bridge script.
        configureSettings();
        enableDebugging();
        setupHook();
        webView.setWebViewClient(new HandlerWebViewClient(this));
        addFilterRequest(Consts.jsBridgeName, Consts.Filter_Hsdk);

        // The "" parameter selects the zero-argument form, so the page can await hsdk.ios() and
        // hsdk.android() to get false and true.
        addInvokeSDK("ios", (handler, function_name, jdata)->Boolean.FALSE, "");
        addInvokeSDK("android", (handler, function_name, jdata)->Boolean.TRUE,  "");

        return this;
    }


    public void enableDebugging(){
        // Turns on remote debugging only for debuggable app builds on API 19 or newer; the setting
        // applies to the whole process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            android.webkit.WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Empty here; init calls it after settings and debugging and before the client is installed.
     */
    public void setupHook(){
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureSettings() {
        android.webkit.WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持js打开新窗口
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    public WebViewHandler loadUrl(String url){
        webView.loadUrl(url);
        return this;
    }

    /**
     * Returns true when at least one key was present and ignores unknown keys; the other remove
     * methods below follow the same rule.
     */
    public boolean removeUrlFilters(String ...keys){
        int removes = 0;
        for (String key : keys) {
            if (null != filterUrls.remove(key))  removes++;
        }
        return removes > 0;
    }

    public boolean removeOnPageFinished(String ...keys){
        int removes = 0;
        for (String key : keys) {
            if (null != filterOnPageFinished.remove(key))  removes++;
        }
        return removes > 0;
    }

    public boolean removeOnPageStarted(String ...keys){
        int removes = 0;
        for (String key : keys) {
            if (null != filterOnPageStarted.remove(key))  removes++;
        }
        return removes > 0;
    }

    public boolean removeOnReceivedError(String ...keys){
        int removes = 0;
        for (String key : keys) {
            if (null != filterOnReceivedError.remove(key))  removes++;
        }
        return removes > 0;
    }

    public boolean removeFilterRequests(String ...keys){
        int removes = 0;
        for (String key : keys) {
            if (null != filterRequests.remove(key))  removes++;
        }
        return removes > 0;
    }

    /**
     * Drops both the callback and its script entry, so the next served hsdk.js omits the function.
     */
    public WebViewHandler removeInvokeSDK(String...keys){
        for (String key : keys) {
            invokeSDK.remove(key);
            invokeSDKJS.remove(key);
        }
        return this;
    }

    public WebViewHandler removeInvokeSDKAsync(String...keys){

        for (String key : keys) {
            invokeSDKAsync.remove(key);
            invokeSDKAsyncJS.remove(key);
        }
        return this;
    }

    public WebViewHandler setInitData(String initData){
        this.initData = initData;
        return this;
    }

    public<T> T getOwner(){
        // This is an unchecked cast, so a wrong T fails with ClassCastException where the caller
        // uses the value.
        return (T) owner;
    }

    public WebView getWebView(){
        return webView;
    }

    public WebViewHandler addOnPageFinished(String k, Events.IOnPageFinished v){
        filterOnPageFinished.put(k,v);
        return this;
    }

    public WebViewHandler addOnPageStarted(String k, Events.IOnPageStarted v){
        filterOnPageStarted.put(k,v);
        return this;
    }

    public WebViewHandler addOnReceivedError(String k, Events.IOnReceivedError v){
        filterOnReceivedError.put(k,v);
        return this;
    }

    public WebViewHandler addFilterRequest(String k, Events.IFilterRequest v){
        filterRequests.put(k, v);
        return this;
    }

    public WebViewHandler addFilterUrl(String k, Events.IFilterUrl v){
        filterUrls.put(k, v);
        return this;
    }

    @SuppressLint("JavascriptInterface")
    public WebViewHandler addInvokeSDK(String name, Events.IInvokeSDK invoke, String ... params){
        // A name lives in only one of the sync or async registries, so any async entry with the
        // same name is dropped first.
        removeInvokeSDKAsync(name);
        InvokeProxy p = new InvokeProxy(this, name, invoke, params);
        invokeSDK.put(name, invoke);
        invokeSDKJS.put(name, p.buildSyncScript(flag_invokeAsyncFunc));
        String flag = flag_invokeAsyncFunc + name;
        Log.d(TAG,"addInvoke " + flag);
        // Registered as the prefix plus the name, e.g. __j000_invoke_func_android, which is the
        // object the generated entry calls.
        webView.addJavascriptInterface(p, flag);
        return this;
    }

    @SuppressLint("JavascriptInterface")
    public WebViewHandler addInvokeSDKAsync(String name, Events.IInvokeSDKAsync invoke, String ... params){
        // Mirrors addInvokeSDK: any sync entry with the same name is dropped first.
        removeInvokeSDK(name);
        InvokeProxyAsync p = new InvokeProxyAsync(this, name, invoke, params);
        invokeSDKAsync.put(name, invoke);
        invokeSDKAsyncJS.put(name, p.buildAsyncScript(flag_invokeAsyncFunc));
        String flag = flag_invokeAsyncFunc + name;
        Log.d(TAG,"addInvokeAsync " + flag);
        webView.addJavascriptInterface(p, flag);
        return this;
    }

    public WebViewHandler logJavascriptInterfaces(Object p, String flag){
        // Only logs: it lists the methods of p's class that carry @JavascriptInterface, making
        // each declared method accessible along the way.
        Method[] methodList = p.getClass().getDeclaredMethods();
        for (Method method : methodList) {
            method.setAccessible(true);
            if (method.isAnnotationPresent(JavascriptInterface.class))
                Log.d(TAG,"addInvokeAsync1 : " + method.getName());
        }

        return this;
    }

    public void callJs(String name, String params) {
        // params is inserted as raw script, so name onLogin and params 'ok' give
        // javascript:onLogin('ok').
        String js = "javascript:" + name + "(" + params+ ")";
        webView.evaluateJavascript(js, null);
    }

    //destroyWebview
    public void destroy(){
        // Afterwards webView is null, so loadUrl, callJs and later add calls would throw, while a
        // second destroy does nothing.
        if (null != webView) {
            webView.clearCache(true);
            webView.destroy();
            webView = null;
            context = null;
        }
    }

    /**
     * Joins entries with " ,\n". HashMap order is unspecified, so entry order may change between
     * calls, and no entries gives "", which Filter_Hsdk skips.
     */
    public String getInvokeSDKScript(){
        StringBuilder sb = new StringBuilder();
        for (String s : invokeSDKJS.values()) {
            if(sb.length()>0){
                sb.append(" ");
                sb.append(",\n");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Joins the async entries the same way as the sync ones.
     */
    public String getInvokeSDKAsyncScript(){
        StringBuilder sb = new StringBuilder();
        for (String s : invokeSDKAsyncJS.values()) {
            if(sb.length()>0){
                sb.append(" ");
                sb.append(",\n");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public Context getContext(){
        return context;
    }

}
