/*
 * Runs the outer layer's account screens on Robolectric against the SdkServer that the base class
 * StandIn provides, together with app, loginAsTourist and page. The activation-code screen is
 * driven through its input and confirm button, with a login listener recording each outcome in
 * order. The deletion page's WebView bridge is called directly through its registered Java
 * interfaces, as the page script would call it. Network work finishes off the main thread and
 * reports back through the main looper, so await polls and idles until the expected change shows.
 * Consts.jsBridgeName is static and shared by every test, which is why it is reset after each one.
 */
package com.ralsatec.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.data.Consts;
import com.ralsatec.data.InvokeProxyAsync;
import com.ralsatec.data.JsData;
import com.ralsatec.dialog.ActiveCodeDialog;
import com.ralsatec.dialog.DialogStack;
import com.ralsatec.dialog.WebViewDialog;
import com.ralsatec.listener.ILoginListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.utils.DeviceIdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import server.SdkServer;

/**
 * The outer layer's account screens against the stand-in server: the activation-code screen and
 * the account-deletion page's bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OuterAccountScreensTest extends StandIn {

    /**
     * Up to 500 rounds of 10 ms, about five seconds of real time, idling the main looper each
     * round; the final assert makes a timeout fail instead of passing silently.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void activationCodeScreenRefusesAWrongCodeThenLogsInWithAGoodOne() throws Exception {
        // Logs in as a tourist on the server and returns the token; AccountManager then holds that
        // account's id and name.
        String token = loginAsTourist();
        AccountManager account = AccountManager.getInstance(app);
        // Each listener callback appends one line, so both the count and the order of outcomes can
        // be asserted.
        final List<String> heard = new ArrayList<>();
        RalsaTec.getInstance().setLoginListener(new ILoginListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                heard.add("success " + userInfo.getUid());
            }

            @Override
            public void onFailed(String msg) {
                heard.add("failed " + msg);
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo(account.getUserId(), account.getUserName(), token);
        // The pending flag is set so that a successful activation can be seen clearing it.
        DeviceIdManager.getInstance().setLoginPending(true);
        // The dialog gets the logged-in user under key_content.
        DialogStack.open(activity, ActiveCodeDialog.class,
                DialogStack.newParams().putChained("key_content", user).putChained("key_callback", 0));
        ActiveCodeDialog dialog = (ActiveCodeDialog) DialogStack.peekTop(activity);
        // Ids are looked up by resource name through ResourceUtils, at run time.
        EditText input = dialog.findViewById(ResourceUtils.getId(activity, "hu_edt_active"));

        input.setText("WRONG-1");
        dialog.findViewById(ResourceUtils.getId(activity, "hu_btn_confirm")).performClick();
        await(() -> heard.size() == 1);
        // A wrong code reaches onFailed with the server's error message, and the dialog stays open
        // for another try.
        assertEquals("failed 激活码错误", heard.get(0));
        assertTrue(dialog.isShowing());

        // A code the server accepts.
        input.setText("ACT-2024-0001");
        dialog.findViewById(ResourceUtils.getId(activity, "hu_btn_confirm")).performClick();
        await(() -> heard.size() == 2);
        assertEquals("success " + account.getUserId(), heard.get(1));
        assertFalse(DeviceIdManager.getInstance().isLoginPending());
        // Success closes the dialog, leaving the stack empty.
        assertNull(DialogStack.peekTop(activity));
    }

    @Test
    public void deletionPageBridgeAppliesForDeletionAndKicksThePlayer() throws Exception {
        String token = loginAsTourist();
        final List<String> kicks = new ArrayList<>();
        // Records each kick as its code and message.
        RalsaTec.getInstance().setKickListener((code, msg) -> kicks.add(code + " " + msg));
        // Marked as logged in, so the kick can be seen clearing it.
        DeviceIdManager.getInstance().setLoggedIn(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogStack.open(activity, WebViewDialog.class,
                DialogStack.newParams().putChained("logout_url", server.baseUrl() + "logout"));
        WebViewDialog dialog = (WebViewDialog) DialogStack.peekTop(activity);
        WebView webView = dialog.findViewById(ResourceUtils.getId(activity, "activity_web_view"));
        ShadowWebView shadow = shadowOf(webView);
        // The dialog loads logout_url with lang=zh-CN appended.
        assertEquals(server.baseUrl() + "logout?lang=zh-CN", shadow.getLastLoadedUrl());
        // Fetches the page text from the server to show the URL serves the deletion page.
        assertTrue(page(shadow.getLastLoadedUrl(), null).contains("注销账号"));

        InvokeProxyAsync net = (InvokeProxyAsync) shadow.getJavascriptInterface("__j000_invoke_func_invokeSdkNet");
        // Returns RET_OK at once for task $1_1.1; the request and its answer to the page follow
        // asynchronously.
        assertEquals(JsData.RET_OK, net.task("$1_1.1", "{\"method_name\":\"biliLogout\",\"params\":\"\"}"));
        await(() -> shadow.getLastEvaluatedJavascript() != null);

        SdkServer.Account marked = server.account(token);
        // The server recorded the deletion request by setting a creation time.
        assertTrue(marked.logoutCreateTime > 0);
        assertTrue(shadow.getLastEvaluatedJavascript(),
                shadow.getLastEvaluatedJavascript().contains(String.valueOf(marked.logoutActionTime)));
        assertEquals(1, kicks.size());
        // The deletion kicks the player exactly once, with code 103 and the message shown.
        assertEquals("103 账号注销触发踢下线", kicks.get(0));
        assertFalse(DeviceIdManager.getInstance().isLoggedIn());
    }

    @Test
    public void deletionPageClosesItselfAndTheGameTurnsBack() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The game is landscape before the dialog opens, so the dialog's switch to portrait and
        // the later restore can both be seen.
        game.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        DialogStack.open(game, WebViewDialog.class,
                DialogStack.newParams().putChained("logout_url", server.baseUrl() + "logout"));
        WebViewDialog dialog = (WebViewDialog) DialogStack.peekTop(game);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());

        WebView webView = dialog.findViewById(ResourceUtils.getId(game, "activity_web_view"));
        InvokeProxyAsync method = (InvokeProxyAsync) shadowOf(webView).getJavascriptInterface("__j000_invoke_func_invokeSdkMethod");
        // The page's close call, answered with RET_OK at once; the dialog closes afterwards on the
        // main looper.
        assertEquals(JsData.RET_OK, method.task("$1_1.1", "{\"method_name\":\"close\",\"params\":{}}"));
        await(() -> DialogStack.peekTop(game) == null);
        assertFalse(dialog.isShowing());
        // Closing the dialog puts back the orientation the game had requested before.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
    }

    /** The deletion page sets the bridge's name for every later page; other tests' pages get the default. */
    @After
    public void defaultBridgeName() {
        // "hsdk" is the default name other tests expect.
        Consts.jsBridgeName = "hsdk";
    }
}
