/*
 * Drives ApkDownloader against a local HTTP server that serves a size file and a generated APK,
 * while the main looper stays paused so each test decides when posted UI work runs. Each test
 * builds a fresh activity and downloader and starts the download. It then inspects the progress or
 * failure prompt through ApkDownloader's static accessors, the files left in the activity's files
 * dir, the next started activity, the status lines appended to the stat file and the TssSdk log
 * entries. texts and find walk a view tree depth-first and are shared with PromptsTest.
 */
package com.tencent.tp.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The anti-cheat SDK starts the update prompt; the test plays its part. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {

    /**
     * 1,572,864 bytes, exactly 1.5 MiB, so the progress dialog is expected to show the total as
     * 1.50MB.
     */
    private static final int SIZE = 3 * 1024 * 1024 / 2;

    private final byte[] apk = new byte[SIZE];
    private HttpServer server;
    private Activity activity;
    private File dir;
    private String base;

    @Before
    public void setUp() throws Exception {
        // The cast wraps every 256 bytes (0..127 then -128..-1), so a chunk written at the wrong
        // offset would make the final byte comparison fail.
        for (int i = 0; i < SIZE; i++) {
            apk[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which is read back into base below; backlog 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/base.ini", ("[info]\nsize=" + SIZE + "\n").getBytes());
        serve("/game.apk", apk);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dir = activity.getFilesDir();
        // The AsyncTask runs at once; its progress and result wait on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            // The Content-Length equals the body length; paths with no context, such as
            // /missing.apk, get the server's 404 instead.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    private ApkDownloader downloader(String apkUrl) {
        return new ApkDownloader(activity, "upd", base + "/base.ini", apkUrl, dir.getPath(),
                "正在更新,取消,确定,.fileprovider", "下载失败,校验失败,错误 ,！", new File(dir, "stat").getPath());
    }

    @Test
    public void downloadsTheServedApkShowingProgressThenStartsTheInstaller() throws Exception {
        ApkDownloader downloader = downloader(base + "/game.apk");
        downloader.startDownload();
        ProgressView progress = ApkDownloader.getProgressDialog(downloader);
        assertTrue(progress.isVisible());

        // Stops right after the first progress update has replaced the zeros, before the result is
        // handled, so the dialog is still open here.
        List<String> texts = runUntilProgress(progress);
        assertTrue(texts.toString(), texts.contains("正在更新"));
        assertTrue(texts.toString(), texts.contains("1.50MB"));
        assertTrue(texts.toString(), texts.contains("/1.50MB"));

        // Runs the remaining posted progress and the result; only after this is the dialog
        // expected closed, the APK kept, base.ini gone and the installer started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UpdatePopup.isShowing());
        assertArrayEquals(apk, Files.readAllBytes(new File(dir, "game.apk").toPath()));
        assertFalse(new File(dir, "base.ini").exists());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The expected authority ends in .fileprovider, the last entry of the comma-separated
        // texts given at construction.
        assertEquals("com.ralsatec.official.fileprovider", install.getData().getAuthority());
        // A completed download is expected to leave one status line: the id, then 0.
        assertEquals("upd|0\n", new String(Files.readAllBytes(new File(dir, "stat").toPath())));
        assertTrue(ShadowLog.getLogsForTag("TssSdk").get(0).msg.contains("upd"));
    }

    @Test
    public void aFailedDownloadOffersARetryAndEachStatusIsReportedOnce() throws Exception {
        ApkDownloader downloader = downloader(base + "/missing.apk");
        downloader.startDownload();
        // The server answers 404 for this path; idling delivers the failure to the main thread,
        // which shows the retry prompt.
        shadowOf(Looper.getMainLooper()).idle();

        PromptView prompt = ApkDownloader.getFallbackDownloader(downloader);
        assertTrue(prompt.isVisible());
        assertTrue(texts(prompt.rootView).contains("下载失败"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The primary button hides the prompt and is expected to record status 1 before cancel
        // records 0.
        prompt.primaryButton.performClick();
        assertFalse(prompt.isVisible());
        downloader.cancel();
        assertEquals("upd|1\nupd|0\n", new String(Files.readAllBytes(new File(dir, "stat").toPath())));
        // A second cancel must add neither a status line nor a log entry, so two TssSdk entries
        // remain.
        downloader.cancel();
        assertEquals(2, ShadowLog.getLogsForTag("TssSdk").size());
    }

    @Test
    public void cancellingTheProgressStopsBeforeTheInstaller() {
        ApkDownloader downloader = downloader(base + "/game.apk");
        downloader.startDownload();
        // Cancelling after the first progress update means the download has begun but its result
        // has not yet been handled.
        runUntilProgress(ApkDownloader.getProgressDialog(downloader));

        View cancel = find(ApkDownloader.getProgressDialog(downloader).rootView, "取消");
        assertNotNull(cancel);
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UpdatePopup.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Exactly one TssSdk entry is expected here, against two on the failure-then-cancel path.
        assertEquals(1, ShadowLog.getLogsForTag("TssSdk").size());
    }

    /** Runs the main looper's tasks up to the first progress update; the bar's texts then. */
    private static List<String> runUntilProgress(ProgressView progress) {
        // A TextView reading exactly "0" marks the bar before any update. Tasks run one at a time,
        // so the loop stops right after the first update; it does not end if some text keeps
        // reading "0".
        while (texts(progress.rootView).contains("0")) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return texts(progress.rootView);
    }

    /**
     * Collects texts depth-first; buttons are TextViews too, so their labels appear, and views of
     * any other kind add nothing.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first view in depth-first order whose text equals the given string exactly, or
     * null if none does.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
