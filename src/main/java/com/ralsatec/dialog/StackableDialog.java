/*
 * Lifecycle contract that DialogStack drives: it skips entries whose isDismissed is true, tears
 * them down with close, onPause and release, and passes resume, pause, activity results and new
 * intents to the top entry.
 */
package com.ralsatec.dialog;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

public interface StackableDialog {
    void close();

    void show();

    void setActive(boolean active);

    View getContentView();

    View getRootView();

    void release();

    boolean isDismissed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    void onResume();

    void onPause();

    void onOpened();
}
