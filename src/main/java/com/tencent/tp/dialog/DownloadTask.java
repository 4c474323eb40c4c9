/*
 * Downloads an APK on an AsyncTask background thread and reports the outcome to a DownloadListener
 * on the main thread. It first fetches an ini file from url and reads the expected size from
 * [info] size, then downloads fileName into saveDir through HttpDownloader. ProgressForwarder
 * relays the byte counts. publishProgress carries no values, so the counts travel through the
 * downloadedBytes and totalBytes fields instead. The result code chosen in the background selects
 * which listener method onPostExecute calls.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.os.AsyncTask;

import com.tencent.tp.dialog.download.DownloadCallback;
import com.tencent.tp.dialog.download.FileUtils;
import com.tencent.tp.dialog.download.HttpDownloader;
import com.tencent.tp.dialog.download.IniReader;

/**
 * Class providing file download functionality.
 */
public class DownloadTask extends AsyncTask<Void, Void, Void> {
    private static final int RESULT_OK = 0;
    private static final int RESULT_MISMATCH = -1;

    private static final int RESULT_NETWORK_ERROR = -2;
    private static final int RESULT_EXCEPTION = -99;

    private DownloadCallback progressListener = new ProgressForwarder(this);

    private Context context;
    private int result;
    private String url;
    private String fileName;
    private String saveDir;
    /**
     * Written on the background thread by ProgressForwarder and read on the main thread in
     * onProgressUpdate.
     */
    private int downloadedBytes;
    private int totalBytes;
    private DownloadListener listener;
    /**
     * Set by cancel. ProgressForwarder.isCancelled and onPostExecute read it.
     */
    private boolean cancelled;

    /**
     * Constructor passing apk name and target directory.
     */
    public DownloadTask(Context context, DownloadListener listener,
                        String url, String fileName, String saveDir) {
        this.context = context;
        this.listener = listener;
        this.url = url;
        this.fileName = fileName;
        this.saveDir = saveDir;

        cancelled = false;
    }

    public static int setDownloadedBytes(DownloadTask task, int downloadedBytes) {
        task.downloadedBytes = downloadedBytes;
        return downloadedBytes;
    }

    public static int setTotalBytes(DownloadTask task, int totalBytes) {
        task.totalBytes = totalBytes;
        return totalBytes;
    }

    public static void publishProgressValues(DownloadTask task, Void[] values) {
        task.publishProgress(values);
    }

    public static boolean getCancelled(DownloadTask task) {
        return task.cancelled;
    }

    /**
     * Returns 0 when the ini download does not return 200 or when anything fails. That 0 is then
     * passed to HttpDownloader as the expected size.
     */
    private int fetchTotalSize() {
        int total = 0;
        try {
            String iniUrl = url;
            String iniDir = saveDir + "/base.ini";
            int result = HttpDownloader.download(iniUrl, iniDir, 0, null);
            if (result != 200) {
                return 0;
            }
            IniReader baseIni = new IniReader(context, iniDir, true);
            // The ini file is deleted right after the reader is constructed, so getValue works on
            // what the reader already holds.
            FileUtils.delete(iniDir);
            String size = baseIni.getValue("info", "size");
            if (size != null) {
                // A non-numeric size throws NumberFormatException, which is caught, so the total
                // stays 0.
                total = Integer.parseInt(size);
            }
        } catch (Exception ignored) {
        }
        return total;
    }

    private void downloadFile() {
        int totalBytes = fetchTotalSize();
        String chkApk = fileName;
        String frtResult = FileUtils.getFileName(chkApk);
        String apkName = saveDir + "/" + frtResult;
        try {
            int result = HttpDownloader.download(chkApk, apkName, totalBytes, progressListener);
            // Only statuses 200, 206 and 801 count as success. Any other status, or an exception,
            // sets RESULT_NETWORK_ERROR.
            if (!(result == 200 || result == 206 || result == 801)) {
                this.result = RESULT_NETWORK_ERROR;
            }
        } catch (Exception e) {
            this.result = RESULT_NETWORK_ERROR;
        }
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // result is reset first because downloadFile only writes it on failure.
            result = RESULT_OK;
            downloadFile();
            // We handled all the error checking while downloading, so we are ready
            // to install the apk.
        } catch (Exception e) {
            // Reached only when something outside downloadFile's own try throws, such as
            // FileUtils.getFileName.
            result = RESULT_EXCEPTION;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        if (null == listener) return;
        // The completion callback is suppressed after cancel, but the failure callbacks below
        // still fire. RESULT_EXCEPTION and any other code go to onErrorCode.
        if (result == RESULT_OK) {
            if (!cancelled)
                listener.onDownloadComplete();
        } else if (result == RESULT_MISMATCH) {
            listener.onSecondaryFailed();
        } else if (result == RESULT_NETWORK_ERROR) {
            listener.onPrimaryFailed();
        } else {
            listener.onErrorCode(result);
        }
    }

    /**
     * Marks the download as cancelled.
     */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void onProgressUpdate(Void... values) {
        if (this.listener != null) {
            // Runs on the main thread and passes along the last byte counts stored by
            // ProgressForwarder.
            this.listener.onProgress(this.downloadedBytes, this.totalBytes);
        }
    }

    /**
     * Callback interface for download progress and results.
     */
    public interface DownloadListener {

        void onProgress(int downloaded, int total);

        void onDownloadComplete();

        void onPrimaryFailed();

        void onSecondaryFailed();

        void onErrorCode(int result);
    }
}
