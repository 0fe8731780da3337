/*
 * Wraps the shared five-argument notification click handler as a no-argument callback bound to one
 * sense card and one of its notifications.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.state.SenseCardState
import com.syrivan.smarthome.utils.getLocationString

internal class YellowNotificationClick(
    private val notificationClick: (Long, Long, String, String, String) -> Unit,
    private val senseState: SenseCardState,
    private val notification: NotificationState
) : (() -> Unit) {
    /**
     * Arguments go in the handler's order: location id, room id, card id, notification id, then
     * the location text.
     */
    override fun invoke() = notificationClick.invoke(
        senseState.locationId,
        senseState.roomId,
        senseState.id,
        notification.id,
        senseState.getLocationString()
    )
}
