/*
 * Request body holding an optional ssid and password, both defaulting to null.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetCredentialsBody(
  @Json(name = "ssid")
  val ssid: String? = null,
  @Json(name = "password")
  val password: String? = null
)
