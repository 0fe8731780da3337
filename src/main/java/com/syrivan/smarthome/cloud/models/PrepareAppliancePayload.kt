/*
 * A request body holding one required integer, sent under the JSON key type.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrepareAppliancePayload(

  @Json(name = "type")
  val type: Int
)
