/*
 * Holds one pressure measurement result under snake_case JSON names. Every property is nullable
 * and defaults to null, so any key missing from the JSON yields null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * With generateAdapter = true, Moshi uses PressureMeasurementResultJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class PressureMeasurementResult(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "status")
  val status: String? = null,
  @Json(name = "error_message")
  val errorMessage: String? = null,
  @Json(name = "start_time")
  val startTime: OffsetDateTime? = null,
  @Json(name = "estimated_time_of_completion")
  val estimatedTimeOfCompletion: OffsetDateTime? = null,
  @Json(name = "leakage")
  val leakage: Boolean? = null,
  @Json(name = "level")
  val level: Int? = null,
  @Json(name = "drop_of_pressure")
  val dropOfPressure: Float? = null,
  @Json(name = "total_duration")
  val totalDuration: Float? = null,
  @Json(name = "pressure_curve")
  val pressureCurve: List<PressureCurve>? = null,
)
