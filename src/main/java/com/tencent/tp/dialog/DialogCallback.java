/*
 * Handles the progress view's buttons. The primary button marks the owner finished, flags its
 * DownloadTask as cancelled, dismisses and clears both views and reports status with action 0. The
 * secondary button does nothing.
 */
package com.tencent.tp.dialog;

class DialogCallback implements PromptView.PromptCallback {
    final ApkDownloader owner;

    public DialogCallback(ApkDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrimary() {
        ApkDownloader.setFinished(owner, true);
        // Relies on startDownload having created the task. cancel only sets a flag, and
        // onPostExecute then skips onDownloadComplete.
        ApkDownloader.getDownloadTask(owner).cancel();
        if (ApkDownloader.getProgressDialog(owner) != null) {
            ApkDownloader.getProgressDialog(owner).dismiss();
            ApkDownloader.setProgressDialog(owner, null);
        }
        if (ApkDownloader.getFallbackDownloader(owner) != null) {
            ApkDownloader.getFallbackDownloader(owner).dismiss();
            ApkDownloader.setFallbackDownloader(owner, null);
        }
        ApkDownloader.reportStatus(owner, ApkDownloader.getReportId(owner), 0);
    }

    @Override
    public void onSecondary() {
    }

}
