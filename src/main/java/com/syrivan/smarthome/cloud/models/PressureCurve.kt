/*
 * Holds three optional Double values under the keys fr, pr and tp, each null when missing.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PressureCurve(

  @Json(name = "fr")
  val fr: Double? = null,

  @Json(name = "pr")
  val pr: Double? = null,

  @Json(name = "tp")
  val tp: Double? = null
)
