/*
 * Adapts HttpDownloader's DownloadCallback to DownloadTask. Each progress callback stores the byte
 * counts in the task and publishes an empty progress update. Cancellation queries read the task's
 * cancelled flag. Messages and errors are ignored.
 */
package com.tencent.tp.dialog;

import com.tencent.tp.dialog.download.DownloadCallback;

/**
 * Forwards the download progress to the DownloadTask.
 */
class ProgressForwarder implements DownloadCallback {
    final DownloadTask task;

    public ProgressForwarder(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onProgress(int downloaded, int total) {
        DownloadTask.setDownloadedBytes(task, downloaded);
        DownloadTask.setTotalBytes(task, total);
        // An empty array is enough because onProgressUpdate reads the stored fields, not the
        // values.
        DownloadTask.publishProgressValues(task, new Void[0]);
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public boolean isCancelled() {
        return DownloadTask.getCancelled(task);
    }
}
