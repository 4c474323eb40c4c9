/*
 * Drives the SDK's start-up jobs end to end under Robolectric. A GameActivity is built, its init
 * result is awaited, and each screen the game starts is rebuilt as a ZZActivity from the captured
 * intent. The helpers share the game field: startGame must run first, openedScreen picks up any
 * later screen the game starts, and closed must follow each screen so its result reaches the game.
 * Tests read outcomes from the game's received list, its user, toasts and the dialog on top of
 * DialogManager, and textedCode polls the server's inspection endpoint for phone codes.
 */
package com.ralsatec.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.RalsaTec;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.dialog.AccountLoginNewDialog;
import com.ralsatec.official.dialog.AlertBuilder;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.LoginHistoryNewDialog;
import com.ralsatec.official.dialog.LoginNewDialog;
import com.ralsatec.official.dialog.ProtocolWebDialog;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.floatdlg.FloatDialog;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.service.ServiceManager;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs of the start as the game calls them on RalsaTec: each opens the SDK's screens in
 * ZZActivity, and the result reaches the game's listener when the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends StandIn {
    /**
     * Set by startGame. Its received list holds one string per listener callback, read through
     * last(), and user holds the signed-in account, which is null again after a logout.
     */
    public GameActivity game;

    /** The game starts: init, then its login call opens the login screens. */
    public ActivityController<ZZActivity> startGame() throws InterruptedException {
        // Utils.resultConf and the throttle's call times are static, so they carry over between
        // tests in one process; emptying them lets each start begin the same way.
        Utils.resultConf = null;
        RequestThrottle.lastCallTimes.clear();
        // setup() takes the game through create, start and resume. The init result arrives later,
        // so it is polled for before any screen is looked for.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitFor(() -> game.received.contains("init onSuccess"));
        return openedScreen();
    }

    public ActivityController<ZZActivity> openedScreen() throws InterruptedException {
        // A one-slot array lets the polling lambda hand the intent out, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so each screen is
        // seen once and a later call finds the next one.
        waitFor(() -> (next[0] = shadowOf(game).getNextStartedActivity()) != null);
        // Robolectric does not launch started activities itself, so the screen is built here from
        // the captured intent; idling the main looper then runs the work it posted during setup.
        ActivityController<ZZActivity> zz = Robolectric.buildActivity(ZZActivity.class, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return zz;
    }

    /** Waits until the SDK's window finishes, then closes it as Android would. */
    public void closed(ActivityController<ZZActivity> zz) throws InterruptedException {
        waitFor(() -> zz.get().isFinishing());
        // finish() only flags the activity, so the rest of its lifecycle is driven here as the
        // system would. The looper is then idled so anything posted on teardown runs before the
        // caller reads the game's callbacks.
        zz.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String last() {
        // Throws when nothing has been received yet.
        return game.received.get(game.received.size() - 1);
    }

    public void phoneLogin(ActivityController<ZZActivity> zz, String phone) throws Exception {
        // The dialog appears after the screen starts, not during setup, so it is polled for rather
        // than read at once.
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginNewDialog);
        LoginNewDialog dialog = (LoginNewDialog) DialogManager.peekDialog(zz.get());
        // Consent is ticked first; theConsentAlertLinksThePrivacyPolicy shows that requesting a
        // code without it raises an alert instead.
        dialog.protocolCheckBox.setChecked(true);
        ((EditText) dialog.findViewById(R.id.editTextPhone)).setText(phone);
        dialog.findViewById(R.id.btnGetCode).performClick();
        String[] code = new String[1];
        // textedCode gives null until the server holds a code for this number.
        waitFor(() -> (code[0] = textedCode(phone)) != null);
        ((EditText) dialog.findViewById(R.id.editTextCode)).setText(code[0]);
        // No tap follows the typed code; the screen finishing after it is what ends this login.
        closed(zz);
        // The code's countdown outlives the screen; it ends with the test.
        dialog.stopCountdown();
    }

    @Test
    public void loginReachesTheGameAndShowsTheFloatBall() throws Exception {
        phoneLogin(startGame(), "13800003333");

        // A new phone number must sign in with itself as username. The float ball's root must then
        // sit in the game's content view, and tapping its icon must start FloatDialog.
        assertTrue(last(), last().startsWith("login onSuccess"));
        assertEquals("13800003333", game.user.getUsername());
        View ball = ServiceManager.peekInstance().getRootView();
        assertSame(game.findViewById(android.R.id.content), ball.getParent());
        ServiceManager.peekInstance().getIcon().performClick();
        assertEquals(FloatDialog.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountLoginAfterAWrongPassword() throws Exception {
        // register answers through a callback, so its result is captured in a one-slot array and
        // polled.
        BaseResult[] made = new BaseResult[1];
        AccountRequests.getInstance().register(app, "zz", "player7", "secret7", connection().regGetCode().getCode(), null,
                r -> made[0] = r);
        waitFor(() -> made[0] != null);
        assertTrue(made[0].getErrDesc(), made[0].isSuccess());
        // The prefix and name combine into zzplayer7. Removing it from the local store stops the
        // start from logging it in by itself (see theNextStartLogsInTheSavedAccount), so the login
        // screen is shown.
        AccountStore.getInstance(app).removeAccount("zzplayer7");
        ActivityController<ZZActivity> zz = startGame();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginNewDialog);
        ((LoginNewDialog) DialogManager.peekDialog(zz.get())).openAccountLogin();
        AccountLoginNewDialog dialog = (AccountLoginNewDialog) DialogManager.peekDialog(zz.get());
        dialog.protocolCheckBox.setChecked(true);
        ((EditText) dialog.findViewById(R.id.edit_zzsdk_account)).setText("zzplayer7");
        ((EditText) dialog.findViewById(R.id.edit_zzsdk_pwd)).setText("wrong77");
        dialog.findViewById(R.id.btnLogin).performClick();
        // The toast is read only once the dialog stops loading, when the failed request has
        // returned.
        waitFor(() -> !dialog.isLoading());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // The failed attempt moments ago is still on record, so the throttle is emptied or the
        // retry could be held back.
        RequestThrottle.lastCallTimes.clear();
        ((EditText) dialog.findViewById(R.id.edit_zzsdk_pwd)).setText("secret7");
        dialog.findViewById(R.id.btnLogin).performClick();
        closed(zz);
        assertTrue(last(), last().startsWith("login onSuccess"));
        assertEquals("zzplayer7", game.user.getUsername());
    }

    @Test
    public void theNextStartLogsInTheSavedAccount() throws Exception {
        phoneLogin(startGame(), "13800005555");
        String uid = game.user.getUid();

        // No input is given: the second start logs the saved account in by itself, finishes its
        // screen and reports the same uid.
        closed(startGame());
        assertTrue(last(), last().startsWith("login onSuccess"));
        assertEquals(uid, game.user.getUid());
    }

    @Test
    public void closingTheLoginScreenIsACancel() throws Exception {
        ActivityController<ZZActivity> zz = startGame();
        // Finishing the screen with no login must reach the game as a cancel.
        zz.get().finish();
        closed(zz);

        assertEquals("login onCancel", last());
    }

    @Test
    public void switchAccountLogoutAndExitReachTheGame() throws Exception {
        phoneLogin(startGame(), "13800004444");

        RalsaTec.getInstance().switchAccount(game);
        ActivityController<ZZActivity> zz = openedScreen();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginHistoryNewDialog);
        ListView list = ((LoginHistoryNewDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.history_list_view);
        // Row 0 is the account that just logged in; tapping it completes the switch.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        closed(zz);
        assertTrue(last(), last().startsWith("switchAccount onSuccess"));

        RalsaTec.getInstance().logout(game);
        waitFor(() -> last().equals("logout onSuccess"));
        // A logout hides the float ball, and exit then finishes the game activity.
        assertTrue(FloatController.instance.isHidden());
        RalsaTec.getInstance().exit(game);
        waitFor(() -> last().equals("exit onSuccess"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void theConsentLineOpensTheAgreementAndThePrivacyPolicy() throws Exception {
        ActivityController<ZZActivity> zz = startGame();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginNewDialog);
        TextView line = ((LoginNewDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.zzsdk_tv_lg_protocol);

        // Span 0 must open the user agreement and span 1 the privacy policy. The last check
        // fetches the privacy page itself and looks for its heading.
        assertEquals(server.baseUrl() + "agreement", tapLink(zz, line, 0));
        assertEquals(server.baseUrl() + "privacy", tapLink(zz, line, 1));
        assertTrue(page(server.baseUrl() + "privacy", null).contains("<h3>隐私政策</h3>"));
    }

    @Test
    public void theConsentAlertLinksThePrivacyPolicy() throws Exception {
        ActivityController<ZZActivity> zz = startGame();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginNewDialog);
        LoginNewDialog dialog = (LoginNewDialog) DialogManager.peekDialog(zz.get());
        ((EditText) dialog.findViewById(R.id.editTextPhone)).setText("13800006666");
        dialog.findViewById(R.id.btnGetCode).performClick();
        // Consent is left unticked, so the code request raises an alert, and its second link must
        // also open the privacy policy.
        AlertBuilder alert = (AlertBuilder) ShadowDialog.getLatestDialog();

        assertEquals(server.baseUrl() + "privacy", tapLink(zz, alert.contentView, 1));
    }

    /** Taps the link'th link of a text, as a tap lands; the address of the protocol page it opened. */
    public String tapLink(ActivityController<ZZActivity> zz, TextView text, int link) {
        // Spans are indexed as getSpans returns them, and an index past the end throws. Each tap
        // must leave a ProtocolWebDialog on top whose web view loaded the URL it reports.
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[link].onClick(text);
        ProtocolWebDialog page = (ProtocolWebDialog) DialogManager.peekDialog(zz.get());
        assertEquals(page.protocolUrl, shadowOf(page.webView).getLastLoadedUrl());
        return page.protocolUrl;
    }

    @Test
    public void aBuyWithAnExpiredTokenEndsTheSession() throws Exception {
        phoneLogin(startGame(), "13800006666");
        // With the session's token expired, the purchase screen must show the expiry toast, log
        // out and clear the game's user.
        server.expireToken(game.user.getToken());

        game.buy("gem60", "60钻石", 600, "cp-1");
        closed(openedScreen());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("logout onSuccess", last());
        assertNull(game.user);
    }

    /** The code the stand-in "texted" to phone, from its inspection call; null before. */
    public String textedCode(String phone) {
        // Any failure, such as an error response before a code exists, gives null so the caller
        // keeps polling.
        try (InputStream in = new URL(server.baseUrl() + "_standin/sms?phone=" + phone).openStream()) {
            String code = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString("code", "");
            // optString turns a JSON null into the text null, so that text and the empty default
            // both mean no code yet.
            return code.isEmpty() || code.equals("null") ? null : code;
        } catch (Exception e) {
            return null;
        }
    }
}
