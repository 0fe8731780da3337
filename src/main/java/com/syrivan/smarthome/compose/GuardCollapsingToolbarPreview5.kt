/*
 * Renders a preview of GuardCollapsingToolbar with fixed guard-type state inside a full-size
 * column, next to a looping float animation. Every toolbar callback is filled with a do-nothing
 * handler, either an inline empty lambda or one of the GuardCollapsingToolbarPreview5Callback
 * objects, so events raised by the toolbar go nowhere and the preview is display-only. The date
 * instants in the state are read from the system clock each time it composes, so the times shown
 * differ from run to run.
 */
package com.syrivan.smarthome.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.dp

/**
 * Being an object with an operator invoke, it is called as GuardCollapsingToolbarPreview5() as if
 * it were a plain composable function.
 */
internal object GuardCollapsingToolbarPreview5 {

    /**
     * Takes no parameters: all toolbar inputs are fixed literals or clock reads made here.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Spacing of 12dp applies only between laid-out children, and the toolbar is the only one
        // here.
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {


            // The animated value runs in the preview but is not passed to the toolbar
            val animation = androidx.compose.animation.core.rememberInfiniteTransition(label = "infinite.transition")
            // Climbs from 0 to 1000 over 2000 ms, then reverses back down, so one full up-and-down
            // cycle takes 4000 ms.
            val progress = animation.animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = androidx.compose.animation.core.infiniteRepeatable(
                    animation = androidx.compose.animation.core.tween(durationMillis = 2000),
                    repeatMode = androidx.compose.animation.core.RepeatMode.Reverse,
                ),
                label = "progress.animation",
            )


            // Each OffsetDateTime.now() call reads the clock separately, so the chart and
            // date-selector bounds can differ by microseconds and shift on every composition. The
            // date selector spans three days from now, while xRangeMessage is fixed text that does
            // not follow those instants. Progress is fixed at 0f rather than taken from the
            // animation.
            com.syrivan.smarthome.compose.GuardCollapsingToolbar(
                modifier = androidx.compose.ui.Modifier,
                state = com.syrivan.smarthome.compose.GuardToolbarState(
                    deviceRoomName = "",
                    orientation = 0L,
                    wifiSignal = 0L,
                    type = com.syrivan.smarthome.appliance.ApplianceType.Guard,
                    deviceId = "guard name",
                    locationName = "Big House TEST",
                    progress = 0f,
                    deviceWifiInfo = com.syrivan.smarthome.model.ApplianceWifiInfo.BAD,
                    activeChartXMinInstant = java.time.OffsetDateTime.now(),
                    activeChartXMinShownInstant = java.time.OffsetDateTime.now().plusMinutes(15),
                    activeChartXMaxInstant = java.time.OffsetDateTime.now(),
                    activeChartXMaxShownInstant = java.time.OffsetDateTime.now().plusMinutes(5),
                    dateSelectorDateMinInstant = java.time.OffsetDateTime.now(),
                    dateSelectorDateMaxInstant = java.time.OffsetDateTime.now().plusDays(3),
                    supportsNight = true,
                    isNightDefault = true,
                    supportsDayWeekMonthly = false,
                    dateSelectionMode = true,
                    isHeightCustom = true,
                    isUsageRendered = true,
                    isControllable = false,
                ),
                xRangeMessage = "25.08 - 31.08.2023",
                onProgressChanged = {},
                onToolbarHeightMeasured = {},
                isRefreshing = false,
                onBackClicked = {},
                onRenameClick = GuardCollapsingToolbarPreview5Callback4,
                onActiveChartClick = GuardCollapsingToolbarPreview5Callback5,
                onAlarmClick = GuardCollapsingToolbarPreview5Callback6,
                onNightModeSwitchTriggered = GuardCollapsingToolbarPreview5Callback7,
                onTimerangeSelectorPlusClicked = GuardCollapsingToolbarPreview5Callback8,
                onTimerangeSelectorArrowClicked = GuardCollapsingToolbarPreview5Callback9,
                onTimerangeSelectorMinusClicked = {},
                onCurrentDateRangeClick = {},
                onRefreshClick = {},
                onReconnectClick = {},
                onDateSelectorModeChanged = {},
            )
        }
    }

}
