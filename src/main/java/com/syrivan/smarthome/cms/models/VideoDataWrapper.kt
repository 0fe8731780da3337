/*
 * Wraps a single Video under a data key, null when the key is absent.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDataWrapper(
    @Json(name = "data") val data: Video? = null
)
