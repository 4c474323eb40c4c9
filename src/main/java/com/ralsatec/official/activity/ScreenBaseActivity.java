/*
 * Base activity that sets up the window through ScreenUtils before the superclass onCreate, then
 * hides the system bars after it and again each time focus returns.
 */
package com.ralsatec.official.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.official.util.ScreenUtils;

public class ScreenBaseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is configured before the superclass sets it
        // up.
        ScreenUtils.setupWindow(this.getWindow());
        super.onCreate(savedInstanceState);
        ScreenUtils.hideSystemBars(this.getWindow());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-apply the window mode whenever focus comes back
        if (hasFocus) {
            ScreenUtils.hideSystemBars(this.getWindow());
        }

    }
}
