package com.tencent.tp.dialog.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls back once, with its value, after the delay: on the main thread, or on the looper of the
 * thread that starts it.
 */
public class DelayTimer implements Runnable {

    private final int value;
    private final int delayMs;
    private final boolean onMainThread;
    private final Callback callback;

    public DelayTimer(int value, int delayMs, boolean onMainThread, Callback callback) {
        this.value = value;
        this.delayMs = delayMs;
        this.onMainThread = onMainThread;
        this.callback = callback;
    }

    public void start() {
        new Handler(onMainThread ? Looper.getMainLooper() : Looper.myLooper()).postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        callback.onTick(value);
    }

    public interface Callback {
        void onTick(int value);
    }
}
