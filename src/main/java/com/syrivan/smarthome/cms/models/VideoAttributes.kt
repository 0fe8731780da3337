/*
 * Holds a video's descriptive metadata as read from or written to JSON, with every property
 * nullable.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every default is null, so a JSON object with any subset of the ten keys still yields an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class VideoAttributes(
    @Json(name = "name") val name: String? = null,
    @Json(name = "alternativeText") val alternativeText: String? = null,
    @Json(name = "caption") val caption: String? = null,
    @Json(name = "width") val width: Int? = null,
    @Json(name = "height") val height: Int? = null,
    @Json(name = "mime") val mime: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "previewUrl") val previewUrl: String? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "updatedAt") val updatedAt: OffsetDateTime? = null
)
