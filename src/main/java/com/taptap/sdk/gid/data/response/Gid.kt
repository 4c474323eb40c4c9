package com.taptap.sdk.gid.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

// Only the id is serialized; updatedAt is reset to the current time on deserialization.
@Serializable
internal data class Gid(@SerialName("id") val id: String, @Transient val updatedAt: Long = System.currentTimeMillis())
