/*
 * Runs a callback once after a delay and tells the caller whether it fired. The constructor binds
 * the Handler to the main looper when built on the main thread, otherwise to a new HandlerThread.
 * schedule posts the task, fire sets the flag and then calls back on that thread, and cancel
 * removes the task, quits any thread and drops the handler, so later schedule calls do nothing.
 */
package com.ralsatec.official.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public class TimeoutHelper {
    public AtomicBoolean timedOut = new AtomicBoolean(false);
    public Handler handler;
    public Runnable pendingTask;
    public HandlerThread thread;


    /**
     * 启动倒计时回调
     *
     * @param timeoutMillis 倒计时时间
     * @param callback      回调接口类
     */
    public void schedule(long timeoutMillis, TimeoutCallback callback) {
        if (callback != null && handler != null) {
            // Only the latest task is kept, so cancel removes just the last one scheduled.
            pendingTask = () -> fire(callback);
            handler.postDelayed(pendingTask, timeoutMillis);
        }
    }

    /**
     * 关闭回调请求，并释放占用的资源
     *
     * @return 尚未超时时返回 true
     */
    public boolean cancel() {
        if (handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (thread != null) {
            thread.quit();
        }
        handler = null;
        thread = null;
        return !timedOut.get();
    }

    private void fire(TimeoutCallback callback) {
        timedOut.compareAndSet(false, true);
        callback.onTimeout();
    }

    /**
     * 在主线程或新建的 HandlerThread 上创建 Handler
     */
    public TimeoutHelper() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            thread = new HandlerThread("Timeout");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /**
     * 超时回调
     */
    public interface TimeoutCallback {
        void onTimeout();
    }
}
