/*
 * Lazily creates one thread pool for the process. Both execute and submit catch rejection and
 * other exceptions and pass them to ErrorReporter, so execute drops the task quietly and submit
 * returns null, which callers must check.
 */
package com.ralsatec.official.util;

import android.annotation.SuppressLint;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    public static volatile TaskExecutor instance;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Example: with 8 CPUs the core size is min(7, 4) = 4 and the maximum is 17. With 1 CPU the
     * core size is max(2, 0) = 2 and the maximum is 3.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    public ThreadPoolExecutor executor = null;

    //实例化方法
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    @SuppressLint("NewApi")
    public TaskExecutor() {
        if (executor == null) {
            // Threads beyond the core size start only once the 128-slot queue is full. Idle extra
            // threads end after 30 seconds. With the queue full and all threads busy, new tasks
            // are rejected.
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 30L, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(128));
        }
    }

    public void execute(Runnable run) {
        try {
            executor.execute(run);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public <T> Future<T> submit(Callable<T> run) {
        try {
            return executor.submit(run);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }
}
