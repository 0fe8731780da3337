/*
 * Holds a notification's text, media, buttons, timestamps and locale as read from JSON; every
 * property is nullable with a null default. Only faq_url differs from its property name, and the
 * three OffsetDateTime timestamps need a JSON adapter registered with Moshi because it has none
 * built in.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class NotificationAttributes(
  @param:Json(name = "category")
  val category: Int? = null,
  @param:Json(name = "type")
  val type: Int? = null,
  @param:Json(name = "title")
  val title: String? = null,
  @param:Json(name = "content")
  val content: String? = null,
  @param:Json(name = "faq_url")
  val faqUrl: String? = null,
  @param:Json(name = "video")
  val video: VideoDataWrapper? = null,
  @param:Json(name = "buttons")
  val buttons: List<Button>? = null,
  @param:Json(name = "createdAt")
  val createdAt: OffsetDateTime? = null,
  @param:Json(name = "updatedAt")
  val updatedAt: OffsetDateTime? = null,
  @param:Json(name = "publishedAt")
  val publishedAt: OffsetDateTime? = null,
  @param:Json(name = "locale")
  val locale: String? = null
)
