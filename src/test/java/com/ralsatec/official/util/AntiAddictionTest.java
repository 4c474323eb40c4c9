package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.KickOffDialog;
import com.ralsatec.official.floating.TouristSurplusTimeFloat;
import com.ralsatec.official.service.ServiceManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.SdkServer;

/**
 * The anti-addiction heartbeat in the game, against the stand-in server, which counts a tourist's
 * time on its own clock: OnlineDurationUtil reports every minute here (ten in the game).
 */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest extends StandIn {
    @SuppressWarnings("unchecked")
    public Map<String, Object> conf = (Map<String, Object>) server.content.get("conf");

    @After
    public void restore() {
        conf.put("forceKickOff", 0);
        OnlineDurationUtil.getInstance().stopReportTimer();
        OnlineDurationUtil.getInstance().setReportInterval(10);
        Constants.touristTipShown = false;
    }

    @Test
    public void aTouristSeesTheMinutesLeftAndTheCustomerServiceHintThenIsKickedOffAtZero() throws Exception {
        conf.put("forceKickOff", 1);
        OnlineDurationUtil.setKickOffDialogShown(app, false);
        OnlineDurationUtil.getInstance().setReportInterval(1);
        Utils.resultConf = null;
        ActivityController<GameActivity> front = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = front.get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(game).getNextStartedActivity()) != null);
        front.pause();
        ActivityController<ZZActivity> zz = Robolectric.buildActivity(ZZActivity.class, next[0]).setup();
        // The tourist entry of the login screens.
        AccountManager.handleLoginResult(zz.get(), AccountManager.getInstance(app).quickLogin("0"), null, null,
                false, false, true, false);
        waitFor(() -> zz.get().isFinishing());
        zz.pause();
        front.resume();
        zz.stop().destroy();
        waitFor(() -> game.received.get(game.received.size() - 1).startsWith("login onSuccess"));
        waitFor(() -> "60".contentEquals(TouristSurplusTimeFloat.getCurrent().timeText.getText()));

        // 63 s short of the tourist's hour: the heartbeat a minute on leaves three seconds.
        SdkServer.Account tourist = server.accounts.get(AccountManager.getInstance(app).getLoginName());
        tourist.playedSeconds = SdkServer.TOURIST_MINUTES * 60 - 63;
        long end = System.currentTimeMillis() + 80000;
        while (!Constants.touristTipShown) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The remaining-time tip slides in on the game's window.
        ShadowWindowManagerImpl windows = Shadow.extract(game.getWindowManager());
        String tip = app.getString(R.string.zzsdk_tourist_remaining_time_not_enough);
        assertTrue(windows.getViews().stream().anyMatch(view -> view instanceof LinearLayout
                && ((LinearLayout) view).getChildAt(0) instanceof TextView
                && tip.contentEquals(((TextView) ((LinearLayout) view).getChildAt(0)).getText())));
        // The heartbeat has customer service (the config's float turns it on): the float ball shows
        // on the game and plays its hint, after which it opens the customer-service page.
        assertEquals(game.findViewById(android.R.id.content), ServiceManager.peekInstance().getRootView().getParent());
        assertTrue(ServiceManager.peekInstance().kfMode);

        waitFor(() -> DialogManager.peekDialog(game) instanceof KickOffDialog);
        String kick = "kick 0 游客体验时间已用完，请实名认证后继续游戏";
        assertEquals(kick, game.received.get(game.received.size() - 1));

        // The kick-off dialog's button leaves: the game hears it too.
        ((KickOffDialog) DialogManager.peekDialog(game)).findViewById(R.id.zzsdk_dlg_btn_center).performClick();
        assertEquals(Arrays.asList(kick, kick), game.received.subList(game.received.size() - 2, game.received.size()));
        assertNull(DialogManager.getStack(game));
    }
}
