// Stand-in for the TapTap update module's answer to /app/v1/get-latest (not served): the latest
// version of the game, the links that update it (TapTap app, web page, direct download) and the
// session that those links carry.
package com.taptap.sdk.update.bean

import com.taptap.sdk.update.extension.SESSION_PLACEHOLDER
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
class ForceUpdateResult(
    val forceUpdateInfo: ForceUpdateInfo,
    var updateUri: String = "",
    var updateUrl: String = "",
    val download: Download = Download(),
) {
    @Serializable
    class ForceUpdateInfo(
        val versionCode: Int,
        val versionName: String,
        /** Milliseconds since the epoch. */
        val releaseTime: Long,
        val whatsNew: String = "",
    )

    @Serializable
    class Download(var url: String = "")

    /** Starts a new update session: its id takes the place of the session placeholder in each link. */
    fun updateSessionId() {
        val sessionId = UUID.randomUUID().toString()
        updateUri = updateUri.replace(SESSION_PLACEHOLDER, sessionId)
        updateUrl = updateUrl.replace(SESSION_PLACEHOLDER, sessionId)
        download.url = download.url.replace(SESSION_PLACEHOLDER, sessionId)
    }
}
