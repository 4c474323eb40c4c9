// Stand-in for the TapTap update module's screen helpers (not served): called members only.
package com.taptap.sdk.update.utils

import android.content.Context

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
