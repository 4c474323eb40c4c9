package com.ralsatec.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start as the game makes it: its activity initialises the SDK through RalsaTec, the
 * official channel fetches the config from the stand-in server, the game hears init succeed and
 * asks for login, and the SDK's login screen opens in ZZActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest extends StandIn {

    @Test
    public void initFetchesTheConfigThenLoginOpensTheLoginScreen() throws Exception {
        Utils.resultConf = null;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        for (int i = 0; i < 200 && !game.received.contains("init onSuccess"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("init onSuccess", game.received.get(0));
        assertEquals("安全游戏", Utils.getResultConf().getPublishName());

        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(ZZActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("type", -1));
        Bundle data = started.getParcelableExtra("data");
        assertTrue(data.getBoolean("global.caller.login_auto_start"));
    }
}
