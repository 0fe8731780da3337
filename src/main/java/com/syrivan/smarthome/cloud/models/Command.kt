/*
 * Holds one device command as eleven optional settings and flags, each defaulting to null, so an
 * instance can carry any subset of them.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks for CommandJsonAdapter in this package to read and
 * write this class.
 */
@JsonClass(generateAdapter = true)
data class Command(
    @Json(name = "temp_user_unlock_on")
    val tempUserUnlockOn: Boolean? = null,

    @Json(name = "reason_for_change")
    val reasonForChange: Int? = null,

    @Json(name = "pressure_measurement_running")
    val pressureMeasurementRunning: Boolean? = null,

    @Json(name = "buzzer_on")
    val buzzerOn: Boolean? = null,

    @Json(name = "buzzer_sound_profile")
    val buzzerSoundProfile: Int? = null,

    @Json(name = "valve_open")
    val valveOpen: Boolean? = null,

    @Json(name = "measure_now")
    val measureNow: Boolean? = null,

    @Json(name = "get_current_measurement")
    val getCurrentMeasurement: Boolean? = null,

    @Json(name = "filter_status_reset")
    val filterStatusReset: Boolean? = null,

    @Json(name = "co2_status_reset")
    val co2StatusReset: Boolean? = null,

    @Json(name = "cleaning_mode")
    val cleaningMode: Boolean? = null
)
