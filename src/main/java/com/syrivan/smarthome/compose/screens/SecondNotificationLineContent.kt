/*
 * Supplies composable column content that draws one notification line of an appliance card,
 * coloured and titled from the notification. Its exit and read handlers are
 * SecondNotificationClickAction and SecondNotificationReadClickAction objects bound to this same
 * notification and guard state.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine
import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.state.GuardCardState

class SecondNotificationLineContent(
    private val notification: NotificationState,
    private val notificationClick: (Long, Long, String, String, String) -> Unit,
    private val guardState: GuardCardState,
    private val notificationReadClick: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        p1: ColumnScope,
    ) {
        // New handler objects are built on every recomposition, because nothing here remembers
        // them.
        ApplianceCardNotificationLine(
            color = notification.color,
            text = notification.title,
            onExitClick = SecondNotificationClickAction(notificationClick, guardState, notification),
            onReadClick = SecondNotificationReadClickAction(notificationReadClick, notification),
        )
    }
}
