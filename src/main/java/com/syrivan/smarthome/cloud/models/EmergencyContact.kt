package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A person the cloud alerts for a user's locations; status tells whether they accepted the
 * invitation.
 */
@JsonClass(generateAdapter = true)
data class EmergencyContact(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "status")
    val status: Status? = null
) {
    enum class Status {
        @Json(name = "pending") PENDING,
        @Json(name = "confirmed") CONFIRMED,
        @Json(name = "declined") DECLINED
    }
}
