/*
 * Handles the failure prompt's buttons: primary reports the owner's reportId with action 1, and
 * secondary does nothing.
 */
package com.tencent.tp.dialog;

class RetryCallback implements PromptView.PromptCallback {
    final ApkDownloader owner;

    public RetryCallback(ApkDownloader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrimary() {
        ApkDownloader.reportStatus(owner, ApkDownloader.getReportId(owner), 1);
    }

    @Override
    public void onSecondary() {
    }

}
