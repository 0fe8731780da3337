/*
 * Holds one page of notifications and its paging metadata, and both fields default to null.
 */
package com.syrivan.smarthome.cms.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsPage(
    @Json(name = "data") val data: List<Notification>? = null,
    @Json(name = "meta") val meta: PagingMeta? = null
)
