/*
 * Pairs a numeric id with video attributes, and both fields default to null when absent.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "attributes") val attributes: VideoAttributes? = null
)
