/*
 * Holds one appliance notification as read from JSON, with each property bound to its snake_case
 * key and every property optional.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * generateAdapter = true makes Moshi use an adapter built at compile time rather than reflection.
 * The null defaults mean absent keys decode to null.
 */
@JsonClass(generateAdapter = true)
public data class ApplianceNotification(
  @Json(name = "id")
  public val id: String? = null,
  @Json(name = "appliance_id")
  public val applianceId: String? = null,
  @Json(name = "category")
  public val category: Int? = null,
  @Json(name = "is_read")
  public val isRead: Boolean? = null,
  @Json(name = "timestamp")
  public val timestamp: OffsetDateTime? = null,
  @Json(name = "type")
  public val type: Int? = null,
  @Json(name = "threshold_quantity")
  public val thresholdQuantity: String? = null,
  @Json(name = "threshold_type")
  public val thresholdType: String? = null,
)
