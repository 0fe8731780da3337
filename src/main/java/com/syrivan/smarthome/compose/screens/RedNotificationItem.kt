/*
 * Builds column content for a red notification: one card line in the notification's color with its
 * title, whose exit and read actions capture this notification and its card.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine
import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.state.SenseCardState

/**
 * Returns a lambda instead of drawing directly, so the caller decides where the line goes; both
 * callback objects are created anew each time the lambda runs.
 */
internal fun RedNotificationItem(
    notification: NotificationState,
    notificationClick: (Long, Long, String, String, String) -> Unit,
    senseState: SenseCardState,
    notificationReadClick: (String) -> Unit
): @Composable ColumnScope.() -> Unit = {
    ApplianceCardNotificationLine(
        color = notification.color,
        text = notification.title,
        onExitClick = RedNotificationClick(
            notificationClick, senseState, notification
        ),
        onReadClick = RedNotificationReadClick(
            notificationReadClick, notification
        )
    )
}
