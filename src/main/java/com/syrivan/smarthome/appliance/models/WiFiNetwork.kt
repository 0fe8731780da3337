/*
 * Describes one Wi-Fi network as Moshi reads or writes it, with each JSON key mapped to a nullable
 * field that defaults to null.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WiFiNetwork(
    @Json(name = "ssid") val ssid: String? = null,
    @Json(name = "bssid") val bssid: String? = null,
    @Json(name = "encryptionType") val encryptionType: Int? = null,
    @Json(name = "rssi") val rssi: Int? = null,
    @Json(name = "channel") val channel: Int? = null,
    @Json(name = "isHidden") val isHidden: Boolean? = null
)
