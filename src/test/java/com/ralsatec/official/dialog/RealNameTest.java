package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Constants;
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
import org.robolectric.shadows.ShadowToast;

import server.SdkServer;

/**
 * What follows a login, against the stand-in server: the game's init has fetched the config and the
 * notices; a tourist logs in (the login screens stand in a plain host activity) and
 * AccountManager.handleLoginResult goes on to the real-name form or the login notice, as the config
 * says.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends StandIn {
    public static class Host extends Activity implements ActivityMarker {
    }

    public Activity host;
    @SuppressWarnings("unchecked")
    public Map<String, Object> conf = (Map<String, Object>) server.content.get("conf");

    @SuppressWarnings("unchecked")
    public Map<String, Object> switches() {
        return (Map<String, Object>) conf.get("announcementSwitch");
    }

    @Before
    public void startGameAndOpenHost() throws Exception {
        Utils.resultConf = null;
        Constants.resultAnnouncement = null;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitFor(() -> game.received.contains("init onSuccess"));
        host = Robolectric.buildActivity(Host.class).setup().get();
        LoginStateManager.getInstance().onLoginOpen();
    }

    @After
    public void restoreConf() {
        conf.remove("realName");
        switches().put("noticePre", 0);
        ShakeState.shakeLocked = false;
        Utils.resultConf = null;
    }

    public SdkServer.Account loginTourist() {
        AccountManager.handleLoginResult(host, AccountManager.getInstance(app).quickLogin("0"), null, null,
                false, false, true, false);
        return server.accounts.get(AccountManager.getInstance(app).getLoginName());
    }

    @Test
    public void theForcedFormRefusesABadIdNumberThenTheLockLifts() throws Exception {
        conf.put("realName", Map.of("enabled", 1, "force", 1));
        Utils.resultConf = connection().getConf();
        SdkServer.Account account = loginTourist();
        waitFor(() -> DialogManager.peekDialog(host) instanceof NewRealNameDialog);
        NewRealNameDialog form = (NewRealNameDialog) DialogManager.peekDialog(host);
        assertTrue(ShakeState.shakeLocked);
        assertFalse(LoginStateManager.getInstance().hasLoginInfo());

        ((EditText) form.findViewById(R.id.real_name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.card_id_et)).setText("11010119900101123");
        form.findViewById(R.id.confirm_btn).performClick();
        assertEquals("身份证号码格式错误", ShadowToast.getTextOfLatestToast());
        assertTrue(ShakeState.shakeLocked);

        ((EditText) form.findViewById(R.id.card_id_et)).setText("11010119900101123X");
        form.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> !(DialogManager.peekDialog(host) instanceof NewRealNameDialog));

        assertEquals("11010119900101123X", account.idCard);
        assertEquals("张三", account.realName);
        assertFalse(ShakeState.shakeLocked);
        assertTrue(LoginStateManager.getInstance().hasLoginInfo());
        assertTrue(DialogManager.peekDialog(host) instanceof LGameAnnouncementDialog);
    }

    @Test
    public void theLoginNoticeShowsTheServersNoticesWhereTheConfigSays() throws Exception {
        loginTourist();
        waitFor(() -> DialogManager.peekDialog(host) instanceof LGameAnnouncementDialog);
        LGameAnnouncementDialog notice = (LGameAnnouncementDialog) DialogManager.peekDialog(host);
        assertEquals("登录公告", ((RadioButton) notice.radioGroup.getChildAt(0)).getText().toString());
        notice.findViewById(R.id.lgame_confirm_btn).performClick();
        assertNull(DialogManager.getStack(host));

        // With the config's noticeLogin off, the login screens close at once.
        Utils.getResultConf().getAnnouncementSwitchConf().noticeLoginSwitch = 0;
        Constants.resultAnnouncement = null;
        loginTourist();
        waitFor(() -> Constants.resultAnnouncement != null);
        assertNull(DialogManager.getStack(host));

        // Where noticePre says, the launch notice holds the game before its init is reported.
        switches().put("noticePre", 1);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitFor(() -> DialogManager.peekDialog(game) instanceof PreAnnouncementDialog
                && "开服公告".contentEquals(((PreAnnouncementDialog) DialogManager.peekDialog(game)).titleView.getText()));
        assertTrue(game.received.isEmpty());
    }
}
