/*
 * Pairs a cloud notification with the id, resolved title and color shown for it.
 */
package com.syrivan.smarthome.model

import androidx.compose.ui.graphics.Color

import com.syrivan.smarthome.cloud.models.ApplianceNotification

data class NotificationState(
    val id: String,
    val title: String,
    val color: Color,
    val notification: ApplianceNotification
)
