/*
 * Serializable holder mapping the "code" key to a nullable string, null by default.
 */
package com.taptap.sdk.review.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TapCrossAppCode(
    @SerialName("code")
    var code: String? = null
)
