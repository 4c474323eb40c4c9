// Stand-in for the TapTap review module's start-up task (not served). The review module keeps
// nothing to set up in this build: its client (TapReviewHttp) is built afresh for each call.
package com.taptap.sdk.review.internal

import android.content.Context

internal class ReviewInitializeTask : (Context) -> Unit {
    override fun invoke(context: Context) = Unit
}
