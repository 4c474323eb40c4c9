/*
 * Drops any click that arrives less than 1000 ms after the last accepted one; for example, taps at
 * 5000, 5600 and 6100 ms run, are skipped and run.
 */
package com.ralsatec.official.listener;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    public long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = currentTime;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
