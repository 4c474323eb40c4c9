// Stand-in for the TapTap update module's start-up task (not served): it builds the update
// request on the stand-in TapHttp client and hands it to TapTapUpdate.
package com.taptap.sdk.update.internal

import android.content.Context
import com.taptap.sdk.kit.internal.http.TapHttp
import com.taptap.sdk.update.TapTapUpdate
import com.taptap.sdk.update.network.UpdateApiService
import com.taptap.sdk.update.network.UpdateRepository

internal class UpdateInitializeTask : (Context) -> Unit {
    override fun invoke(context: Context) {
        val http = TapHttp.newBuilder("TapUpdate", "4.10.3").build()
        TapTapUpdate.repository = UpdateRepository(http.create(UpdateApiService::class.java))
    }
}
