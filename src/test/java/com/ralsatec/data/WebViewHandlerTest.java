/*
 * Builds a WebViewHandler on a Robolectric activity, registers one synchronous and one
 * asynchronous call, and checks both halves of the bridge. One half is the script served in place
 * of the page's hsdk.js; the other is the Java interfaces that script calls by name. The generated
 * script is matched as exact text, so any change in the generator's spacing, argument order or
 * naming breaks these asserts. The async result arrives through the main looper, which the test
 * idles until the WebView has evaluated it.
 */
package com.ralsatec.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatec.bean.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class WebViewHandlerTest {

    @Test
    public void bridgeScriptServesTheRegisteredCallsAndTheirAnswersComeBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // setInitData's JSON is pasted unchanged into the script's data field, and the names after
        // each handler become the JavaScript parameters that the script packs into one JSON
        // object.
        WebViewHandler handler = new WebViewHandler(activity, this).init()
                .setInitData("{\"gid\":7}")
                .addInvokeSDK("greet", (h, name, json) -> "hello " + JsData.parseJsonObject(json).optString("who"), "who")
                .addInvokeSDKAsync("roleInfo", (h, name, json) -> {
                    RoleInfo role = new RoleInfo();
                    role.setRoleName(JsData.parseJsonObject(json).optString("params"));
                    role.setServerId("s1");
                    return role;
                }, "method_name", "params");
        WebView webView = handler.getWebView();
        ShadowWebView shadow = shadowOf(webView);
        WebViewClient client = shadow.getWebViewClient();

        // The page's <script src=".../hsdk.js"> is answered with the generated bridge.
        WebResourceResponse response = client.shouldInterceptRequest(webView, "https://game.example/page/hsdk.js");
        // The intercepted response carries the script as a stream, read whole as UTF-8.
        String script = read(response.getData());
        assertEquals("application/x-javascript", response.getMimeType());
        // The async helper from Consts.js0_async comes first, followed by the hsdk object whose
        // data field holds the init JSON.
        assertTrue(script, script.startsWith(Consts.js0_async + ";\nconst hsdk={\n  data:{\"gid\":7},\n"));
        assertTrue(script, script.contains("greet: (who) => new Promise((resolve, reject) => resolve(eval("
                + "__j000_invoke_func_greet.task.apply(__j000_invoke_func_greet, [JSON.stringify({who})]))))"));
        // An async entry passes the task id ahead of the packed JSON, so the Java side knows which
        // page promise to settle.
        assertTrue(script, script.contains("roleInfo: (method_name,params) => j000_async.asyncCall(10, taskId => "
                + "__j000_invoke_func_roleInfo.task.apply(__j000_invoke_func_roleInfo, [taskId, JSON.stringify({method_name,params})]))"));
        // An android entry is present that the test didn't register; it calls its interface with
        // an empty string.
        assertTrue(script, script.contains("android: () => new Promise((resolve, reject) => resolve(eval(__j000_invoke_func_android.task(''))))"));
        // Any other request returns null, so the WebView loads it normally.
        assertNull(client.shouldInterceptRequest(webView, "https://game.example/page/app.js"));

        // The sync call answers at once; the async call answers "ok", then hands its result to the page.
        InvokeProxy greet = (InvokeProxy) shadow.getJavascriptInterface("__j000_invoke_func_greet");
        // The synchronous answer is returned JSON-encoded, so the string hello Ann arrives wrapped
        // in quotes.
        assertEquals("\"hello Ann\"", greet.task("{\"who\":\"Ann\"}"));
        InvokeProxyAsync roleInfo = (InvokeProxyAsync) shadow.getJavascriptInterface("__j000_invoke_func_roleInfo");
        // The async call returns RET_OK at once; its result is produced later for the task id
        // $1_2.5.
        assertEquals(JsData.RET_OK, roleInfo.task("$1_2.5", "{\"method_name\":\"get\",\"params\":\"Hero\"}"));
        // Up to 500 rounds of 10 ms, idling the main looper each time so the posted evaluate call
        // runs.
        for (int i = 0; i < 500 && shadow.getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result reaches the page as a javascript: URL calling j000_async.ret with the same
        // task id and the RoleInfo as JSON.
        assertEquals("javascript:j000_async.ret('$1_2.5', {\"roleName\":\"Hero\",\"serverId\":\"s1\"})",
                shadow.getLastEvaluatedJavascript());
    }

    /**
     * Reads the whole stream into memory and decodes it as UTF-8; transferTo needs Java 9 or
     * later.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
