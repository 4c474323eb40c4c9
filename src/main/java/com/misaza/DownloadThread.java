/*
 * Worker loop that, every 5 seconds while bRunning is set, calls GameActivity.BackgroundTick and
 * asks the owning service whether its foreground runtime limit has passed; if so it triggers the
 * service's worker-side stop and exits.
 */
package com.misaza;

import com.epicgames.unreal.GameActivity;

class DownloadThread extends Thread {

    public volatile boolean bRunning = false;

    private DownloadService OwnerService = null;

    public DownloadThread(DownloadService service) {
        OwnerService = service;
    }

    public void Init() {
        bRunning = true;
        start();
    }

    public void Shutdown() {
        bRunning = false;
    }

    @Override
    public void run() {
        while (true) {
            if (!bRunning)
                break;

            try {
                // Shutdown only clears the flag, so the loop may complete one more sleep and tick
                // before it sees the change.
                Thread.sleep(5000);

                GameActivity.BackgroundTick();

                // 5 秒心跳：前台服务运行时长超限时主动停止服务并结束线程
                if (null != OwnerService && OwnerService.IsForegroundRuntimeExceeded()) {
                    OwnerService.RequestStopFromWorker();
                    break;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
