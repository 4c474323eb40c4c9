package com.tencent.tp.dialog.download;

public interface DownloadCallback {

    void onMessage(String message);

    void onProgress(int downloaded, int total);

    void onError(Exception exception);

    /** Checked before each block is written; true stops the download. */
    boolean isCancelled();
}
