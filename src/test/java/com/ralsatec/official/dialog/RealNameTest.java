/*
 * Runs the full path from game to SDK login: GameActivity is built, the intent it starts is used
 * to build ZZActivity, and a phone-code login on LoginNewDialog leads to the real-name or notice
 * dialogs chosen by the server's "conf" map. Each test edits that shared map, and @Before and
 * @After set and reset its switches. The cached Utils.resultConf and the RequestThrottle timings
 * are cleared before each login so the edited config is fetched again. confirmNotice closes
 * ZZActivity and returns the last message GameActivity received, which the tests expect to begin
 * with "login onSuccess".
 */
package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.ShakeState;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.SdkServer;

/**
 * What follows a login in the game, against the stand-in server: the real-name form or the login
 * notice, as the config says, before ZZActivity closes and the game hears the login; and the
 * launch notice at init.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends StandIn {
    public GameActivity game;
    @SuppressWarnings("unchecked")
    public Map<String, Object> conf = (Map<String, Object>) server.content.get("conf");

    @SuppressWarnings("unchecked")
    public Map<String, Object> switches() {
        // The "announcementSwitch" entry must already exist as a map that accepts put, because the
        // setup and teardown write into it.
        return (Map<String, Object>) conf.get("announcementSwitch");
    }

    @Before
    public void loginNoticeOn() {
        // Each test starts with the login notice switched on, so every login ends at
        // LGameAnnouncementDialog, which confirmNotice waits for.
        switches().put("noticeLogin", 1);
    }

    @After
    public void restoreConf() {
        // Undoes each test's edits to the shared config and lifts the shake lock that the forced
        // form sets.
        conf.remove("realName");
        switches().put("noticeLogin", 0);
        switches().put("noticePre", 0);
        ShakeState.shakeLocked = false;
    }

    /** The game starts and logs in with a texted code; the login screens stay in ZZActivity. */
    public ActivityController<ZZActivity> phoneLogin(String phone) throws Exception {
        // Dropping the cached config forces a fresh fetch that sees the edited conf, and clearing
        // the throttle lets this login's requests go through at once.
        Utils.resultConf = null;
        RequestThrottle.lastCallTimes.clear();
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polls for; that intent is then
        // used to build ZZActivity.
        waitFor(() -> (next[0] = shadowOf(game).getNextStartedActivity()) != null);
        ActivityController<ZZActivity> zz = Robolectric.buildActivity(ZZActivity.class, next[0]).setup();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginNewDialog);
        LoginNewDialog dialog = (LoginNewDialog) DialogManager.peekDialog(zz.get());
        dialog.protocolCheckBox.setChecked(true);
        ((EditText) dialog.findViewById(R.id.editTextPhone)).setText(phone);
        dialog.findViewById(R.id.btnGetCode).performClick();
        waitFor(() -> server.lastCode(phone) != null);
        ((EditText) dialog.findViewById(R.id.editTextCode)).setText(server.lastCode(phone));
        // The code's countdown outlives the screen; it ends with the test.
        waitFor(dialog::isCountdownRunning);
        dialog.stopCountdown();
        return zz;
    }

    /** The player confirms the login notice; ZZActivity closes and the game hears the login. */
    public String confirmNotice(ActivityController<ZZActivity> zz) throws Exception {
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LGameAnnouncementDialog);
        ((LGameAnnouncementDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.lgame_confirm_btn).performClick();
        waitFor(() -> zz.get().isFinishing());
        // Taking ZZActivity through to destroy and idling the main looper lets the login result
        // reach the game before it is read.
        zz.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the newest message the game received is returned; callers check its prefix.
        return game.received.get(game.received.size() - 1);
    }

    @Test
    public void theForcedFormRefusesABadIdNumberThenTheLockLifts() throws Exception {
        // Real-name enabled and forced: the form must appear, and shaking stays locked while it is
        // open.
        conf.put("realName", Map.of("enabled", 1, "force", 1));
        ActivityController<ZZActivity> zz = phoneLogin("13800007777");
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof NewRealNameDialog);
        NewRealNameDialog form = (NewRealNameDialog) DialogManager.peekDialog(zz.get());
        assertTrue(ShakeState.shakeLocked);

        ((EditText) form.findViewById(R.id.real_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.card_id_et)).setText("11010119900101123");
        // The 17-character ID number is rejected on the device with the format toast and the form
        // stays open; the 18-character one below, ending in X, is accepted.
        form.findViewById(R.id.confirm_btn).performClick();
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.card_id_et)).setText("11010119900101123X");
        form.findViewById(R.id.confirm_btn).performClick();
        // The login notice still follows the form, because the notice switch is on.
        String heard = confirmNotice(zz);

        SdkServer.Account account = server.accounts.get("13800007777");
        assertEquals("11010119900101123X", account.idCard);
        assertEquals("张三", account.realName);
        // heard is passed as the assertion message, so a failure shows what the game actually
        // received.
        assertTrue(heard, heard.startsWith("login onSuccess"));
    }

    @Test
    public void anUnforcedPromptCanBePutOffAndTheLoginGoesOn() throws Exception {
        conf.put("realName", Map.of("enabled", 1, "force", 0));
        ActivityController<ZZActivity> zz = phoneLogin("13800009999");
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof PreRealNameDialog);
        ((PreRealNameDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.btn_real_name_next_time).performClick();
        // Choosing "next time" skips the unforced form, the login still completes, and the server
        // stores an empty ID number.
        String heard = confirmNotice(zz);

        assertTrue(heard, heard.startsWith("login onSuccess"));
        assertTrue(server.accounts.get("13800009999").idCard.isEmpty());
    }

    @Test
    public void theNoticesShowWhereTheConfigSays() throws Exception {
        ActivityController<ZZActivity> zz = phoneLogin("13800008888");
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LGameAnnouncementDialog);
        LGameAnnouncementDialog notice = (LGameAnnouncementDialog) DialogManager.peekDialog(zz.get());
        // The notice dialog's first tab carries the login notice's title.
        assertEquals("登录公告", ((RadioButton) notice.radioGroup.getChildAt(0)).getText().toString());
        String heard = confirmNotice(zz);
        assertTrue(heard, heard.startsWith("login onSuccess"));

        // Where noticePre says, the launch notice holds the game before its init is reported.
        switches().put("noticePre", 1);
        Utils.resultConf = null;
        // A second GameActivity with the launch notice switched on; the notice is pushed on the
        // game activity itself, not on ZZActivity.
        GameActivity held = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The wait covers both the dialog type and its title text before the WebView is inspected.
        waitFor(() -> DialogManager.peekDialog(held) instanceof PreAnnouncementDialog
                && "开服公告".contentEquals(((PreAnnouncementDialog) DialogManager.peekDialog(held)).titleView.getText()));
        String url = shadowOf(((PreAnnouncementDialog) DialogManager.peekDialog(held)).webView).getLastLoadedUrl();
        // The notice's WebView loads the server's notice/pre page, whose body page() then fetches
        // for the text check.
        assertEquals(server.baseUrl() + "notice/pre", url);
        assertTrue(page(url, null).contains("新服今日十点开启，欢迎进入游戏。"));
        // No message has reached the game yet, because the launch notice holds back the init
        // report.
        assertTrue(held.received.isEmpty());
    }
}
