/*
 * Models one appliance status reading as an optional kind plus an optional integer value; either
 * is null when its key is absent.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Appliance status details
 */
@JsonClass(generateAdapter = true)
public data class ApplianceStatus(
  @Json(name = "type")
  val type: Type? = null,
  @Json(name = "value")
  val `value`: Int? = null
) {
  public enum class Type {
    @Json(name = "connection")
    CONNECTION,
    @Json(name = "battery")
    BATTERY,
    @Json(name = "update_available")
    UPDATE_AVAILABLE,
    @Json(name = "wifi_quality")
    WIFI_QUALITY,
  }
}
