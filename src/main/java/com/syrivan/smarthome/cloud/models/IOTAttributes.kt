/*
 * Holds a user's contact flags, login fields and profile fields, each optional and mapped to a
 * snake_case JSON key.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use a dedicated adapter class instead of reflection. Every
 * property defaults to null, so absent keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class IOTAttributes(
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "contact_via_sms")
    val contactViaSms: Boolean? = null,
    @Json(name = "contact_via_call")
    val contactViaCall: Boolean? = null,
    @Json(name = "contact_via_email")
    val contactViaEmail: Boolean? = null,
    @Json(name = "auto_trigger_fota")
    val autoTriggerFota: Boolean? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "email_address")
    val emailAddress: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "language")
    val language: String? = null,
)
