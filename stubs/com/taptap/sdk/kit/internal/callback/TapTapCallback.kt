// Stand-in for the TapTap SDK's result callback (not served): called members only.
package com.taptap.sdk.kit.internal.callback

import com.taptap.sdk.kit.internal.exception.TapTapException

interface TapTapCallback<T> {
    fun onSuccess(data: T)

    fun onFail(exception: TapTapException)

    /** The player closed the SDK's screen without an answer. */
    fun onCancel() {}
}
