/*
 * Models one device reading for Moshi, binding each property to a snake_case JSON key through its
 * @Json name.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves that
 * value null. Timestamps are OffsetDateTime, while date stays a raw string.
 */
@JsonClass(generateAdapter = true)
data class Measurement(
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "flowrate")
    val flowrate: Float? = null,
    @Json(name = "pressure")
    val pressure: Float? = null,
    @Json(name = "temperature_guard")
    val temperatureGuard: Float? = null,
    @Json(name = "temperature")
    val temperature: Float? = null,
    @Json(name = "humidity")
    val humidity: Float? = null,
    @Json(name = "battery")
    val battery: Float? = null,
    @Json(name = "timestamp")
    val timestamp: OffsetDateTime? = null,
    @Json(name = "remaining_filter")
    val remainingFilter: Int? = null,
    @Json(name = "remaining_co2")
    val remainingCo2: Int? = null,
    @Json(name = "date_of_cleaning")
    val dateOfCleaning: OffsetDateTime? = null,
    @Json(name = "date_of_filter_replacement")
    val dateOfFilterReplacement: OffsetDateTime? = null,
    @Json(name = "date_of_co2_replacement")
    val dateOfCo2Replacement: OffsetDateTime? = null
)
