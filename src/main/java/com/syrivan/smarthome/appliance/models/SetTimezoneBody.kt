/*
 * Request body carrying one optional timezone string, null by default.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetTimezoneBody(
  @Json(name = "timezone")
  val timezone: String? = null
)
