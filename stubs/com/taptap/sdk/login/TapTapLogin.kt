// Stand-in for the TapTap login (com.taptap.sdk.login.TapTapLogin, not served). No TapTap account
// can sign in here, so it signs the device in: the open id is made from the client id and the
// device's id, the token (kid, MAC key) from the open id, the scopes asked for and the client token.
// The answer comes on the main thread, as the SDK's does once its screen closes.
package com.taptap.sdk.login

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.taptap.sdk.core.TapTapSdk
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import java.security.MessageDigest

object TapTapLogin {

    @JvmStatic
    fun loginWithScopes(activity: Activity, scopes: Array<String>, callback: TapTapCallback<TapTapAccount>) {
        val options = TapTapSdk.options
        Handler(Looper.getMainLooper()).post {
            if (options == null) {
                callback.onFail(TapTapException("TapTapSdk is not initialized"))
                return@post
            }
            val device = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            val openId = digest(options.clientId + ":" + device)
            val kid = digest(openId + ":" + scopes.joinToString(","))
            callback.onSuccess(TapTapAccount(openId, AccessToken(kid, digest(kid + ":" + options.clientToken))))
        }
    }

    private fun digest(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }.take(24)
}
