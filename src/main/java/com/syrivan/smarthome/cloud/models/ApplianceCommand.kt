/*
 * Moshi-serialisable model of a command for an appliance, with every field nullable and defaulting
 * to null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplianceCommand(
    @Json(name = "appliance_id")
    val applianceId: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "commandb64")
    val commandb64: String? = null,
    @Json(name = "command")
    val command: Command? = null
)
