/*
 * Holds an optional push token entry whose three fields each default to null when missing from
 * JSON.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushToken(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "platform") val platform: Int? = null,
    @Json(name = "pushToken") val pushToken: String? = null
)
