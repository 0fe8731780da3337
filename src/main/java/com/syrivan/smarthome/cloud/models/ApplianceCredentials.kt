/*
 * Plain data holder for an appliance id and secret, both null when absent from JSON.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplianceCredentials ( 
    @Json(name = "appliance_id")
    val applianceId: String? = null,

    @Json(name = "secret")
    val secret: String? = null
)
