/*
 * Binds a read callback to one notification, so a no-argument call passes that notification's id.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.NotificationState

class SecondNotificationReadClickAction(
    private val notificationReadClick: (String) -> Unit,
    private val notification: NotificationState,
) : () -> Unit {
    override fun invoke() {
        notificationReadClick(notification.id)
    }
}
