/*
 * Holds a nullable status code that Moshi reads from or writes to JSON.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WiFiPreConfigurationStatus(
    @Json(name = "status") val status: Int? = null
)
