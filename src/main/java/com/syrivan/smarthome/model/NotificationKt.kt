/*
 * Turns cloud ApplianceNotification records into display NotificationState values and searches
 * lists of those states. The title comes from NotificationResolver and the color from the
 * category's color resource.
 */
@file:JvmName("NotificationKt")

package com.syrivan.smarthome.model

import android.content.res.Resources

import androidx.compose.ui.graphics.Color

import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.NotificationCategory
import com.syrivan.smarthome.cloud.models.ApplianceNotification
import com.syrivan.smarthome.controller.NotificationResolver
import com.syrivan.smarthome.extensions.getColorRes

fun ApplianceNotification.toNotificationState(resources: Resources): NotificationState? {
    // A missing category, type or id, or a category that NotificationCategory cannot map, makes
    // the result null and drops the notification.
    val category = category ?: return null
    val notificationText = type ?: return null
    val pushTemplate = NotificationResolver.get(category, notificationText)
        ?: resources.getString(R.string.notification_undefined)
    val notificationCategory = NotificationCategory.fromInt(category) ?: return null
    val notificationId = id ?: return null
    val color = Color(resources.getColor(notificationCategory.getColorRes()))

    return NotificationState(
        id = notificationId,
        title = pushTemplate,
        color = color,
        notification = this
    )
}

// First unread notification with the given color
fun List<NotificationState>.getFirstOfType(color: Color): NotificationState? {
    for (item in this) {
        // The isRead == false check skips a null isRead, so only notifications explicitly marked
        // unread match.
        if (item.notification.isRead == false && item.color == color) {
            return item
        }
    }
    return null
}
