/*
 * Exercises three prompt types on a fresh activity: AppLauncher, which starts another package's
 * launcher activity, DialogLauncher, a two-button choice, and CountdownView, a message that closes
 * itself. Button choices are recorded as "id|index" lines in a report file under the activity's
 * files dir, which reported() reads back whole. Without a report file, the choice goes to the TP
 * log instead.
 */
package com.tencent.tp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The anti-cheat SDK starts these prompts; the tests play its part. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    private Activity activity;
    private String report;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        report = new File(activity.getFilesDir(), "report").getPath();
    }

    private String reported() throws Exception {
        return new String(Files.readAllBytes(new File(report).toPath()));
    }

    @Test
    public void launchPromptStartsTheNamedPackageAndStaysOpen() throws Exception {
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registers an activity with a MAIN/LAUNCHER filter so the package manager can resolve a
        // launch intent for com.example.game.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        AppLauncher prompt = new AppLauncher(activity, "launch", "提示", "请打开游戏", "com.example.game", "打开", "稍后", report);
        prompt.show();
        assertTrue(ApkDownloaderTest.texts(prompt.dialog.rootView).contains("请打开游戏"));

        // The primary button starts the game's launcher activity with two string extras and leaves
        // the prompt open; only the secondary button closes it and writes its index, 1.
        prompt.dialog.primaryButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        assertEquals("com.ralsatec.official", started.getStringExtra("game-apk-name"));
        assertEquals("1", started.getStringExtra("new-task"));
        assertTrue(prompt.dialog.isVisible());

        prompt.dialog.secondaryButton.performClick();
        assertFalse(prompt.dialog.isVisible());
        assertEquals("launch|1\n", reported());
    }

    @Test
    public void launchPromptForAMissingPackageStartsNothing() {
        // Nothing is registered for this package, so there is no launch intent to start.
        AppLauncher prompt = new AppLauncher(activity, "launch", "提示", "请打开游戏", "com.example.none", "打开", "稍后", report);
        prompt.show();
        prompt.dialog.primaryButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void choicePromptClosesAndReportsEachButton() throws Exception {
        // Each choice gets a fresh prompt; both append to the same report in click order, primary
        // as 0 and secondary as 1.
        DialogLauncher first = new DialogLauncher(activity, "ask", "提示", "是否继续？", "继续", "退出", report);
        first.show();
        DialogLauncher.getDialog(first).primaryButton.performClick();
        assertFalse(UpdatePopup.isShowing());

        DialogLauncher second = new DialogLauncher(activity, "ask", "提示", "是否继续？", "继续", "退出", report);
        second.show();
        DialogLauncher.getDialog(second).secondaryButton.performClick();
        assertFalse(UpdatePopup.isShowing());
        assertEquals("ask|0\nask|1\n", reported());
    }

    @Test
    public void choiceWithoutAReportFileIsLogged() {
        // A null report path sends the choice to the TP log; the entry names the id and ends with
        // the button index.
        DialogLauncher prompt = new DialogLauncher(activity, "ask", "提示", "是否继续？", "继续", "退出", null);
        prompt.show();
        DialogLauncher.getDialog(prompt).secondaryButton.performClick();
        String logged = ShadowLog.getLogsForTag("TP").get(0).msg;
        assertTrue(logged, logged.contains("ask") && logged.endsWith("1"));
    }

    @Test
    public void countdownMessageClosesAfterFiveSeconds() {
        CountdownView message = new CountdownView(activity, "检测到异常");
        message.isLandscape();
        assertTrue(ApkDownloaderTest.texts(message.rootView).contains("检测到异常"));

        // The message is still visible at 4.9 s and gone by 5.0 s, so its timeout lies in (4900,
        // 5000] milliseconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(message.isVisible());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(message.isVisible());
    }
}
