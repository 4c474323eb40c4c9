// Stand-in for the TapTap SDK's start-up settings (com.taptap.sdk.core, not served): called members only.
package com.taptap.sdk.core

class TapTapSdkOptions(val clientId: String, val clientToken: String, val region: Int) {
    var enableLog: Boolean = false
}
