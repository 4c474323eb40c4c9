/*
 * shown builds a FloatWindow on a fresh activity, asks it to show url, and returns the web view's
 * last loaded URL. A page from the server gets loaded, while a port where nothing answers leaves
 * that URL null.
 */
package com.ralsatec.official.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralsatec.official.util.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-window web panel loads a page once it answers, and stays empty when it does not.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest extends StandIn {

    @After
    public void release() {
        FloatWindow.instance = null;
    }

    String shown(String url) throws InterruptedException {
        FloatWindow window = FloatWindow.getOrCreate(Robolectric.buildActivity(Activity.class).setup().get());
        window.showUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 200 × 25 ms, about 5 s, for currentUrl to be set; the URL is returned either
        // way.
        for (int i = 0; i < 200 && window.currentUrl == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(window.webView).getLastLoadedUrl();
    }

    @Test
    public void loadsAnAnsweringPageOnly() throws Exception {
        String page = server.baseUrl() + "pay/none";
        assertEquals(page, shown(page));

        // instance is static, and clearing it makes getOrCreate build a new window for the next
        // activity.
        FloatWindow.instance = null;
        assertNull(shown("http://127.0.0.1:1/none"));
    }
}
