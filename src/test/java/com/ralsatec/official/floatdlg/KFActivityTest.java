/*
 * Loads the config first, because KFActivity takes its help centre page from it. The web view
 * loads that page, and the page holds the expected text. Once Constants.helpCenterConfig is
 * emptied, a newly built KFActivity is already finishing after setup.
 */
package com.ralsatec.official.floatdlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer-service page shows the help centre's page from the server's config, and closes
 * when the config names none.
 */
@RunWith(RobolectricTestRunner.class)
public class KFActivityTest extends StandIn {

    @Test
    public void showsTheConfiguredPageOrCloses() throws Exception {
        assertTrue(connection().getConf().isSuccess());
        KFActivity page = Robolectric.buildActivity(KFActivity.class).setup().get();
        assertEquals(server.baseUrl() + "help", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page(server.baseUrl() + "help", null).contains("找不到答案时请联系在线客服"));

        // helpCenterConfig is static, so setting it after getConf overrides the loaded value for
        // the next activity built.
        Constants.helpCenterConfig = "";
        assertTrue(Robolectric.buildActivity(KFActivity.class).setup().get().isFinishing());
    }
}
