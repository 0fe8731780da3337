/*
 * One page of PressureMeasurementResult items together with a continuation_token string and a
 * remaining_items count. Every field is optional and null when missing.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PressureMeasurementPage(

  @Json(name = "continuation_token")
  val continuationToken: String? = null,

  @Json(name = "remaining_items")
  val remainingItems: Int? = null,

  @Json(name = "items")
  val items: List<PressureMeasurementResult>? = null
)
