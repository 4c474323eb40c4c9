/*
 * Bridges one named sync function to page script. WebViewHandler registers an instance as a
 * JavaScript interface and puts the text from buildSyncScript into hsdk.js. The page then calls
 * task, which runs fn and returns JSON text.
 */
package com.ralsatec.data;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.text.MessageFormat;

public class InvokeProxy {

    public static final String TAG = Consts.TAG;
    final private Events.IInvokeSDK fn;
    final private String[] params;
    final private String name;
    final private WebViewHandler handler;

    public InvokeProxy(WebViewHandler handler, String name, Events.IInvokeSDK fn, String... params) {
        this.handler = handler;
        this.name = name;
        this.fn = fn;
        this.params = params;
    }

    /**
     * With null or no params, the function takes one object. With a first param of "" it takes
     * none, as init does for ios and android. Otherwise params become named arguments, so a,b
     * gives (a,b), sent as the JSON of {a,b}.
     */
    public String buildSyncScript(String prefix) {
        if (null == params || params.length == 0){
            return MessageFormat.format(Consts.js1_fmtSync, name, prefix);
        }
        if (params[0].length() == 0){
            return MessageFormat.format(Consts.js1_fmtSync0, name, prefix);
        }
        StringBuilder sb  = new StringBuilder();
        for (String s : params) {
            if (sb.length()>0)sb.append(',');
            sb.append(s);
        }
        return MessageFormat.format(Consts.js1_fmtSyncEx, name, prefix, sb.toString());
    }

    // 注意：init时，一定要 @JavascriptInterface
    @JavascriptInterface
    public String task(String param){
        Log.d(TAG, "\t\ttask[" + this.name + "]: params=" + param);
        // The generated script evals this text, so it must be valid JSON that JavaScript can
        // evaluate.
        return JsData.toJsonString(fn.invoke(handler, name,param));
    }

}
