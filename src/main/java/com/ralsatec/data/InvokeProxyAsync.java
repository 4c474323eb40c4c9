/*
 * Bridges one named function whose result arrives later. The page's task call only queues fn on
 * TaskExecutor and returns "ok" at once. When fn finishes, runAsync passes the result to
 * returnResult, which evaluates j000_async.ret with the same taskId so the waiting Promise in the
 * page resolves. buildAsyncScript produces the hsdk.js entry that creates that taskId.
 */
package com.ralsatec.data;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ralsatec.official.util.TaskExecutor;
import com.ralsatec.official.util.Utils;

import java.text.MessageFormat;

public class InvokeProxyAsync {

    public static final String TAG = Consts.TAG;
    final private Events.IInvokeSDKAsync fn;
    final private String[] params;
    final private String name;
    final private WebViewHandler handler;

    public InvokeProxyAsync(WebViewHandler handler, String name, Events.IInvokeSDKAsync fn, String... params) {
        this.handler = handler;
        this.name = name;
        this.fn = fn;
        this.params = params;
    }

    /**
     * Covers the same three parameter cases as the sync builder, and every form waits ten seconds
     * before rejecting.
     */
    public String buildAsyncScript(String prefix) {
        if (null == params || params.length == 0){
            return MessageFormat.format(Consts.js1_fmtAsync, name, prefix);
        }
        if (params[0].length() == 0){
            return MessageFormat.format(Consts.js1_fmtAsync0, name, prefix);
        }
        StringBuilder sb  = new StringBuilder();
        for (String s : params) {
            if (sb.length()>0)sb.append(',');
            sb.append(s);
        }
        return MessageFormat.format(Consts.js1_fmtAsyncEx, name, prefix, sb.toString());
    }

    private void returnResult(final Object ret, String taskId) {
        Log.d(TAG, "\t\ttask[" + this.name + "]: ret=" + ret);
        // The task id is escaped to sit inside the single quotes, and the JSON text becomes the
        // second argument. For example, id $3_12.5 and a map {a=1} give
        // javascript:j000_async.ret('$3_12.5', {"a":1}).
        String retStr = JsData.toJsonString(ret);
        String js = MessageFormat.format( Consts.js1_asyncRet, escapeJsString(String.valueOf(taskId)), retStr);
        Log.d(TAG, "\t\ttask[" + this.name + "]: return " + js);
        // If the handler was destroyed, webView is null and the result is only logged, so the page
        // Promise ends by timeout.
        if (null != handler && handler.getWebView() != null)
            handler.getWebView().evaluateJavascript(js, null);
        else
            Log.e(TAG, "handler is null ,or handler.V() is null");
        
    }

    private static String escapeJsString(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'' || c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void runAsync(String param, String taskId) {
        Object ret = fn.invoke(handler, name, param);
        // the result has to be handed to the WebView on the main thread
        Utils.runOnMainThread(() -> returnResult(ret, taskId));
    }

    @JavascriptInterface
    public Object task(String taskId, String param){
        Log.d(TAG, "\t\ttask[" + this.name + "]: taskId=" + taskId + " params=" + param);
        // The value returned here is not the function's result: asyncCall discards it and waits
        // for ret.
        TaskExecutor.getInstance().execute(() -> runAsync(param, taskId));
        return JsData.RET_OK;
    }

}
