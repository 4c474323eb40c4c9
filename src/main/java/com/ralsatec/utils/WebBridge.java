/*
 * Handles calls from web pages whose JSON text carries a method_name and an optional params
 * object. invokeSdkNet handles "biliLogout". It reads HttpApi's private field o by reflection,
 * calls that object's deleteAccount(Context, String) with "0", logs out an owning WebViewDialog
 * and returns the decoded response body. invokeSdkMethod hides an owning WebViewDialog for "close"
 * and passes params to TrackEvent for "buriedPoint". Both return "Invalid" for unparsable JSON and
 * "ok" for unknown names. extractResponseBody and safeToString turn the reflected result into
 * text.
 */
package com.ralsatec.utils;

import android.content.Context;
import android.util.Log;

import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.data.JsData;
import com.ralsatec.data.WebViewHandler;
import com.ralsatec.dialog.WebViewDialog;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.http.HttpApi;
import com.ralsatec.http.HttpParamUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class WebBridge {

    private static String         logTag        = "frameLib";
    /**
     * These are the two keys the handlers read from the call's JSON.
     */
    public static   String[]      jsonKeys      = {"method_name", "params"};

    /**
     * Reads the byte field responseStream, gunzips it, decodes it with HttpParamUtils and returns
     * text. It returns "null" for a null response.
     */
    private static String extractResponseBody(Object response) {
        if (response == null) {
            return "null";
        }
        try {
            // 1. 反射获取 responseStream 字段（私有字段，需设置可访问）
            Field responseStreamField = response.getClass().getDeclaredField("responseStream");
            responseStreamField.setAccessible(true);

            // 2. 获取 byte[] 数据并转换为文本
            byte[] responseBytes = (byte[]) responseStreamField.get(response);
            String plainText = GzipUtils.decompress(responseBytes);

            // 3. 解码并返回
            return HttpParamUtils.decodeResponse(plainText);

        } catch (NoSuchFieldException e) {
            Log.w(logTag, "响应对象中未找到responseStream字段，使用兜底解析：" + e.getMessage());
            return safeToString(response);
        } catch (Exception e) {
            Log.e(logTag, "解析响应内容失败：", e);
            // Any other failure, such as a non-byte field or bad gzip data, becomes an error
            // string instead of an exception.
            return "解析失败：" + e.getMessage();
        }
    }

    private static String safeToString(Object obj) {
        if (obj == null) return "null";
        try {
            // 1. 优先调用toString()方法
            return obj.toString();
        } catch (Exception e) {
            // 2. 兜底：返回类名
            return "无法解析的对象：" + obj.getClass().getName();
        }
    }

    public static Object invokeSdkNet(WebViewHandler webHandler, String callbackId, String params) {

        try {
            Log.d(logTag, "invokeSdkNetNew");
            JSONObject eventArgs = JsData.parseJsonObject(params);
            if(eventArgs == null) {
                return "Invalid";
            }

            Log.d(logTag, "invokeSdkNet json: " + params);
            // optString gives "" for a missing key, which falls to the default branch and returns
            // "ok".
            String method_name = eventArgs.optString("method_name");

            switch (method_name) {
                case "biliLogout":
                    Field  oField        = HttpApi.class.getDeclaredField("o");
                    oField.setAccessible(true);
                    Object optionHelper  = oField.get(HttpApi.getInstance());
                    // getMethod finds only public methods, so a non-public deleteAccount throws
                    // and the call returns the failure string.
                    Method deleteAccount = optionHelper.getClass().getMethod("deleteAccount", new Class[]{Context.class, String.class});
                    Object result        = deleteAccount.invoke(optionHelper, new Object[]{webHandler.getContext(), "0"});

                    // The dialog logout runs after deleteAccount returns, whatever result it gave.
                    if(webHandler.getOwner() instanceof WebViewDialog) {
                        WebViewDialog webDialog = (WebViewDialog) webHandler.getOwner();
                        webDialog.kickAndLogout();
                    }

                    return extractResponseBody(result);
                default:
                    break;
            }

        } catch (Exception e) {
            ErrorReporter.report(e);
            // Reflection and invocation errors are reported, and the caller receives their message
            // as text.
            return "调用失败：" + e.getMessage();
        }

        return "ok";
    }

    /**
     * 页面关闭及埋点
     */
    public static Object invokeSdkMethod(WebViewHandler webHandler, String callbackId, String params) {

        try {
            Log.d(logTag, "invokeSdkMethodNew");
            JSONObject eventArgs = JsData.parseJsonObject(params);
            if(eventArgs == null) {
                return "Invalid";
            }

            Log.d(logTag, "invokeSdkMethod json: " + params);
            String     method_name = eventArgs.optString("method_name");
            // This is null when params is missing or not an object, and it is passed to TrackEvent
            // as is.
            JSONObject paramsObj   = eventArgs.optJSONObject("params");
            switch (method_name) {
                case "close": {
                    if(webHandler.getOwner() instanceof WebViewDialog) {
                        WebViewDialog webDialog = (WebViewDialog) webHandler.getOwner();
                        webDialog.hide();
                    }
                    break;
                }
                case "buriedPoint":
                    TrackEvent.trackBuriedPoint(webHandler.getContext(), paramsObj);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            // Errors are only reported; the caller still receives "ok".
            ErrorReporter.report(e);
        }

        return "ok";
    }
}
