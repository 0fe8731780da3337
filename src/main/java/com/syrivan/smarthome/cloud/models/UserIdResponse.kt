/*
 * Wraps a single optional uuid string, read from JSON key "uuid".
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdResponse(

  @Json(name = "uuid")
  val uuid: String? = null,

)
