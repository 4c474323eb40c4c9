// Stand-in for the TapTap update module's callback (not served): called members only.
package com.taptap.sdk.update

interface TapTapUpdateCallback {
    /** The player gave up the update. */
    fun onCancel()
}
