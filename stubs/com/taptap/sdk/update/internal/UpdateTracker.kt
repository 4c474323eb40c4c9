// Stand-in for the TapTap update module's event tracking (not served): TapTap's analytics are
// not rebuilt, so each event is written to the log.
package com.taptap.sdk.update.internal

import android.util.Log

internal object UpdateTracker {
    private const val TAG = "TapUpdate"

    fun trackView(pageName: String) {
        Log.d(TAG, "view $pageName")
    }

    fun trackClick(pageName: String, contentId: String) {
        Log.d(TAG, "click $pageName $contentId")
    }
}
