/*
 * Holds one push notification read from JSON, mapping snake_case keys such as content_available,
 * appliance_id and is_read onto camelCase properties, while eventReactionId keeps its key
 * unchanged. Every field is nullable and defaults to null, so a payload missing any key still
 * parses, and no values are checked.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebasePushNotification(
    @param:Json(name = "content_available")
    val contentAvailable: Int? = null,
    @param:Json(name = "appliance_id")
    val applianceId: String? = null,
    @param:Json(name = "location_id")
    val locationId: Int? = null,
    @param:Json(name = "id")
    val id: String? = null,
    @param:Json(name = "type")
    val type: Int? = null,
    @param:Json(name = "category")
    val category: Int? = null,
    @param:Json(name = "timestamp")
    val timestamp: String? = null,
    @param:Json(name = "sound")
    val sound: String? = null,
    @param:Json(name = "title")
    val title: String? = null,
    @param:Json(name = "message")
    val message: String? = null,
    @param:Json(name = "eventReactionId")
    val eventReactionId: Int? = null,
    @param:Json(name = "is_read")
    val isRead: Boolean? = null,
    @param:Json(name = "sku")
    val sku: String? = null,
    @param:Json(name = "web_url")
    val webUrl: String? = null,
    @param:Json(name = "button_label")
    val buttonLabel: String? = null,
)
