/*
 * Checks under Robolectric that BaseActivity makes its window full screen and hides the navigation
 * and status bars in sticky immersive mode. It also checks that a pause and resume hides them
 * again after something has shown them.
 */
package com.ralsatec.baseact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void windowIsFullScreenWithTheSystemBarsHiddenAgainOnResume() {
        // setup() runs create, start and resume, so the flags are those set up to the first
        // resume.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        Window window = controller.get().getWindow();
        // The three bits are compared as a mask, so other visibility bits the activity may set
        // don't affect the asserts.
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(hidden, window.getDecorView().getSystemUiVisibility() & hidden);

        // Shows the bars again, as the system does when the user swipes them in.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Only a pause and resume follow, so the bars being hidden again proves that the resume
        // path sets the flags.
        controller.pause().resume();
        assertEquals(hidden, window.getDecorView().getSystemUiVisibility() & hidden);
    }
}
