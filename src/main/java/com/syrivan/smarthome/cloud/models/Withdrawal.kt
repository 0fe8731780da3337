/*
 * Holds one water withdrawal record with nullable date, consumption, hot-water share and cost
 * fields; snake_case JSON keys map onto camelCase properties.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Withdrawal(
    val date: String? = null,
    val waterconsumption: Float? = null,
    @Json(name ="hotwater_share")
    val hotwaterShare: Float? = null,
    @Json(name ="water_cost")
    val waterCost: Float? = null,
    @Json(name ="energy_cost")
    val energyCost: Float? = null
)
