/*
 * Describes one JSON configuration object as a Kotlin data class whose properties are all
 * optional, each snake_case key bound to a camelCase property through @Json. Moshi reads and
 * writes it through a generated adapter. The nested thresholds list is handled by whatever adapter
 * Moshi holds for ApplianceConfigThreshold. Integer fields carry no range checks here, so any
 * value that fits in an Int passes through unchanged.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplianceConfig(
    @Json(name = "measurement_period") val measurementPeriod: Int? = null,
    @Json(name = "measurement_transmission_intervall") val measurementTransmissionIntervall: Int? = null,
    @Json(name = "measurement_transmission_intervall_offset") val measurementTransmissionIntervallOffset: Int? = null,
    @Json(name = "action_on_major_leakage") val actionOnMajorLeakage: Int? = null,
    @Json(name = "action_on_minor_leakage") val actionOnMinorLeakage: Int? = null,
    @Json(name = "action_on_micro_leakage") val actionOnMicroLeakage: Int? = null,
    @Json(name = "monitor_frost_alert") val monitorFrostAlert: Boolean? = null,
    @Json(name = "monitor_lower_flow_limit") val monitorLowerFlowLimit: Boolean? = null,
    @Json(name = "monitor_upper_flow_limit") val monitorUpperFlowLimit: Boolean? = null,
    @Json(name = "monitor_lower_pressure_limit") val monitorLowerPressureLimit: Boolean? = null,
    @Json(name = "monitor_upper_pressure_limit") val monitorUpperPressureLimit: Boolean? = null,
    @Json(name = "monitor_lower_temperature_limit") val monitorLowerTemperatureLimit: Boolean? = null,
    @Json(name = "monitor_upper_temperature_limit") val monitorUpperTemperatureLimit: Boolean? = null,
    @Json(name = "monitor_major_leakage") val monitorMajorLeakage: Boolean? = null,
    @Json(name = "monitor_minor_leakage") val monitorMinorLeakage: Boolean? = null,
    @Json(name = "monitor_micro_leakage") val monitorMicroLeakage: Boolean? = null,
    @Json(name = "monitor_system_error") val monitorSystemError: Boolean? = null,
    @Json(name = "monitor_btw_0_1_and_0_8_leakage") val monitorBtw01And08Leakage: Boolean? = null,
    @Json(name = "monitor_withdrawel_amount_limit_breach") val monitorWithdrawelAmountLimitBreach: Boolean? = null,
    @Json(name = "detection_interval") val detectionInterval: Int? = null,
    @Json(name = "impulse_ignore") val impulseIgnore: Int? = null,
    @Json(name = "time_ignore") val timeIgnore: Int? = null,
    @Json(name = "pressure_tolerance_band") val pressureToleranceBand: Int? = null,
    @Json(name = "pressure_drop") val pressureDrop: Int? = null,
    @Json(name = "detection_time") val detectionTime: Int? = null,
    @Json(name = "action_on_btw_0_1_and_0_8_leakage") val actionOnBtw01And08Leakage: Int? = null,
    @Json(name = "action_on_withdrawel_amount_limit_breach") val actionOnWithdrawelAmountLimitBreach: Int? = null,
    @Json(name = "withdrawel_amount_limit") val withdrawelAmountLimit: Int? = null,
    @Json(name = "sprinkler_mode_start_time") val sprinklerModeStartTime: Int? = null,
    @Json(name = "sprinkler_mode_stop_time") val sprinklerModeStopTime: Int? = null,
    @Json(name = "sprinkler_mode_active_monday") val sprinklerModeActiveMonday: Boolean? = null,
    @Json(name = "sprinkler_mode_active_tuesday") val sprinklerModeActiveTuesday: Boolean? = null,
    @Json(name = "sprinkler_mode_active_wednesday") val sprinklerModeActiveWednesday: Boolean? = null,
    @Json(name = "sprinkler_mode_active_thursday") val sprinklerModeActiveThursday: Boolean? = null,
    @Json(name = "sprinkler_mode_active_friday") val sprinklerModeActiveFriday: Boolean? = null,
    @Json(name = "sprinkler_mode_active_saturday") val sprinklerModeActiveSaturday: Boolean? = null,
    @Json(name = "sprinkler_mode_active_sunday") val sprinklerModeActiveSunday: Boolean? = null,
    @Json(name = "thresholds") val thresholds: List<ApplianceConfigThreshold>? = null
)
