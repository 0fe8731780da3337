/*
 * Describes an appliance record exchanged as JSON, mapping each snake_case key to a nullable
 * property that defaults to null, so any key may be absent. Nested objects and lists are handed to
 * their own types. Timestamps use OffsetDateTime, which needs an adapter for that type registered
 * with Moshi. snoozeStatus reads one of a fixed set of string constants.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Appliance(
    @Json(name = "appliance_id")
    val applianceId: String? = null,

    @Json(name = "installation_date")
    val installationDate: OffsetDateTime? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "serial_number")
    val serialNumber: String? = null,

    @Json(name = "type")
    val type: Int? = null,

    @Json(name = "version")
    val version: String? = null,

    @Json(name = "timezone")
    val timezone: Int? = null,

    @Json(name = "role")
    val role: String? = null,

    @Json(name = "registration_complete")
    val registrationComplete: Boolean? = null,

    @Json(name = "calculate_average_since")
    val calculateAverageSince: OffsetDateTime? = null,

    @Json(name = "pressure_notification")
    val pressureNotification: Boolean? = null,

    @Json(name = "snoozed_from")
    val snoozedFrom: OffsetDateTime? = null,

    @Json(name = "snoozed_until")
    val snoozedUntil: OffsetDateTime? = null,

    @Json(name = "snooze_status")
    val snoozeStatus: SnoozeStatus? = null,

    @Json(name = "config")
    val config: ApplianceConfig? = null,

    @Json(name = "last_pressure_measurement")
    val lastPressureMeasurement: PressureMeasurementResult? = null,

    @Json(name = "data_latest")
    val dataLatest: ApplianceDataLatest? = null,

    @Json(name = "command")
    val command: Command? = null,

    @Json(name = "notifications")
    val notifications: List<ApplianceNotification>? = null,

    @Json(name = "status")
    val status: List<ApplianceStatus>? = null,

    @Json(name = "installer")
    val installer: Installer? = null
) {
    // Each constant is matched by its exact upper-case name; a string outside this list fails to
    // parse unless the Moshi instance is set up to handle unknown enum values.
    enum class SnoozeStatus {
        @Json(name = "SNOOZED") SNOOZED,
        @Json(name = "NON_EXISTENT") NON_EXISTENT,
        @Json(name = "RESTORING") RESTORING,
        @Json(name = "SNOOZE_REQUESTED") SNOOZE_REQUESTED,
        @Json(name = "RESTORE_CONFIRMED") RESTORE_CONFIRMED,
        @Json(name = "FAILURE") FAILURE,
        @Json(name = "LOST_CONNECTION") LOST_CONNECTION,
    }
}
