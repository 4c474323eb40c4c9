/*
 * Runs two ball scenarios in one test. First the float is turned off and a page's "kf" message
 * arrives through WebInterface; the next ball click opens KFActivity, and the float stays hidden.
 * Then removeBall resets the singletons, the config is loaded and HANHAI_THEME is set in the app's
 * meta-data, and the click opens HelpCenterActivity on the server's help page. click presses the
 * ball and returns the class of the activity it started.
 */
package com.ralsatec.official.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.floatdlg.HelpCenterActivity;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.WebInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The float ball's other targets: after a page's customer-service message it opens the
 * customer-service page once; with the Hanhai theme and the server's help centre on, the help
 * centre's page.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatBallTest extends StandIn {
    /**
     * Shared with click: the game activity that the activities are started from, and the last
     * intent it started.
     */
    Activity game;
    Intent opened;

    @After
    public void removeBall() {
        // release runs only when peekInstance returns a manager, so this teardown also works when
        // no ball exists.
        if (ServiceManager.peekInstance() != null) {
            ServiceManager.peekInstance().release();
        }
        FloatController.instance = null;
        // mainActivity is static and is set by the test, so it is cleared as well.
        Utils.mainActivity = null;
    }

    String click() throws InterruptedException {
        // The sleep lets background work post to the main looper, and idle runs that work before
        // the click.
        Thread.sleep(150);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceManager.peekInstance().getIcon().performClick();
        opened = shadowOf(game).getNextStartedActivity();
        ServiceManager.peekInstance().hidePanel();
        return opened.getComponent().getClassName();
    }

    @Test
    public void customerServiceHintThenHanhaiHelpCentre() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // What the SDK's init keeps: the game's activity.
        Utils.mainActivity = game;
        // The player turned the float off: the hint shows the ball for itself.
        RalsaTecManager.tryHideFloat(game);
        new WebInterface(game).receiveMsg("kf");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(KFActivity.class.getName(), click());
        assertEquals(true, FloatController.getInstance(game).isHidden());

        // Called mid-test, so the second scenario starts from no ball.
        removeBall();
        assertEquals(true, connection().getConf().isSuccess());
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putBoolean("HANHAI_THEME", true);
        RalsaTecManager.tryShowFloat(game, null);
        assertEquals(HelpCenterActivity.class.getName(), click());
        HelpCenterActivity page = Robolectric.buildActivity(HelpCenterActivity.class, opened).setup().get();
        assertEquals(server.baseUrl() + "help", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page(server.baseUrl() + "help", null).contains("找不到答案时请联系在线客服"));
    }
}
