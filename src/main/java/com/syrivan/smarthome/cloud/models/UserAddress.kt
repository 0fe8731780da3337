/*
 * Holds a postal address as seven optional strings, each defaulting to null. The JSON keys keep
 * the property names, and @JsonClass tells Moshi to use a dedicated adapter class.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserAddress(
    @Json(name = "streetName")
    public val streetName: String? = null,
    @Json(name = "streetNumber")
    public val streetNumber: String? = null,
    @Json(name = "zip")
    public val zip: String? = null,
    @Json(name = "city")
    public val city: String? = null,
    @Json(name = "region")
    public val region: String? = null,
    @Json(name = "state")
    public val state: String? = null,
    @Json(name = "country")
    public val country: String? = null,
)
