// Stand-in for the TapTap review module's entry (com.taptap.sdk.review.TapTapReview, not served):
// TapTap's review page can't be had here, so opening it is written to the log.
package com.taptap.sdk.review

import android.util.Log

object TapTapReview {

    @JvmStatic
    fun openReview() {
        Log.d("TapTapReview", "openReview: TapTap's review page for this game")
    }
}
