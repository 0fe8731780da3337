/*
 * Moshi-serialized address record whose eight string fields are all optional and default to null
 * when a key is absent.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys match the property names except country_code, which maps to countryCode.
 */
@JsonClass(generateAdapter = true)
data class Address(
    @param:Json(name = "street") val street: String? = null,
    @param:Json(name = "city") val city: String? = null,
    @param:Json(name = "zipcode") val zipcode: String? = null,
    @param:Json(name = "housenumber") val housenumber: String? = null,
    @param:Json(name = "country") val country: String? = null,
    @param:Json(name = "country_code") val countryCode: String? = null,
    @param:Json(name = "additionalInfo") val additionalInfo: String? = null,
    @param:Json(name = "state") val state: String? = null,
)
