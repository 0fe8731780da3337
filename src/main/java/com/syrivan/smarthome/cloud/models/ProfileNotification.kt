/*
 * Models one notification entry as Moshi maps it from JSON. Each property is bound to a snake_case
 * key through @Json, and every property is nullable with a null default, so a missing key leaves
 * that property null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * generateAdapter = true pairs this class with ProfileNotificationJsonAdapter, so renaming a key
 * here must also be done in that adapter's options list and toJson names.
 */
@JsonClass(generateAdapter = true)
data class ProfileNotification(
        @Json(name = "notification_id") val notificationId: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "location_id") val locationId: Long? = null,
        @Json(name = "appliance_id") val applianceId: String? = null,
        @Json(name = "appliance_name") val applianceName: String? = null,
        @Json(name = "room_name") val roomName: String? = null,
        @Json(name = "room_id") val roomId: Long? = null,
        @Json(name = "location_name") val locationName: String? = null,
        @Json(name = "category") val category: Int? = null,
        @Json(name = "is_read") val isRead: Boolean? = null,
        @Json(name = "timestamp") val timestamp: OffsetDateTime? = null,
        @Json(name = "notification_type") val notificationType: Int? = null,
        @Json(name = "web_url") val webUrl: String? = null
)
