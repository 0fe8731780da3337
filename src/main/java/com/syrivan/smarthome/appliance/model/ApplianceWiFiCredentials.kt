/*
 * Immutable pair of a Wi-Fi network name and its password.
 */
package com.syrivan.smarthome.appliance.model

data class ApplianceWiFiCredentials(
    val ssid: String,
    val password: String
)
