// Stand-in for the TapTap SDK's entry (com.taptap.sdk.core.TapTapSdk, not served): it keeps the
// settings that login uses, points the SDK's HTTP client at this machine's stand-in server (the
// app's SDK_SERVER_URL meta-data) and starts the kit with the modules' start-up tasks.
package com.taptap.sdk.core

import android.content.Context
import android.content.pm.PackageManager
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.http.TapHttp

object TapTapSdk {

    /** The settings of the last init; null before one. */
    var options: TapTapSdkOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, options: TapTapSdkOptions) {
        this.options = options
        val meta = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        meta?.getString("SDK_SERVER_URL")?.let { TapHttp.baseUrl = it }
        TapTapKit.init(context)
    }
}
