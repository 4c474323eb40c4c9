/*
 * Holds the shared strings and callbacks of the JavaScript bridge. Filter_Hsdk answers a request
 * for hsdk.js with a script built from js0_async plus one entry per registered function. Each
 * entry comes from a js1_ template filled in by InvokeProxy or InvokeProxyAsync. Async entries
 * park a callback in j000_async, which InvokeProxyAsync later resolves by evaluating js1_asyncRet.
 * Async_test and Async_test1 are sample async handlers, and getGson supplies one shared Gson.
 */
package com.ralsatec.data;

import com.google.gson.Gson;

import android.util.Log;
import android.webkit.WebResourceResponse;

import com.ralsatec.bean.RoleInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class Consts {
    public static final String TAG = "frameLib";

    /**
     * Names the object in the served script, and with ".js" added it gives the URL suffix that
     * Filter_Hsdk matches.
     */
    public static String jsBridgeName = "hsdk";

    public static String js0_async_call = "j000_async.call";
    public static String js0_async_return = "j000_async.ret";

    /**
     * MessageFormat turns each doubled quote into one, giving javascript:j000_async.ret('{0}',
     * {1}), where {0} is the escaped task id and {1} is the JSON result text.
     */
    public static String js1_asyncRet = "javascript:j000_async.ret(''{0}'', {1})";
    /**
     * In these templates {0} is the function name, {1} the interface prefix and {2} a comma-joined
     * parameter list, and '{' and '}' are quoted braces. For name login, prefix P and params
     * user,pwd, the Ex form yields login: (user,pwd) => j000_async.asyncCall(10, taskId =>
     * Plogin.task.apply(Plogin, [taskId, JSON.stringify({user,pwd})])). The page passes named
     * arguments that arrive in Java as one JSON object, and 10 is the timeout in seconds.
     */
    public static String js1_fmtAsync ="{0}: (param) => j000_async.asyncCall(10, taskId => {1}{0}.task.apply({1}{0}, [taskId, JSON.stringify(param)]))";
    public static String js1_fmtAsyncEx ="{0}: ({2}) => j000_async.asyncCall(10, taskId => {1}{0}.task.apply({1}{0}, [taskId, JSON.stringify('{'{2}'}')]))";
    public static String js1_fmtAsync0 ="{0}: () => j000_async.asyncCall(10, taskId => {1}{0}.task.apply({1}{0}, [taskId,'''']))";
    /**
     * Sync forms call task directly and eval the returned JSON text, wrapping it in an already
     * resolved Promise so callers can await them the same way as async ones.
     */
    public static String js1_fmtSync ="{0}: (param) => new Promise((resolve, reject) => resolve(eval({1}{0}.task.apply({1}{0}, [JSON.stringify(param)]))))";
    public static String js1_fmtSyncEx ="{0}: ({2}) => new Promise((resolve, reject) => resolve(eval({1}{0}.task.apply({1}{0}, [JSON.stringify('{'{2}'}')]))))";
    public static String js1_fmtSync0 ="{0}: () => new Promise((resolve, reject) => resolve(eval({1}{0}.task(''''))))";

    /**
     * Each asyncCall gets an id made of '$', a running serial, '_' and performance.now(), then
     * stores a resolver under that id and arms a timer. ret resolves the entry, removes it and
     * clears the timer, while the timer removes the entry and rejects with 'timeOut'. A ret that
     * arrives after the timeout finds no entry and returns false.
     */
    public static final String js0_async = "" +
            "const j000_async = {\n" +
            "  _serialNo: 0,\n" +
            "  _Prefix: '$',\n" +
            "  _genId: function () {\n" +
            "    this._serialNo++;\n" +
            "    const tag = window.performance.now().toString();\n" +
            "    return this._Prefix + this._serialNo + '_' + tag;\n" +
            "  },\n" +
            "  _waitPool: new Map(),\n" +
            "\n" +
            "  ret: function (cbId, ...result) { // 返回结果\n" +
            "    console.log('try return result for task=', cbId, ' value=', result);\n" +
            "    const cb = this._waitPool.get(cbId);\n" +
            "    if (cb) {\n" +
            "      this._waitPool.delete(cbId);\n" +
            "      cb.apply(cb, result);\n" +
            "      return true\n" +
            "    }\n" +
            "    return false\n" +
            "  },\n" +
            "  asyncCall: function (timeOut, task) {\n" +
            "    return new Promise((resolve, reject) => {\n" +
            "      const waitId = this._genId();\n" +
            "      console.log('try call for task=', waitId);\n" +
            "      this._waitPool.set(waitId, info => {\n" +
            "        window.clearTimeout(timeOutId);\n" +
            "        resolve(info);\n" +
            "      })\n" +
            "      const timeOutId = window.setTimeout(() => {\n" +
            "        this._waitPool.delete(waitId);\n" +
            "        reject('timeOut');\n" +
            "      }, timeOut*1000);\n" +
            "      task(waitId);\n" +
            "    })\n" +
            "  }\n" +
            "}";

    static private Gson gson;

    public static Events.IFilterRequest Filter_Hsdk = (handler, view, mUrl) -> {

        // Other URLs return null. The script is built at request time, so functions registered
        // before the page requests this file appear in it.
        if (mUrl.endsWith(jsBridgeName + ".js")) {
            StringBuilder sb = new StringBuilder();
            sb.append(js0_async);
            sb.append(";\n");

            sb.append("const " + jsBridgeName + "={\n");
            sb.append("  data:");
            // initData is inserted as raw script text, so it must be a JavaScript expression; if
            // it was never set, StringBuilder appends the word null.
            sb.append(handler.initData);

            String temp = handler.getInvokeSDKScript();
            // Each list is added with a leading comma only when it is non-empty, which keeps the
            // object literal valid when there are no sync or no async functions.
            if (!(temp.length() <= 0)) {
                sb.append(",\n");
                sb.append(temp);
            }

            temp = handler.getInvokeSDKAsyncScript();
            if (!(temp.length() <= 0)) {
                sb.append(",\n");
                sb.append(temp);
            }

            sb.append("\n}");

            String data = sb.toString();
            Log.d(TAG, data);
            InputStream inputStream = new ByteArrayInputStream(data.getBytes());
            return new WebResourceResponse("application/x-javascript", "UTF-8", inputStream);
        } else {
            return null;
        }
    };


    /**
     * Sample handler that blocks its calling thread for four seconds, then returns a RoleInfo that
     * toJsonString serializes with Gson; if interrupted it returns an empty string.
     */
    public static Events.IInvokeSDKAsync Async_test = (handler, function_name, jdata) -> {

        Log.d(TAG, "invoke testAsync: params=" + jdata);
        try {
            Thread.sleep(4000);

            RoleInfo ret= new RoleInfo();
            ret.setRoleName("无名角色<span style=\"color:red\">还有html</span>");
            ret.setServerId("server1");
            ret.setServerName("101区");

            return ret;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return "";
    };

    /**
     * Sample handler that waits eight seconds, inside the ten second script timeout, then returns
     * "ok", or "failed" if interrupted.
     */
    public static Events.IInvokeSDKAsync Async_test1 = (handler, function_name, jdata) -> {

        try {
            Thread.sleep(8000);
            return "ok";
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return "failed";
    };

    /**
     * The method is synchronized so that concurrent first calls cannot create two instances; after
     * that, every caller shares one Gson.
     */
    public static synchronized Gson getGson() {
        if (null == gson) gson = new Gson();
        return gson;
    }

}
