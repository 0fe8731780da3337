/*
 * Moshi-serialisable contact with optional email, first name and last name, each defaulting to
 * null when absent from JSON.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyContactPayload(
    @param:Json(name = "email")
    val email: String? = null,
    @param:Json(name = "firstName")
    val firstName: String? = null,
    @param:Json(name = "lastName")
    val lastName: String? = null,
)
