/*
 * Pairs an optional notification id with its attributes; each is null when its JSON key is
 * missing.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
  @param:Json(name = "id")
  val id: Long? = null,
  @param:Json(name = "attributes")
  val attributes: NotificationAttributes? = null
)
