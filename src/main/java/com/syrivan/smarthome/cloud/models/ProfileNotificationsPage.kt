/*
 * Holds one page of notifications together with a continuation token and a remaining count. Any of
 * these may be absent and then stays null.
 */
package com.syrivan.smarthome.cloud.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileNotificationsPage(
        @Json(name = "continuation_token") val continuationToken: String? = null,
        @Json(name = "remaining_notifications") val remainingNotifications: Int? = null,
        @Json(name = "notifications") val notifications: List<ProfileNotification>? = null
)
