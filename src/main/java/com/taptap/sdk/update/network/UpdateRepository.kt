/*
 * Fetches the force-update configuration for the running app, rewrites its links, and reports the
 * outcome through a callback. checkForceUpdate reads the package name and version code from the
 * kit context and runs the request inside a fixed-strategy retry. Each fetched result passes
 * through preprocessResult before it is kept. onSuccess receives a result only after preprocessing
 * has finished for it.
 */
package com.taptap.sdk.update.network

import com.taptap.sdk.common.network.retry.RetryStrategy
import com.taptap.sdk.common.network.retry.RetryUtils
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.utils.DeviceUtils
import com.taptap.sdk.update.bean.ForceUpdateResult
import com.taptap.sdk.update.extension.appendSessionPlaceholder
import kotlin.coroutines.cancellation.CancellationException

internal class UpdateRepository(
    private val apiService: UpdateApiService,
) {
    /**
     * Mutates the fetched object in place: each of the three links goes through
     * appendSessionPlaceholder with its own parameter name, then updateSessionId runs.
     */
    private fun preprocessResult(data: ForceUpdateResult) {
        data.updateUri = data.updateUri.appendSessionPlaceholder("sess_id")
        data.updateUrl = data.updateUrl.appendSessionPlaceholder("utm_sid")
        data.download.url = data.download.url.appendSessionPlaceholder("sid")
        data.updateSessionId()
    }

    suspend fun checkForceUpdate(callback: TapTapCallback<ForceUpdateResult>) {
        val packageName = TapTapKit.getContext().packageName
        val versionCode = DeviceUtils.getPackageVersionCode(TapTapKit.getContext())
        // Any throwable from the retried request or from preprocessing ends in
        // onFail; a null message falls back to a fixed failure text.
        var result: ForceUpdateResult? = null
        try {
            RetryUtils.retry(RetryStrategy.Fixed()) {
                val task = apiService.checkForceUpdate(packageName, versionCode)
                preprocessResult(task)
                result = task
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported to the
            // callback as a failed check.
            throw e
        } catch (e: Throwable) {
            callback.onFail(TapTapException(e.message ?: "获取强更配置失败"))
            return
        }
        // If the retry block returns without assigning a result, neither callback is invoked.
        result?.let { callback.onSuccess(it) }
    }
}
