/*
 * Holds the fields of a user registration as a Moshi-serializable data class, with each property
 * bound to a JSON key of the same name. Every property defaults to null except tAndC and privacy,
 * which have no default and must be given on construction.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserAttributes(
    @Json(name = "salutation")
    val salutation: Salutation? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "zip")
    val zip: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "language")
    val language: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "tAndC")
    val tAndC: Boolean,
    @Json(name = "privacy")
    val privacy: Boolean
) {
    /**
     * A Salutation is read and written as the lowercase strings "ms" and "mr" rather than as the
     * constant names.
     */
    enum class Salutation {
        @Json(name = "ms")
        MS,

        @Json(name = "mr")
        MR
    }
}
