package com.ralsatec.official.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback once on the main thread after a delay.
 */
public class DelayTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onFinish();
    }

    public void schedule(long delayMs, final Callback callback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        }, delayMs);
    }
}
