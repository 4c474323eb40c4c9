/*
 * Runs the start-up config request through Utils.doNetWorkInit against the test server and checks
 * what it keeps. On success the callback gets an empty string, and the parsed config and
 * login-channel settings become readable. With the server down the callback gets error text and no
 * config is kept.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The start-up config (Utils.doNetWorkInit, as the login and authorise screens ask it) against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRequestTest extends StandIn {
    Activity activity;

    /**
     * Clears the static config that earlier tests left, so getResultConf reflects only this test's
     * request.
     */
    @Before
    public void noConfig() {
        Utils.resultConf = null;
        Utils.thirdLoginConf = new JSONObject();
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    String init() throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        Utils.doNetWorkInit(activity, answer::set);
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void configIsKeptAndGivesTheLoginChannelsSettings() throws Exception {
        assertEquals("", init());

        assertEquals("安全游戏", Utils.getResultConf().getPublishName());
        assertEquals(1, Utils.getResultConf().getAnnouncementSwitchConf().problemSwitch);
        Utils.initServerThirdConfig(activity);
        // Each expected value differs from the third argument passed, so the asserts tell the
        // server's setting apart from that argument.
        assertEquals("0", Utils.getThirdLoginConf("taptap", "enabled", "1"));
        assertEquals("1", Utils.getThirdLoginConf("wechat", "enabled", "0"));
    }

    @Test
    public void noServerGivesTheErrorTextAndNoConfig() throws Exception {
        server.stop();
        try {
            String answer = init();
            assertFalse(answer == null || answer.isEmpty());
            assertNull(Utils.getResultConf());
        } finally {
            // Brings back a new server, whose port may differ, and rewrites the meta-data URL so
            // later tests reach it.
            startServer();
            freshSession();
        }
    }
}
