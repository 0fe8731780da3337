package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.Composable
import com.syrivan.smarthome.compose.composables.ApplianceCardScope
import com.syrivan.smarthome.state.SenseCardState

// One card line per pending notification: blue, then yellow, then red.
internal fun SenseCardContent(
    senseState: SenseCardState,
    notificationClick: (
        @ParameterName(name = "locationId") Long,
        @ParameterName(name = "roomId") Long,
        @ParameterName(name = "applianceId") String,
        @ParameterName(name = "notificationId") String,
        @ParameterName(name = "locationString") String
    ) -> Unit,
    notificationReadClick: (String) -> Unit
): @Composable ApplianceCardScope.() -> Unit = {
    if (senseState.blueNotification != null)
        item(
            BlueNotificationItem(
                senseState.blueNotification,
                notificationClick,
                senseState,
                notificationReadClick
            )
        )
    if (senseState.yellowNotification != null)
        item(
            YellowNotificationItem(
                senseState.yellowNotification,
                notificationClick,
                senseState,
                notificationReadClick
            )
        )
    if (senseState.redNotification != null)
        item(
            RedNotificationItem(
                senseState.redNotification,
                notificationClick,
                senseState,
                notificationReadClick
            )
        )
}
