/*
 * Holds one threshold entry of ApplianceConfig.thresholds, serialized through a Moshi-generated
 * adapter; every field is optional and defaults to null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplianceConfigThreshold (
    @Json(name = "quantity")
    val quantity: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "value")
    val value: Int? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null
)
