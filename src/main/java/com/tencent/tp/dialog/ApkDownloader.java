/*
 * Drives an APK update: it shows a progress view, runs a DownloadTask and reacts to the task's
 * callbacks. Depending on the callback it updates the progress, launches the package installer
 * through a FileProvider URI, or replaces the progress view with a prompt whose message depends on
 * the kind of failure. Dialog texts, prompt messages and the FileProvider authority suffix come
 * from two comma-separated constructor strings. The static accessors let DialogCallback and
 * RetryCallback, which hold only the downloader, read and clear its views and task and report
 * status. Status reports are skipped when FileUtils.isRecorded already knows the status/action key
 * under statKey.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.tp.ReflectUtils;
import com.tencent.tp.Reporter;
import com.tencent.tp.StringCodec;
import com.tencent.tp.dialog.download.FileUtils;

import java.io.File;

/**
 * 提供app更新与下载  
 */
public class ApkDownloader implements DownloadTask.DownloadListener {
    /**
     * 进度对话框回调
     */
    private final PromptView.PromptCallback dialogListener = new DialogCallback(this);
    /**
     * 提示对话框回调
     */
    private final PromptView.PromptCallback fallbackListener = new RetryCallback(this);
    private Context context;
    /**
     * 进度对话框
     */
    private ProgressView progressDialog;
    /**
     * The failure prompt. Each failure path replaces this reference with a new PromptView, and
     * cancel and DialogCallback dismiss it and clear it.
     */
    private PromptView fallbackDownloader;
    private String titleText;
    private String subtitleText;
    private String baseUrl;
    private String url;
    private String fileName;
    private String primaryUrl;
    private String secondaryUrl;
    private String urlPrefix;
    private String urlSuffix;
    private String saveDir;
    private String authoritySuffix;
    private String reportId;
    private String statKey;
    private DownloadTask downloadTask;
    /**
     * Set by DialogCallback when the user stops the download from the progress view; once it is
     * set, onProgress stops creating or updating the progress view.
     */
    private boolean finished;

    public static ProgressView getProgressDialog(ApkDownloader downloader) {
        return downloader.progressDialog;
    }

    public static PromptView getFallbackDownloader(ApkDownloader downloader) {
        return downloader.fallbackDownloader;
    }

    public static String getReportId(ApkDownloader downloader) {
        return downloader.reportId;
    }

    public static DownloadTask getDownloadTask(ApkDownloader downloader) {
        return downloader.downloadTask;
    }

    public static PromptView setFallbackDownloader(ApkDownloader downloader, PromptView fallbackDownloader) {
        downloader.fallbackDownloader = fallbackDownloader;
        return fallbackDownloader;
    }

    public static ProgressView setProgressDialog(ApkDownloader downloader, ProgressView progressDialog) {
        downloader.progressDialog = progressDialog;
        return progressDialog;
    }

    public static void reportStatus(ApkDownloader downloader, String status, int action) {
        downloader.sendStatistics(status, action);
    }

    public static boolean setFinished(ApkDownloader downloader, boolean finished) {
        downloader.finished = finished;
        return finished;
    }

    /**
     * 上报状态, 已记录过的不再上报
     */
    private void sendStatistics(String status, int action) {
        // The key joins status and action, e.g. status "7" with action 1 gives "7|1", and nothing
        // is reported when that key is already recorded under statKey.
        String key = status + "|" + action;
        if (!FileUtils.isRecorded(this.statKey, key)) {
            String part1 = StringCodec.decode("hnb_wjs_ydnhdnn:ntn:");
            String part2 = StringCodec.decode("|hnb_wjs_dy=") + status;
            String part3 = StringCodec.decode("|woi_dy=") + action;
            // The three decoded parts are concatenated, with status and action appended, into one
            // report string.
            Reporter.report(part1 + part2 + part3);
        }
    }

    private String formatSize(int bytes) {
        // Converts bytes to binary megabytes, e.g. 5242880 becomes "5.00MB". No locale is passed,
        // so the decimal separator follows the device default.
        double mb = bytes * 1.0 / 1024.0 / 1024.0;
        return String.format("%.2fMB", mb);
    }

    /**
     * APP：install apk
     *
     * @param apkDir apk路径
     */
    private int installApk(String apkDir) {
        // NEW_TASK is needed because context may not be an Activity, and the read-URI grant lets
        // the installer open the content URI.
        Intent installApk = new Intent(Intent.ACTION_VIEW);
        installApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus the configured suffix, and it must match a
        // FileProvider that the app declares.
        String fileProvider = context.getApplicationContext().getPackageName() + authoritySuffix;
        File apkFile = new File(apkDir);
        Uri apkUri;
        try {
            // Tries the AndroidX FileProvider first and falls back to the support-library one. If
            // neither can be invoked, -1 is returned and no activity is started.
            apkUri = (Uri) ReflectUtils.invokeStatic("androidx.core.content.FileProvider", "getUriForFile",
                    new Class[]{Class.forName("android.content.Context"), fileProvider.getClass(), apkFile.getClass()},
                    new Object[]{context, fileProvider, apkFile});
        } catch (Exception e) {
            try {
                apkUri = (Uri) ReflectUtils.invokeStatic("android.support.v4.content.FileProvider", "getUriForFile",
                        new Class[]{Class.forName("android.content.Context"), fileProvider.getClass(), apkFile.getClass()},
                        new Object[]{context, fileProvider, apkFile});
            } catch (Exception e1) {
                return -1;
            }
        }
        // Returns 0 once startActivity returns. Exceptions from startActivity propagate to the
        // caller, and onDownloadComplete catches them.
        installApk.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(installApk);
        return 0;
    }

    public ApkDownloader(Context context, String reportId, String url, String fileName, String saveDir, String listenerStr, String urlStr, String statKey) {
        this.context = context;
        this.reportId = reportId;
        this.url = url;
        this.fileName = fileName;
        this.saveDir = saveDir;

        // Expects exactly four fields: title, subtitle, the prompt's second text and the authority
        // suffix. Any other count leaves all four null. String.split drops trailing empty fields,
        // so "a,b,c," counts as three.
        String[] splitListener = listenerStr.split(",");
        if (splitListener.length == 4) {
            titleText = splitListener[0];
            subtitleText = splitListener[1];
            baseUrl = splitListener[2];
            authoritySuffix = splitListener[3];
        }
        // The four fields are the message for a network failure, the message for the secondary
        // case, and the prefix and suffix wrapped around a numeric error code.
        String[] splitUrl = urlStr.split(",");
        if (splitUrl.length == 4) {
            primaryUrl = splitUrl[0];
            secondaryUrl = splitUrl[1];
            urlPrefix = splitUrl[2];
            urlSuffix = splitUrl[3];
        }
        this.statKey = statKey;
        finished = false;
    }

    /**
     * Use this to begin the download + update process.
     */
    public void startDownload() {
        // The progress view is shown before the task starts, so its cancel button already works.
        // AsyncTask then delivers every listener callback on the main thread.
        progressDialog = new ProgressView(context);
        progressDialog.show(null, titleText, subtitleText, dialogListener);
        downloadTask = new DownloadTask(context, this,
                url, fileName, saveDir);
        downloadTask.execute();
    }

    /**
     * Dismisses the dialogs and reports the status.
     */
    public void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (fallbackDownloader != null) {
            fallbackDownloader.dismiss();
            fallbackDownloader = null;
        }
        // A cancel reports action 0, the same action a successful install reports.
        sendStatistics(reportId, 0);
    }

    /**
     * Called by DownloadTask when the download request failed, shows up a new dialog.
     */
    @Override
    public void onPrimaryFailed() {
        // Reached when DownloadTask reports a network error; the prompt shows primaryUrl as its
        // message.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        fallbackDownloader = new PromptView(context);
        fallbackDownloader.show(null, primaryUrl, baseUrl, null, fallbackListener);
    }

    /**
     * Called by DownloadTask on a mismatch result, shows up a new dialog.
     */
    @Override
    public void onSecondaryFailed() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        fallbackDownloader = new PromptView(context);
        fallbackDownloader.show(null, secondaryUrl, baseUrl, null, fallbackListener);
    }

    /**
     * Called periodically by DownloadTask to notify of the current progress.
     *
     * @param progress     current amount of data received
     * @param maxProgress  file size, if known
     */
    @Override
    public void onProgress(int progress, int maxProgress) {
        // Stops when the size is unknown (0) or the user has stopped the download. The multiply is
        // done in long so that it cannot overflow, e.g. 30000000 of 60000000 bytes gives
        // 3000000000 / 60000000 = 50 percent.
        if (maxProgress <= 0 || finished) return;
        int percent = (int) ((progress * 100L) / maxProgress);

        // Recreates the view if an earlier dismissal cleared it.
        if (progressDialog == null) {
            progressDialog = new ProgressView(context);
            progressDialog.show(null, titleText, subtitleText, dialogListener);
        }

        // Skips updating while the view reports that it is not visible.
        if (progressDialog == null || !progressDialog.isVisible()) return;
        progressDialog.setProgress(percent);
        progressDialog.setCurrentText(formatSize(progress));
        progressDialog.setTotalText("/" + formatSize(maxProgress));
    }

    /**
     * Called by DownLoadTask on completion, most of the time automatically
     * showing an installer which will finish the process.
     */
    @Override
    public void onDownloadComplete() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        String frtResult;
        try {
            // Rebuilds the same path that DownloadTask wrote to: saveDir + "/" +
            // FileUtils.getFileName(fileName).
            frtResult = FileUtils.getFileName(fileName);
            String apkName = saveDir + "/" + frtResult;
            if (FileUtils.exists(apkName)) {
                int resultInstall = installApk(apkName);
                if (resultInstall == 0) {
                    // A started installer reports action 0 and returns; the prompt below is then
                    // not shown.
                    sendStatistics(this.reportId, 0);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
        // Every other outcome lands here: a missing file, installApk returning -1, or any
        // exception. The secondary prompt is shown.
        fallbackDownloader = new PromptView(context);
        fallbackDownloader.show(null, secondaryUrl, baseUrl, null, fallbackListener);
    }

    /**
     * Error reported by DownloadTask for evaluation.
     *
     * @param result error code
     */
    @Override
    public void onErrorCode(int result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        fallbackDownloader = new PromptView(context);
        // The code sits between the configured prefix and suffix, e.g. prefix "Error " with result
        // -99 and suffix "." gives "Error -99.".
        fallbackDownloader.show(null, urlPrefix + result + urlSuffix, baseUrl, null, fallbackListener);
    }
}
