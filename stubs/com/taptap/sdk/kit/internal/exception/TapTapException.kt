// Stand-in for the TapTap SDK's exception type (not served).
package com.taptap.sdk.kit.internal.exception

class TapTapException(message: String) : Exception(message)
