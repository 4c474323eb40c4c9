// Stand-in for the TapTap update module's Kotlin extensions (not served): called members only.
package com.taptap.sdk.update.extension

import android.content.res.Resources
import android.os.Handler
import android.os.Looper

/** What appendSessionPlaceholder adds; ForceUpdateResult.updateSessionId puts the session id in its place. */
internal const val SESSION_PLACEHOLDER = "{session_id}"

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnMainWithDelay(delayMillis: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, delayMillis)
}

/** dp to pixels on this screen. */
fun Float.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Adds the query parameter [key] with the session placeholder as its value; an empty link stays empty. */
fun String.appendSessionPlaceholder(key: String): String =
    if (isEmpty()) this else this + (if (contains('?')) "&" else "?") + key + "=" + SESSION_PLACEHOLDER
