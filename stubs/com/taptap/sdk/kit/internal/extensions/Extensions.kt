// Stand-in for the TapTap SDK's Kotlin extensions (not served): called members only.
package com.taptap.sdk.kit.internal.extensions

import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import com.taptap.sdk.kit.internal.TapTapKit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAPTAP_PACKAGE = "com.taptap"

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Whether the TapTap app is installed on this device. */
fun isTapInstalled(): Boolean = try {
    TapTapKit.getContext().packageManager.getPackageInfo(TAPTAP_PACKAGE, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/** A click listener that ignores the clicks that come within [interval] ms of the last one taken. */
fun View.setDebounceClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    var last = -interval
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            onClick(view)
        }
    }
}

/** Milliseconds since the epoch as a local date, e.g. 2025-03-14. */
fun Long.toDateString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(this))
