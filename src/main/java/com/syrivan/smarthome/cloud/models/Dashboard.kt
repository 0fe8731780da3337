/*
 * Wraps an optional list of Location values under the JSON key "locations".
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dashboard(
    @Json(name = "locations")
    val locations: List<Location>? = null
)
