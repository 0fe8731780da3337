/*
 * Wraps user and IoT registration attributes under the JSON keys "user_attributes" and
 * "iot_attributes"; both are optional and default to null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserPayload(
    @Json(name = "user_attributes")
    val userAttributes: RegisterUserAttributes? = null,
    @Json(name = "iot_attributes")
    val iotAttributes: RegisterIOTAttributes? = null
)
