/*
 * Keeps a background worker thread alive under a minimal data-sync foreground notification, and
 * stops itself on several paths. onStartCommand posts the notification first, clears the stopping
 * flag, bumps a session generation and records the start time when a new session begins. The
 * worker thread polls IsForegroundRuntimeExceeded and calls RequestStopFromWorker, which shuts
 * down on the worker and posts an unbind to the main thread only if no new session started
 * meanwhile. Destroy, task removal, system timeouts, Shutdown and the worker all stop through
 * shutdownInternal, which runs once per session under the service lock. Clients reach the instance
 * through the binder from onBind, and the thread starts only through an explicit
 * StartDownloadThread call.
 */
package com.misaza;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.epicgames.unreal.GameActivity;

public class DownloadService extends Service {

    private static final String JAVA_FIX_VERSION = "fgs-timeout-proactive-stop-v1_2026-07-13";

    // 前台服务运行上限（毫秒）：5 小时
    private static final long FOREGROUND_MAX_RUNTIME_MS = 18_000_000L;

    /**
     * Set only between StartDownloadThread and StopDownloadThread; a start request while it is set
     * is ignored.
     */
    private DownloadThread HotUpdate_DownloadThread = null;

    // 防重入标志：保证 shutdownInternal() 只执行一次
    private volatile boolean bIsStopping = false;
    /**
     * Incremented on every start command under the service lock; RequestStopFromWorker compares
     * its snapshot against it to tell whether a new session began before its posted unbind ran.
     */
    private volatile int SessionGeneration = 0;
    // 前台服务启动时间（elapsedRealtime），用于超时检测
    private volatile long ForegroundStartElapsedMs = 0;

    // ------------------------------------------------------------------
    // 生命周期：绑定
    // ------------------------------------------------------------------

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind wraps this same instance; the binder holds nothing but that reference.
        DownloadBinder ThunkObj = new DownloadBinder(this);
        return ThunkObj;
    }

    // ------------------------------------------------------------------
    // 生命周期：销毁
    // ------------------------------------------------------------------

    @Override
    public void onDestroy() {
        Log.w("DownloadService", "onDestroy called, service actually destroyed. tid=" + android.os.Process.myTid());
        // If another path already shut down, the stopping flag makes this call a no-op.
        shutdownInternal();
        super.onDestroy();
    }

    // ------------------------------------------------------------------
    // onStartCommand：每次 startService() 投递命令时调用
    // 用于检测 Service 是否被复用（上次 Shutdown 后重新启动）
    // ------------------------------------------------------------------

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 先立即调用 createNotification()，尽快满足 startForegroundService 的 startForeground() 时限。
        createNotification();

        boolean bWasStopping;
        // Uses the same monitor as shutdownInternal, so reading and clearing the flag cannot
        // interleave with a concurrent shutdown.
        synchronized (this) {
            bWasStopping = bIsStopping;
            // 重置停止标志，允许后续 stopSelf 路径正常生效。
            bIsStopping = false;
            // The bump invalidates any unbind still queued on the main thread from the previous
            // session.
            SessionGeneration += 1;
        }

        // 上次已停止或尚未记录时，刷新前台服务启动时间，供 worker 心跳判断运行时长是否超限。
        long nowMs = android.os.SystemClock.elapsedRealtime();
        // A repeated start command within a running session keeps the old time, so it does not
        // extend the budget: a session started at 1,000 ms that gets a second command at 60,000 ms
        // still measures from 1,000.
        if (bWasStopping || ForegroundStartElapsedMs <= 0L) {
            ForegroundStartElapsedMs = nowMs;
        }

        // START_NOT_STICKY：服务被系统杀死后不自动重建。
        return START_NOT_STICKY;
    }

    // ------------------------------------------------------------------
    // onTaskRemoved：用户从 Recents 清除 App 时调用
    // ------------------------------------------------------------------

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.w("DownloadService", "onTaskRemoved, stopping service");
        shutdownInternal();
        // shutdownInternal has already stopped the thread and foreground state; stopSelf ends the
        // started state. Unlike the timeout paths, no unbind is requested here.
        stopSelf();

        super.onTaskRemoved(rootIntent);
    }

    // ------------------------------------------------------------------
    // onTimeout：前台服务运行超过系统上限时由系统回调
    // API34 走 onTimeout(int)，API35+ 走 onTimeout(int, int)
    // ------------------------------------------------------------------

    @Override
    public void onTimeout(int startId) {
        Log.w("DownloadService", "onTimeout(startId) called, stopping service [API34]");
        shutdownInternal();
        requestUnbindFromActivity();
        // stopSelfResult stops only when startId is the latest start; if a later command arrived
        // it returns false, and the plain stopSelf stops regardless.
        boolean bResolved = stopSelfResult(startId);
        if (!bResolved) {
            stopSelf();
        }
        Log.w("DownloadService", "onTimeout(startId) stopSelfResult=" + bResolved);
    }

    /**
     * Same sequence as the single-argument callback; fgsType is only logged.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        Log.w("DownloadService", "onTimeout(startId,fgsType) entered [API35+] fgsType=" + fgsType + " tid=" + android.os.Process.myTid());
        shutdownInternal();
        requestUnbindFromActivity();
        boolean bResolved = stopSelfResult(startId);
        if (!bResolved) {
            stopSelf();
        }
        Log.w("DownloadService", "onTimeout(startId,fgsType) stopSelfResult=" + bResolved);
    }

    // ------------------------------------------------------------------
    // 前台通知
    // ------------------------------------------------------------------

    private void createNotification() {
        String ChannelId = null;
        try {
            ChannelId = createNotificationChannel("download.service", "ForegroundService");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Built even when channel creation threw, because that Throwable is caught above; the
        // notification has no title or text.
        Notification notification = new NotificationCompat.Builder(this, ChannelId)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory("service")
                .build();

        try {
            // API 29 and later pass the data-sync type; failures from startForeground are printed,
            // so onStartCommand still returns START_NOT_STICKY.
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(
                        1,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(1, notification);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelId, String channelName) {
        // IMPORTANCE_NONE keeps the channel from alerting the user.
        int importance = NotificationManager.IMPORTANCE_NONE;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        return channelId;
    }

    // ------------------------------------------------------------------
    // 内部清理：停止下载线程 + stopForeground
    // 防重入：多路径可能同时触发，
    //         synchronized 保证线程安全，bIsStopping 保证只执行一次
    // ------------------------------------------------------------------

    /**
     * 请求 Activity 释放 Binder（只解绑，不停止服务）。
     */
    private void requestUnbindFromActivity() {
        try {
            // Any Throwable is logged with its message, so a failing unbind never reaches the
            // timeout callbacks or the main-thread runnable.
            GameActivity.AndroidThunkJava_HotUpdate_UnbindServiceOnly();
            Log.w("DownloadService", "requestUnbindFromActivity done");
        } catch (Throwable e) {
            Log.w("DownloadService", "requestUnbindFromActivity failed: " + e.getMessage());
        }
    }

    /**
     * After the first call the flag makes later calls return early until onStartCommand clears it.
     */
    private synchronized void shutdownInternal() {
        if (bIsStopping) {
            return;
        }
        bIsStopping = true;
        // This only clears the worker's running flag and does not wait for the thread to exit;
        // stopForeground(true) also removes the notification.
        StopDownloadThread();
        stopForeground(true);
    }

    // ------------------------------------------------------------------
    // 前台服务运行时长看守
    // DownloadThread 每 5 秒检查一次运行时长，超限时在 Worker 线程调用
    // RequestStopFromWorker()：就地 stopForeground+stopSelf，
    // 再通过主线程 Handler 通知 Activity 释放 Binder。
    // ------------------------------------------------------------------

    // 判断前台服务运行是否已达到超时上限
    public boolean IsForegroundRuntimeExceeded() {
        // Zero means no start command has been seen yet, so the limit can never be reported as
        // reached.
        if (ForegroundStartElapsedMs <= 0) {
            return false;
        }
        long nowMs = android.os.SystemClock.elapsedRealtime();
        // elapsedRealtime includes deep sleep, so sleep time counts: started at 1,000 ms, at
        // 18,001,000 ms the difference is 18,000,000 and the result is true.
        return (nowMs - ForegroundStartElapsedMs) >= FOREGROUND_MAX_RUNTIME_MS;
    }

    // 在 Worker 线程 (DownloadThread.run) 内调用：
    //   - 就地 shutdownInternal + stopSelf
    //   - 投 Handler.post 让主线程调 GameActivity.AndroidThunkJava_HotUpdate_UnbindServiceOnly()
    public void RequestStopFromWorker() {
        Log.w("DownloadService", "RequestStopFromWorker: foreground runtime exceeded, stopping proactively (worker thread)");

        int StopGeneration;
        // 快照 generation：主线程回调时若已开始新的会话，则跳过解绑
        synchronized (this) {
            StopGeneration = SessionGeneration;
            shutdownInternal();
            stopSelf();
        }
        Log.w("DownloadService", "RequestStopFromWorker: stopForeground+stopSelf done on worker, gen=" + StopGeneration);

        // The unbind is posted to the main looper instead of being called on the worker thread.
        Handler MainHandler = new Handler(Looper.getMainLooper());
        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean bValid;
                synchronized (DownloadService.this) {
                    // If a start command ran after this stop, the generations differ and the
                    // unbind is skipped, leaving the new session bound.
                    bValid = (SessionGeneration == StopGeneration);
                    if (!bValid) {
                        Log.w("DownloadService", "skip stale unbind: gen changed " + StopGeneration + "->" + SessionGeneration);
                    }
                }
                if (bValid) {
                    requestUnbindFromActivity();
                }
            }
        });
    }

    // 供外部显式调用，重新开始计时
    public void ResetForegroundRuntime() {
        // Resets only the timer, not the flag or generation, so calling it extends the current
        // session's runtime budget.
        ForegroundStartElapsedMs = android.os.SystemClock.elapsedRealtime();
    }

    // ------------------------------------------------------------------
    // 外部停止服务：shutdownInternal + stopSelf
    // ------------------------------------------------------------------
    public void Shutdown() {
        // Same as the task-removal path; no unbind is requested from the activity.
        shutdownInternal();
        stopSelf();
    }

    // ------------------------------------------------------------------
    // 下载线程
    // ------------------------------------------------------------------

    public void StartDownloadThread() {
        if (null != HotUpdate_DownloadThread) {
            return;
        }

        // The new thread starts running inside Init.
        HotUpdate_DownloadThread = new DownloadThread(this);
        HotUpdate_DownloadThread.Init();
    }

    public void StopDownloadThread() {
        if (null == HotUpdate_DownloadThread) {
            return;
        }

        // The old thread may still finish its current sleep and tick after this returns; dropping
        // the reference lets a later StartDownloadThread create a new thread.
        HotUpdate_DownloadThread.Shutdown();
        HotUpdate_DownloadThread = null;
    }

    // ------------------------------------------------------------------
    // Binder
    // ------------------------------------------------------------------

    public class DownloadBinder extends Binder {
        private DownloadService HotUpdate_DownloadService;

        public DownloadBinder(DownloadService service) {
            HotUpdate_DownloadService = service;
        }

        public DownloadService GetDownloadService() {
            return HotUpdate_DownloadService;
        }
    }
}
