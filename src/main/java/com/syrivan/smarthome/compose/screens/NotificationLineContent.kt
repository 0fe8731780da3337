/*
 * Renders one notification row of an appliance card and wires its two click targets to handlers
 * bound to this notification and card. The exit click goes through NotificationClickHandler with
 * the card's location data, while the read click goes through NotificationReadHandler with only
 * the notification id.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine
import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.state.GuardCardState

class NotificationLineContent(
    private val notification: NotificationState,
    private val notificationClick: (applianceLocationLong: Long,
                                    applianceRoomLong: Long,
                                    applianceId: String,
                                    notificationId:String,
                                    location:String) -> Unit,
    private val guardState: GuardCardState,
    private val notificationReadClick: (item: String) -> Unit,
) {
    /**
     * The row's color and text come straight from the notification's color and title, and fresh
     * handler objects are built on each composition.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        ApplianceCardNotificationLine(
            color = notification.color,
            text = notification.title,
            onExitClick = NotificationClickHandler(
                notificationClick = notificationClick,
                guardState = guardState,
                notification = notification
            ),
            onReadClick = NotificationReadHandler(
                notificationReadClick = notificationReadClick,
                notification = notification,
            )
        )
    }
}
