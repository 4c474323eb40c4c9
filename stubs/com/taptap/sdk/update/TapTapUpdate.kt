// Stand-in for the TapTap update module's entry (com.taptap.sdk.update.TapTapUpdate, not served),
// with the members that HeroTapHelper calls. It asks the server for the game's latest version
// through UpdateRepository, shows the force-update dialog or opens the update link, and offers a
// retry when the request fails.
package com.taptap.sdk.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.extensions.isTapInstalled
import com.taptap.sdk.kit.internal.utils.DeviceUtils
import com.taptap.sdk.update.bean.ForceUpdateResult
import com.taptap.sdk.update.dialog.TapForceUpdateDialog
import com.taptap.sdk.update.dialog.TapForceUpdateErrorDialog
import com.taptap.sdk.update.extension.runOnMainWithDelay
import com.taptap.sdk.update.network.UpdateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object TapTapUpdate {

    /** Set by the update module's start-up task (UpdateInitializeTask). */
    internal lateinit var repository: UpdateRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The game's own UI has asked for the update: opens the update link, or on failure the error
     * dialog, whose cancel ends in [TapTapUpdateCallback.onCancel].
     */
    @JvmStatic
    fun updateGame(activity: Activity, callback: TapTapUpdateCallback) {
        request(activity, { openUpdateLink(activity, it) }, callback::onCancel)
    }

    /** Shows the force-update dialog on the SDK's activity when the server has a newer version. */
    @JvmStatic
    fun checkForceUpdate() {
        val activity = TapTapKit.getActivity() ?: return
        request(activity, { result ->
            if (result.forceUpdateInfo.versionCode > DeviceUtils.getPackageVersionCode(activity)) {
                TapForceUpdateDialog(activity, result) { openUpdateLink(activity, result) }.show()
            }
        }, {})
    }

    private fun request(activity: Activity, onResult: (ForceUpdateResult) -> Unit, onCancel: () -> Unit) {
        scope.launch {
            repository.checkForceUpdate(object : TapTapCallback<ForceUpdateResult> {
                override fun onSuccess(data: ForceUpdateResult) = runOnMainWithDelay(0L) { onResult(data) }

                override fun onFail(exception: TapTapException) = runOnMainWithDelay(0L) {
                    var retried = false
                    val dialog = TapForceUpdateErrorDialog(activity) {
                        retried = true
                        request(activity, onResult, onCancel)
                    }
                    // The dialog dismisses itself before its retry runs, and tells its listener later.
                    dialog.setOnDismissListener { if (!retried) onCancel() }
                    dialog.show()
                }
            })
        }
    }

    /** The TapTap app's link where TapTap is installed, else the web page. */
    private fun openUpdateLink(activity: Activity, result: ForceUpdateResult) {
        val link = if (isTapInstalled()) result.updateUri else result.updateUrl
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
