/*
 * Immutable value holding Wi-Fi credentials together with a client id and secret.
 */
package com.syrivan.smarthome.appliance.model

data class ApplianceConfig(
    val ssid: String,
    val password: String,
    val clientId: String,
    val secret: String
)
