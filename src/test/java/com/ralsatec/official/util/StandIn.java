package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.service.ServiceManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import server.SdkServer;

/**
 * Base of the request tests: the stand-in server runs in-process on a free port, which the app's
 * SDK_SERVER_URL meta-data names; each test starts with a fresh SDK session.
 */
public abstract class StandIn {
    public static final String APP_ID = "test-game";
    public static SdkServer server;
    public Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SdkServer(0, Paths.get(SdkServer.DEFAULT_CONTENT));
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The anti-addiction timers that a login started stop with the test, and their handler goes;
     * screens left open close, and with them the countdowns that would tick into later tests.
     */
    @After
    public void stopTimers() {
        for (Activity activity : new ArrayList<>(DialogManager.dialogStacks.keySet())) {
            DialogManager.onDestroy(activity);
        }
        OnlineDurationUtil timers = OnlineDurationUtil.instance;
        if (timers != null) {
            timers.stopReportTimer();
            timers.stopCountDownTimer();
            if (timers.monitorTimer != null) {
                timers.monitorTimer.cancel();
            }
            OnlineDurationUtil.instance = null;
        }
    }

    @Before
    public void freshSession() {
        app = RuntimeEnvironment.getApplication();
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString(ConnectionUtil.META_SERVER_URL, server.baseUrl());
        ConnectionUtil.instance = null;
        AccountManager.instance = null;
        LoginService.instance = null;
        AccountStore.instance = null;
        // A float ball left on an earlier test's game goes.
        if (ServiceManager.peekInstance() != null) {
            ServiceManager.peekInstance().release();
        }
        FloatController.instance = null;
        // What the game's SDK initialisation does: the game's app id.
        LoginService.setCurrentId(APP_ID);
    }

    /** Runs the main thread's queue until done holds; fails after ten seconds. */
    public void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Makes an AccountRequests call and waits for the result that its listener hears. */
    @SuppressWarnings("unchecked")
    public <T extends BaseResult> T answer(Consumer<IBaseResultListener> request) {
        AtomicReference<BaseResult> answer = new AtomicReference<>();
        request.accept(answer::set);
        try {
            waitFor(() -> answer.get() != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return (T) answer.get();
    }

    /**
     * Logs in as a new tourist and returns the session's access token.
     */
    public String loginAsTourist() {
        BaseResult login = answer(l -> AccountRequests.getInstance().quickLogin(AccountManager.getInstance(app), null, l, "0"));
        assertTrue(login.getErrDesc(), login.isSuccess());
        return AccountManager.getInstance(app).getAccessToken();
    }

    /**
     * The page at url as a browser gets it, or, with a form, as the page's form posts it there:
     * it answers 200; its HTML.
     */
    public static String page(String url, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            http.setDoOutput(true);
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(url, 200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public ConnectionUtil connection() {
        return ConnectionUtil.getInstance(app);
    }
}
