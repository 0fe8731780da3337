/*
 * Holds an appliance's fields for Moshi's generated adapter, mapping snake_case JSON keys to
 * properties; name, type and config must appear when parsing.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Omitted optional keys parse to the null defaults, and null properties are skipped on writing
 * unless nulls are serialized.
 */
@JsonClass(generateAdapter = true)
public data class AppliancePayload(
  @Json(name = "name")
  val name: String,
  @Json(name = "type")
  val type: Int,
  @Json(name = "target_user_id")
  val targetUserId: String? = null,
  @Json(name = "calculate_average_since")
  val calculateAverageSince: OffsetDateTime? = null,
  @Json(name = "pressure_notification")
  val pressureNotification: Boolean? = null,
  @Json(name = "config")
  val config: ApplianceConfig
)
