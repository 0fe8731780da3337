package com.syrivan.smarthome.appliance

import com.syrivan.smarthome.appliance.models.ApplianceState

/**
 * Why the appliance failed to join the home Wi-Fi; applianceInitErrorType maps to these by
 * ordinal, so declaration order matters. Codes outside the list read as UNKNOWN.
 */
enum class ApplianceErrorType {
    NOERROR,
    WRONGPASSWORDFORAPPLIANCETOHOMEWIFI,
    WIFIMACFILTERENABLED,
    WIFINOTREACHABLE,
    UNKNOWN
}

internal val ApplianceState.errorType: ApplianceErrorType
    get() = ApplianceErrorType.entries.getOrElse(applianceInitErrorType ?: 0) { ApplianceErrorType.UNKNOWN }
