// Stand-in for the TapTap SDK's device helpers (not served): called members only.
package com.taptap.sdk.kit.internal.utils

import android.content.Context

object DeviceUtils {

    /** The version code of the installed app that hosts the SDK. */
    @Suppress("DEPRECATION")
    fun getPackageVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
