/*
 * Binds a notification and its guard card into a parameterless click action, so a composable can
 * fire it without knowing which appliance or notification it belongs to.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.NotificationState
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.utils.getLocationString

internal class NotificationClickHandler(
    private val notificationClick: (applianceLocationLong: Long,
                            applianceRoomLong: Long,
                            applianceId: String,
                            notificationId:String,
                            location:String) -> Unit,
                                       private val guardState: GuardCardState,
                                       private val notification: NotificationState) : () -> Unit {
    /**
     * Passes to the callback, in this order, the card's location id, room id and appliance id,
     * then the notification id and the text from getLocationString.
     */
    override fun invoke() {
        notificationClick(
            guardState.locationId,
            guardState.roomId,
            guardState.applianceId,
            notification.id,
            guardState.getLocationString()
        )
    }
}
