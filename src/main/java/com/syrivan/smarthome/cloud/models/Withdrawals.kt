/*
 * Holds one withdrawal period: nullable OffsetDateTime start and stop, plus water consumption and
 * maximum flow rate.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Withdrawals(
  val starttime: OffsetDateTime? = null,
  val stoptime: OffsetDateTime? = null,
  val waterconsumption: Float? = null,
  val maxflowrate: Float? = null
)
