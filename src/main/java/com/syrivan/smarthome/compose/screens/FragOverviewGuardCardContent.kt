/*
 * Renders the guard appliance's card. guardCardHeader picks one body: the offline view when the
 * guard is not online, otherwise the firmware-update view when an update is available, otherwise
 * the live readings; the first two start navigation from the main fragment when tapped.
 * FragOverviewGuardCardContent adds rows to an ApplianceCardScope: up to three notification lines,
 * then countdown rows for snooze, pipe check and sprinkler mode, then a red valve-closed line.
 * Each countdown is a LaunchedEffect coroutine that writes remembered state about once per second,
 * and those writes recompose the card so the matching row appears, updates and disappears.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.Composable

import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.compose.FirmwareUpdateGuardValues
import com.syrivan.smarthome.compose.GuardCardValues
import com.syrivan.smarthome.compose.GuardValues
import com.syrivan.smarthome.compose.OfflineGuardValues
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettingsDirections
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.navigateSafe
import androidx.compose.foundation.background
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine
import com.syrivan.smarthome.compose.composables.ApplianceCardScope
import com.syrivan.smarthome.utils.formatTimeShort
import com.syrivan.smarthome.utils.orFallback
import kotlinx.coroutines.delay

/**
 * Body of the guard card. It shows one of three views, depending on guardState.
 */
@Composable
fun guardCardHeader(guardState: GuardCardState, mainFragment: FragMain) {
        // Online is checked first, so an offline guard never shows the update prompt even when
        // updateAvailable is true.
        if (!guardState.online) {
            // Offline guard: open the add-device flow and jump straight to the Wi-Fi change step
            OfflineGuardValues {
                mainFragment.navigate(
                    FragMainDirections.actionFragMainToNavAddDevice(
                        applianceType = ApplianceType.Guard
                    )
                )
                // This second call uses a direction generated for FragAddDeviceSettings, so it is
                // issued after the first call has entered the add-device flow.
                mainFragment.navigate(
                    directions = FragAddDeviceSettingsDirections.actionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
                        applianceId = guardState.applianceId,
                        setupMode = SetupMode.CHANGE_WIFI,
                        roomId = guardState.roomId,
                        locationId = guardState.locationId,
                        applianceType = guardState.type
                    )
                )
            }
        } else {
            if (guardState.updateAvailable) {
                FirmwareUpdateGuardValues {
                    // The location, room and appliance ids are passed so the firmware flow targets
                    // this guard.
                    mainFragment.navigateSafe(
                        directions = FragMainDirections.actionFragMainToNavFota(
                            locationId = guardState.locationId,
                            roomId = guardState.roomId,
                            applianceId = guardState.applianceId,
                        )
                    )
                }
            } else {
                // Only these four readings are copied into GuardCardValues; no other field of the
                // state is shown in this view.
                GuardValues(
                    values = GuardCardValues(
                        pressure = guardState.pressure,
                        lastConsumption = guardState.lastConsumption,
                        usageToday = guardState.usageToday,
                        waterTemperature = guardState.waterTemperature,
                    )
                )
            }
        }
}

/**
 * Holds one guard's state and its click callbacks; invoke adds rows to the ApplianceCardScope
 * handed in by the caller, and the callbacks go unchanged to the notification rows and the valve
 * line.
 */
internal class FragOverviewGuardCardContent(
    private val guardState: GuardCardState,
    private val cardClick: (GuardCardState) -> Unit,
    private val notificationClick: (Long, Long, String, String, String) -> Unit,
    private val notificationReadClick: (String) -> Unit,
)
{
    @Composable
    operator fun invoke(scope: ApplianceCardScope) {
        // Each present notification becomes its own scope item, in the fixed order blue, yellow,
        // red; a null notification adds nothing.
        guardState.blueNotification?.let { blueNotification ->
            scope.item {
                NotificationLineContent(notification = blueNotification, notificationClick = notificationClick, guardState = guardState, notificationReadClick = notificationReadClick)(this)
            }
        }
        guardState.yellowNotification?.let { yellowNotification ->
            scope.item {
                FirstNotificationLineContent(notification = yellowNotification, notificationClick = notificationClick, guardState = guardState, notificationReadClick = notificationReadClick)(this)
            }
        }
        guardState.redNotification?.let { redNotification ->
            scope.item {
                SecondNotificationLineContent(notification = redNotification, notificationClick = notificationClick, guardState = guardState, notificationReadClick = notificationReadClick)(this)
            }
        }

        // These values are remembered without keys, so they survive recomposition and changes to
        // guardState and reset only when this content leaves the composition; the effects below
        // are their only writers.
        val showSnooze = remember { mutableStateOf(false) }
        val snoozeText = remember { mutableStateOf("") }
        val snoozeTime = remember { mutableLongStateOf(0L) }
        val showPipeCheck = remember { mutableStateOf(false) }
        val pipeCheckTime = remember { mutableLongStateOf(0L) }
        val pipeCheckText = remember { mutableStateOf("") }
        val showSprinkler = remember { mutableStateOf(false) }
        val sprinklerTime = remember { mutableLongStateOf(0L) }

        // Reading each flag here subscribes this composition, so when an effect flips it the row
        // is added or removed.
        if (showSnooze.value) {
            scope.item {
                SnoozeStatusContent(snoozeText, snoozeTime)(this)
            }
        }
        if (showPipeCheck.value) {
            scope.item {
                PipeCheckStatusContent(pipeCheckText, pipeCheckTime)(this)
            }
        }
        if (showSprinkler.value)
        {
            // The stop-time text is rebuilt on each recomposition while sprinkler mode is shown; a
            // null stop time goes through orFallback.
            val sprinklerStopText = guardState.sprinklerModeStop?.formatTimeShort().orFallback()
            scope.item {
                SprinklerStatusContent(sprinklerStopText, sprinklerTime)(this)
            }
        }

        // This line is not added through scope.item, so it is emitted directly in the caller's
        // composition; both the exit and read taps call cardClick with the current state.
        if (!guardState.valveOpened) {
            ApplianceCardNotificationLine(
                color = Color.White,
                text = stringResource(R.string.valve_closed),
                modifier = Modifier.background(colorResource(R.color.red)),
                icon = R.drawable.ic_chevron_right,
                onExitClick = { cardClick(guardState) },
                onReadClick = { cardClick(guardState) },
            )
        }

        // Counts the remaining snooze time down once per second.
        LaunchedEffect(guardState.snoozeStart, guardState.snoozeEnd)
        {
            // An end time already in the past hides the row and clears its text, so no countdown
            // from earlier keys stays on screen.
            if (guardState.snoozeEndMillis() < System.currentTimeMillis()) {
                showSnooze.value = false
                snoozeText.value = ""
                return@LaunchedEffect
            }
            showSnooze.value = true

            // The clock is re-read on each pass; the loop ends when the end time passes or the
            // flag is cleared, and a key change cancels the coroutine at its delay.
            while (System.currentTimeMillis() < guardState.snoozeEndMillis() && showSnooze.value)
            {
                val timeLeft = guardState.snoozeEndMillis() - System.currentTimeMillis()
                val minutes = run {
                    // Example: a timeLeft of 125400 ms is 125 whole seconds, giving minutes 2 and
                    // seconds 5, shown as "02:05"; minutes are not capped, so 6000 seconds gives
                    // "100:00".
                    val minutes = (timeLeft / 1000) / 60
                    val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
                    val seconds = (timeLeft / 1000) % 60
                    val secondsString = if (seconds < 10) "0$seconds" else "$seconds"
                    "$minutesString:$secondsString"
                }
                snoozeTime.longValue = timeLeft
                snoozeText.value = minutes
                // Because the remaining time is recomputed from the clock each pass, a late
                // wake-up does not add up to drift.
                delay(1000)
            }
            showSnooze.value = false
            snoozeText.value = ""
        }

        // Counts the remaining pipe check time down once per second.
        LaunchedEffect(guardState.pipeCheckStart, guardState.pipeCheckEnd)
        {
            if (guardState.pipeCheckEndMillis() < System.currentTimeMillis()) {
                showPipeCheck.value = false
                pipeCheckText.value = ""
                return@LaunchedEffect
            }
            showPipeCheck.value = true
            // The text is cleared before the first tick, so a value left from an earlier run is
            // not shown while the row reappears.
            pipeCheckText.value = ""

            while (System.currentTimeMillis() < guardState.pipeCheckEndMillis() && showPipeCheck.value)
            {
                val timeLeft = guardState.pipeCheckEndMillis() - System.currentTimeMillis()
                val minutes = run {
                    val minutes = (timeLeft / 1000) / 60
                    val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
                    val seconds = (timeLeft / 1000) % 60
                    val secondsString = if (seconds < 10) "0$seconds" else "$seconds"
                    "$minutesString:$secondsString"
                }
                pipeCheckTime.longValue = timeLeft
                pipeCheckText.value = minutes
                delay(1000)
            }
            showPipeCheck.value = false
            pipeCheckText.value = ""
        }

        // Counts the remaining sprinkler mode time down once per second.
        LaunchedEffect(guardState.sprinklerModeStart, guardState.sprinklerModeStop)
        {
            if (guardState.sprinklerModeStopMillis() < System.currentTimeMillis()) {
                showSprinkler.value = false
                return@LaunchedEffect
            }
            showSprinkler.value = true

            while (System.currentTimeMillis() < guardState.sprinklerModeStopMillis() && showSprinkler.value)
            {
                // Sprinkler mode keeps only the remaining milliseconds; its row shows the
                // stop-time text built from guardState rather than a formatted countdown.
                val timeLeft = guardState.sprinklerModeStopMillis() - System.currentTimeMillis()
                sprinklerTime.longValue = timeLeft
                delay(1000)
            }
            // Reached when the stop time passes or the flag was cleared, and hides the sprinkler
            // row.
            showSprinkler.value = false
        }
    }

}
