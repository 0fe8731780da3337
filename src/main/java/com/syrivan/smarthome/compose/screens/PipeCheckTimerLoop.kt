/*
 * Drives a guard card's pipe check display from its start and end times. Each pass writes one
 * remaining-time string to both the snooze and pipe check timers, plus an elapsed percentage and a
 * visibility flag. It keeps no state of its own and rereads guardState every time. It ends only on
 * cancellation or when either time is null.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.utils.isInCurrentTimeRange

import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes the pipe check countdown, progress percentage and visibility once per second.
suspend fun CoroutineScope.pipeCheckTimerLoop(
    guardState: GuardCardState,
    showPipeCheck: MutableState<Boolean>,
    pipeCheckProgress: MutableLongState,
    snoozeTimer: MutableState<String>,
    pipeCheckTimer: MutableState<String>,
) {
    while (isActive) {
        val now = OffsetDateTime.now()
        // Once either bound is null, the card is hidden and the loop ends for good; setting the
        // times later does not restart it.
        if (guardState.pipeCheckStart == null || guardState.pipeCheckEnd == null) {
            showPipeCheck.value = false
            break
        }

        // The end time is moved into the system zone so it can be compared with
        // LocalDateTime.now(); after the end, the remaining duration is negative.
        val stop = LocalDateTime.ofInstant(
            guardState.pipeCheckEnd!!.toInstant(),
            ZoneId.systemDefault(),
        )
        val timeRunningFrom = Duration.between(LocalDateTime.now(), stop)
        // Under an hour this shows mm:ss, so 4 min 5 s gives 04:05; otherwise it shows hh:mm:ss,
        // so 1 h 2 min 3 s gives 01:02:03.
        val formattedTimeRunningFrom = if (timeRunningFrom.toHours() == 0L) {
            String.format(
                "%02d:%02d",
                timeRunningFrom.toMinutesPart(),
                timeRunningFrom.toSecondsPart(),
            )
        } else {
            String.format(
                "%02d:%02d:%02d",
                timeRunningFrom.toHours(),
                timeRunningFrom.toMinutesPart(),
                timeRunningFrom.toSecondsPart(),
            )
        }

        // Elapsed time times 100 divided by total time, truncated to a whole number: start 10:00,
        // end 10:10, now 10:05 gives 50. The value is below 0 before the start and above 100 after
        // the end.
        pipeCheckProgress.longValue =
            Duration.between(guardState.pipeCheckStart!!, OffsetDateTime.now())
                .multipliedBy(100)
                .dividedBy(Duration.between(guardState.pipeCheckStart!!, guardState.pipeCheckEnd!!))
        snoozeTimer.value = formattedTimeRunningFrom
        pipeCheckTimer.value = formattedTimeRunningFrom

        showPipeCheck.value =
            isInCurrentTimeRange(now, guardState.pipeCheckStart, guardState.pipeCheckEnd)
        delay(1000)
    }
}
