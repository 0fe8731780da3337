/*
 * Request body holding three optional strings: sessionToken, secretKey and accessKeyId, all
 * defaulting to null.
 */
package com.syrivan.smarthome.appliance.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetTokenBody(
  @Json(name = "sessionToken")
  val sessionToken: String? = null,
  @Json(name = "secretKey")
  val secretKey: String? = null,
  @Json(name = "accessKeyId")
  val accessKeyId: String? = null
)
