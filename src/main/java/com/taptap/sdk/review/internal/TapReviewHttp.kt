/*
 * Zero-argument function object that yields a configured TapHttp client.
 */
package com.taptap.sdk.review.internal

import com.taptap.sdk.kit.internal.http.TapHttp

internal object TapReviewHttp : () -> TapHttp {

    override fun invoke(): TapHttp {
        // Builds a new client on every invocation; nothing is cached.
        return TapHttp
            .newBuilder("TapSDKCore", "4.10.3")
            .enableAuthorization()
            .build()
    }
}
