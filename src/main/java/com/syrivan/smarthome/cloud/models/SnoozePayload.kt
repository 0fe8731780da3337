package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param snoozeDuration Snooze duration
 */
@JsonClass(generateAdapter = true)
data class SnoozePayload (

    /* Snooze duration */
    @Json(name = "snooze_duration")
    val snoozeDuration: kotlin.Int? = null

)
