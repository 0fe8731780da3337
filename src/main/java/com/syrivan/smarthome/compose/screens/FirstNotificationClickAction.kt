/*
 * Binds a notification click callback to one guard card and one notification, so calling it with
 * no arguments forwards the card's location, room and appliance ids plus the notification id.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.utils.getLocationString

class FirstNotificationClickAction(
    private val notificationClick: (Long, Long, String, String, String) -> Unit,
    private val guardState: GuardCardState,
    private val notification: NotificationState,
) : () -> Unit {
    override fun invoke() {
        // The last argument is the card's location text, built from the same guard state by
        // getLocationString.
        notificationClick(
            guardState.locationId,
            guardState.roomId,
            guardState.applianceId,
            notification.id,
            guardState.getLocationString(),
        )
    }
}
