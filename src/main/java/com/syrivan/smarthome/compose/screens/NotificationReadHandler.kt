/*
 * Binds one notification to a read callback, giving a parameterless action that reports that
 * notification's id.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.NotificationState

internal class NotificationReadHandler(private val notificationReadClick: (item: String) -> Unit,
                              private val notification: NotificationState) : () -> Unit {
    override fun invoke() {
        notificationReadClick(notification.id)
    }
}
