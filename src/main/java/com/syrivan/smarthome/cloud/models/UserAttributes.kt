package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's general attributes -  contains the account data (name, phone number) as well
 * as the user's address.
 */
@JsonClass(generateAdapter = true)
data class UserAttributes(
    /** The user's salutation */
    @Json(name = "salutation") val salutation: String? = null,

    /** The user's first name **/
    @Json(name = "firstName") val firstName: String? = null,

    /** The user's last name **/
    @Json(name = "lastName") val lastName: String? = null,

    /** The user's email address **/
    @Json(name = "email") val email: String? = null,

    /** The user's phone number **/
    @Json(name = "phone") val phone: String? = null,

    /** The user's preferred language **/
    @Json(name = "language") val language: String? = null,

    /** The user's country **/
    @Json(name = "country") val country: String? = null,

    /** If the user has a password **/
    @Json(name = "hasPassword") val hasPassword: Boolean? = null,

    /** The user's address information **/
    @Json(name = "address") val address: UserAddress? = null,
)
