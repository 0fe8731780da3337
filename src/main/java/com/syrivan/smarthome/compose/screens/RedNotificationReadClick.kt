/*
 * Turns the shared read handler, which takes a notification id, into a no-argument callback for
 * one notification.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.NotificationState

internal class RedNotificationReadClick(
    private val notificationReadClick: (String) -> Unit,
    private val notification: NotificationState
) : (() -> Unit) {
    override fun invoke() = notificationReadClick.invoke(notification.id)
}
