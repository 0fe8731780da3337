/*
 * Turns the shared read handler, which takes a notification id, into a no-argument callback for
 * this one notification.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.NotificationState

internal class YellowNotificationReadClick(
    private val notificationReadClick: (String) -> Unit,
    private val notification: NotificationState
) : (() -> Unit) {
    override fun invoke() = notificationReadClick.invoke(notification.id)
}
