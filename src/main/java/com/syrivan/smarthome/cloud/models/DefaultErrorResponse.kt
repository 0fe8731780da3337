package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cloud's error body; ApiCall parses it from every non-2xx response and the screens show its
 * message.
 */
@JsonClass(generateAdapter = true)
data class DefaultErrorResponse(
    @Json(name = "message")
    val message: String? = null
)
