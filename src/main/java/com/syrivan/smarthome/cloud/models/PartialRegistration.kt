/*
 * Models a partial registration payload: optional user consent and country flags, and IoT contact
 * preferences, held in two nullable nested objects.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of keys may be missing when decoding.
 */
@JsonClass(generateAdapter = true)
data class PartialRegistration(
    @Json(name = "user_attributes") val userAttributes: UserAttributes? = null,
    @Json(name = "iot_attributes") val iotAttributes: IotAttributes? = null,
) {
    @JsonClass(generateAdapter = true)
    data class UserAttributes(
        @Json(name = "tAndC") val tAndC: Boolean? = null,
        @Json(name = "privacy") val privacy: Boolean? = null,
        @Json(name = "country") val country: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class IotAttributes(
        @Json(name = "contact_via_sms") val contactViaSms: Boolean? = null,
        @Json(name = "contact_via_call") val contactViaCall: Boolean? = null,
        @Json(name = "contact_via_email") val contactViaEmail: Boolean? = null,
    )
}
