/*
 * Drives DownloadService under Robolectric the way the game does: it starts the service, binds
 * through DownloadBinder, runs the worker and then watches the service's shadow for what the
 * service does on its own. The first test checks the foreground notification and its silent
 * channel. It then jumps the clock past the runtime limit and polls until the worker has stopped
 * the service and logged, in order, a tick and an unbind request under the GameActivity tag. The
 * second test checks when the limit's start time is taken: a repeated start keeps it, and a start
 * after Shutdown resets it.
 */
package com.misaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The game starts, binds and drives the service; the tests play its part. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /**
     * The runtime limit the tests step over; the second test expects IsForegroundRuntimeExceeded
     * to be true once exactly these five hours have passed since the first start.
     */
    private static final Duration LIMIT = Duration.ofHours(5);

    @Test
    public void runsInTheForegroundUntilItsTimeIsUpThenStopsAndAsksTheGameToUnbind() throws Exception {
        // startCommand(0, 1) calls onStartCommand with start id 1, which is what puts the service
        // in the foreground, so the notification can be read straight away.
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);
        // onBind is given a null Intent, and the cast fails unless onBind returns a
        // DownloadBinder; GetDownloadService hands back the running instance.
        DownloadService service = ((DownloadService.DownloadBinder) controller.get().onBind(null)).GetDownloadService();
        ShadowService shadow = shadowOf(service);
        // The shadow keeps the last notification passed to startForeground.
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("download.service", notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created with IMPORTANCE_NONE, so the ongoing notification makes no sound
        // and no popup.
        assertEquals(NotificationManager.IMPORTANCE_NONE, manager.getNotificationChannel("download.service").getImportance());

        // The worker runs on its own thread, so the test can only move the shadow clock and then
        // wait for it.
        service.StartDownloadThread();
        ShadowSystemClock.advanceBy(LIMIT);
        // The worker looks at the clock after each 5-second heartbeat.
        for (int i = 0; i < 100 && !shadow.isStoppedBySelf(); i++) {
            // Up to 100 rounds of 100 ms, about ten seconds of real time, for the worker's next
            // clock check to stop the service.
            Thread.sleep(100);
        }
        assertTrue(shadow.isStoppedBySelf());
        assertTrue(shadow.isForegroundStopped());
        // The worker's tick is the first line logged under the GameActivity tag.
        assertEquals("BackgroundTick", ShadowLog.getLogsForTag("GameActivity").get(0).msg);

        // The worker posts the unbind to the main thread right after it stops the service.
        for (int i = 0; i < 50 && ShadowLog.getLogsForTag("GameActivity").size() < 2; i++) {
            // Up to 50 rounds of 100 ms, each followed by running whatever the worker has posted
            // to the main looper; the unbind only logs once the looper is idled.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly two lines: one tick and one unbind request, so the unbind was posted only once.
        assertEquals(2, ShadowLog.getLogsForTag("GameActivity").size());
        assertEquals("HotUpdate_UnbindServiceOnly", ShadowLog.getLogsForTag("GameActivity").get(1).msg);
    }

    @Test
    public void aRepeatedStartKeepsTheLimitAndAStartAfterAStopRenewsIt() {
        // The service is only created and never started, so no start time exists yet and the limit
        // can't be exceeded.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        assertFalse(service.IsForegroundRuntimeExceeded());

        service.onStartCommand(null, 0, 1);
        ShadowSystemClock.advanceBy(LIMIT.minusMinutes(1));
        // A second start at 4 h 59 min must keep the first start time; if it reset it, the check
        // one minute later would still be false.
        service.onStartCommand(null, 0, 2);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertTrue(service.IsForegroundRuntimeExceeded());

        // Shutdown clears the start time, so the next start begins a fresh five hours.
        service.Shutdown();
        service.onStartCommand(null, 0, 3);
        assertFalse(service.IsForegroundRuntimeExceeded());
    }
}
