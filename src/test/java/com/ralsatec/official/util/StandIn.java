package com.ralsatec.official.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.result.BaseResult;

import java.nio.file.Paths;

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

    @Before
    public void freshSession() {
        app = RuntimeEnvironment.getApplication();
        Bundle meta = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        meta.putString(ConnectionUtil.META_SERVER_URL, server.baseUrl());
        ConnectionUtil.instance = null;
        AccountManager.instance = null;
        LoginService.instance = null;
        AccountStore.instance = null;
        // What the game's SDK initialisation does: the game's app id.
        LoginService.setCurrentId(APP_ID);
    }

    /**
     * Logs in as a new tourist and returns the session's access token.
     */
    public String loginAsTourist() {
        BaseResult login = AccountManager.getInstance(app).quickLogin("0");
        assertTrue(login.getErrDesc(), login.isSuccess());
        return AccountManager.getInstance(app).getAccessToken();
    }

    public ConnectionUtil connection() {
        return ConnectionUtil.getInstance(app);
    }
}
