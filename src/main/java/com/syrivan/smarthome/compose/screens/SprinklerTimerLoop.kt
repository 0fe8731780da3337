/*
 * Turns a guard card's sprinkler mode start and stop times into a whole-number elapsed percentage
 * and a visibility flag. It logs the bounds and the progress on every pass. It rereads guardState
 * each time and ends on cancellation or when either time is null.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.utils.isInCurrentTimeRange

import java.time.Duration
import java.time.LocalTime
import java.time.OffsetDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import logcat.logcat

// Refreshes the sprinkler mode progress percentage and visibility once per second.
suspend fun CoroutineScope.sprinklerTimerLoop(
    guardState: GuardCardState,
    showSprinkler: MutableState<Boolean>,
    sprinklerProgress: MutableLongState,
) {
    while (isActive) {
        val now = LocalTime.now()
        // A null bound on either side hides the sprinkler and exits the loop permanently.
        if (guardState.sprinklerModeStart == null || guardState.sprinklerModeStop == null) {
            showSprinkler.value = false
            break
        }
        logcat {
            ">>> sprinkler check : ${guardState.sprinklerModeStart} :: ${guardState.sprinklerModeStop}"
        }

        // Elapsed time times 100 divided by total time, truncated: start 08:00, stop 08:20, now
        // 08:05 gives 25.
        sprinklerProgress.longValue =
            Duration.between(guardState.sprinklerModeStart!!, OffsetDateTime.now())
                .multipliedBy(100)
                .dividedBy(Duration.between(guardState.sprinklerModeStart!!, guardState.sprinklerModeStop!!))
        logcat {
            ">>> overview sprinkler progress : ${sprinklerProgress.longValue}:::"
        }
        // Here `now` is a LocalTime of day, whereas the progress uses a full OffsetDateTime.
        showSprinkler.value =
            isInCurrentTimeRange(now, guardState.sprinklerModeStart, guardState.sprinklerModeStop)
        delay(1000)
    }
}
