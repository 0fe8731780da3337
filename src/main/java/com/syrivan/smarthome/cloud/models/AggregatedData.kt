/*
 * JSON model pairing an appliance id and integer type with its aggregated content; every field is
 * optional and defaults to null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AggregatedData(
    @param:Json(name = "appliance_id") val applianceId: String? = null,
    @param:Json(name = "type") val type: Int? = null,
    @param:Json(name = "data") val data: AggregatedDataContent? = null,
)
