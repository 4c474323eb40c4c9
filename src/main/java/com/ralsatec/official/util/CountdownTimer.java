/*
 * Counts a number down once per second on the main thread, calling a listener on start, on each
 * step and at the end. Each run compares real elapsed time with the steps already counted, so a
 * late run catches up with extra steps and shortens the next delay. A second start while running
 * only swaps the listener; cancel stops ticking without calling onFinish.
 */
package com.ralsatec.official.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时器
 */
public class CountdownTimer {
    public long startTime;
    /**
     * start does not reset this, so set it to the wanted count first; a value of 0 or less makes
     * start finish at once.
     */
    public int remaining = Integer.MAX_VALUE;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    public int startCount;
    public CountdownListener listener;

    public final long interval = 1000;

    /**
     * 停止
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        running = false;
    }

    /**
     * 关闭任务
     */
    public final void finish() {
        if (listener != null) {
            listener.onFinish();
        }
        running = false;
    }

    /**
     * 开启任务
     *
     * @param listener 监听器
     */
    synchronized public void start(CountdownListener listener) {
        this.listener = listener;
        if (!running && interval > 0) {
            running = true;
            if (listener != null) {
                listener.onStart();
            }
            startTime = SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                finish();
            } else {
                startCount = remaining;
                handler.postDelayed(tickRunnable, interval);
            }
        }
    }

    // 倒计时 监听器
    public interface CountdownListener {
        void onStart();
        void onTick(int remaining);
        void onFinish();
    }

    // 每个间隔回调一次，并补上延迟错过的计数
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            --remaining;
            if (remaining > 0) {
                if (listener != null) {
                    listener.onTick(remaining);
                }
                // Time past the expected schedule, e.g. startCount 10 and a first run 3500 ms
                // after start: remaining 9, t = 3500 - 1000 = 2500, the loop steps down to 7
                // leaving 500, and the next run is posted 500 ms later.
                long t = SystemClock.elapsedRealtime() - startTime - (startCount - remaining) * interval;
                while (t > interval) {
                    --remaining;
                    if (listener != null) {
                        listener.onTick(remaining);
                    }
                    t -= interval;
                    if (remaining <= 0) {
                        finish();
                        return;
                    }
                }
                handler.postDelayed(this, interval - t);
            } else {
                finish();
            }
        }
    };
}
