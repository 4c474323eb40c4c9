/*
 * Builds SDK screens in two hosts: a ZZActivity opened with type -1 and a FloatDialog opened at
 * position 1. Each test pushes or clicks its way to a dialog, then reads DialogManager's top
 * dialog and the intents Robolectric records as started, checking contact info and problem-page
 * URLs against what the server serves. sdkActivity is also the host that OlderAccountScreensTest
 * uses for the dialogs it pushes by hand.
 */
package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.UrlConfig;
import com.ralsatec.official.floatdlg.FloatDialog;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.util.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The support screens: the problem menu of the float's settings, and the help-support screen
 * with the stand-in server's help info.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest extends StandIn {

    /** The SDK's activity with no screen of its own (a type that opens none). */
    public static ZZActivity sdkActivity() {
        return Robolectric.buildActivity(ZZActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZZActivity.class).putExtra("type", -1)).setup().get();
    }

    @Test
    public void helpSupportFillsTheContactsAndItsCallRowAsksThenDials() throws Exception {
        loginAsTourist();
        ZZActivity activity = sdkActivity();
        DialogManager.showDialogWithParams(activity, NewHelpSupportDialog.class, DialogManager.newParams());
        NewHelpSupportDialog dialog = (NewHelpSupportDialog) DialogManager.peekDialog(activity);
        // The contacts arrive asynchronously from the help-info request, so waitFor blocks until
        // the call text is filled.
        waitFor(() -> dialog.callText.getText().length() > 0);
        assertEquals("400-000-0000", dialog.callText.getText().toString());
        assertEquals("安全游戏服务", dialog.wechatText.getText().toString());
        // The server's help info is expected to carry no e-mail, so that row is hidden.
        assertEquals(View.GONE, dialog.emailLayout.getVisibility());

        // The call row does not dial at once: it first pushes CallTipDialog, and only that
        // dialog's confirm button starts the dial intent.
        dialog.callLayout.performClick();
        CallTipDialog tip = (CallTipDialog) DialogManager.peekDialog(activity);
        tip.findViewById(R.id.btnSure).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does not
        // place the call.
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertTrue(tip.isFinishing());
    }

    /** The float's settings, after a tourist's login with the server's config: its problem menu. */
    public FloatDialog problemMenu() {
        loginAsTourist();
        // The config request must succeed before the float opens, because the problem pages are
        // checked against it.
        assertTrue(connection().getConf().isSuccess());
        FloatDialog floatDialog = Robolectric.buildActivity(FloatDialog.class,
                new Intent(app, FloatDialog.class).putExtra("position", 1)).setup().get();
        // This settings row pushes ForgetPwdDialog, the problem menu, onto the float activity's
        // own dialog stack.
        floatDialog.findViewById(R.id.floatview_setting_forget_pwd_rl).performClick();
        return floatDialog;
    }

    @Test
    public void floatsProblemMenuOpensTheAccountProblemPageForThisDevice() throws Exception {
        // A fixed ANDROID_ID lets the account-problem URL be checked for the device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        FloatDialog floatDialog = problemMenu();
        ForgetPwdDialog menu = (ForgetPwdDialog) DialogManager.peekDialog(floatDialog);

        menu.accountProblemLayout.performClick();

        AccountProblemWebviewDialog page = (AccountProblemWebviewDialog) DialogManager.peekDialog(floatDialog);
        String url = shadowOf(page.webView).getLastLoadedUrl();
        // The URL is accountProblemUrl followed by a data= parameter that contains the device id,
        // and it ends with the productId parameter.
        assertTrue(url, url.startsWith(UrlConfig.accountProblemUrl + "data="));
        assertTrue(url, url.contains("device-7"));
        assertTrue(url, url.endsWith("&productId=" + Utils.getProductId(app)));
        assertTrue(page(url, null).contains("忘记密码可用绑定的手机找回"));
    }

    @Test
    public void floatsProblemMenuOpensThePayProblemPageOfThisProduct() throws Exception {
        FloatDialog floatDialog = problemMenu();
        ((ForgetPwdDialog) DialogManager.peekDialog(floatDialog)).rechargeProblemLayout.performClick();

        // The pay problem page opens outside the SDK through an ACTION_VIEW intent, unlike the
        // account page, which loads in a dialog's WebView.
        Intent open = shadowOf(floatDialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The expected URL is the server's problem/pay page with this app's product id as its
        // query.
        assertEquals(server.baseUrl() + "problem/pay?productId=" + Utils.getProductId(app), open.getDataString());
        assertTrue(page(open.getDataString(), null).contains("充值未到账时请稍候刷新"));
    }
}
