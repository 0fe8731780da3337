/*
 * Carries three optional contact-preference flags, each mapped to a snake_case JSON key and null
 * when that key is missing.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterIOTAttributes(
    @Json(name = "contact_via_sms") val contactViaSms: Boolean? = null,
    @Json(name = "contact_via_call") val contactViaCall: Boolean? = null,
    @Json(name = "contact_via_email") val contactViaEmail: Boolean? = null
)
