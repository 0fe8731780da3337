/*
 * Runs a loop once per second that drives the snooze display of one guard card from its snooze
 * start and end. Each pass writes the remaining-time text, the elapsed percentage and whether now
 * falls inside the snooze window. The loop ends when its coroutine is cancelled or a snooze bound
 * is missing.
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

class SnoozeTimerUpdater(
    private val guardState: GuardCardState,
    private val showPaused: MutableState<Boolean>,
    private val snoozeProgress: MutableLongState,
    private val snoozeTimer: MutableState<String>,
) {
    /**
     * Declared as a member extension, so callers need this updater in scope and a CoroutineScope
     * as receiver, as inside a launched coroutine.
     */
    suspend fun CoroutineScope.updateSnooze(){
        while (this.isActive) {
            val nowInTimeZone = OffsetDateTime.now()
            val startDate = guardState.snoozeStart
            val endDate = guardState.snoozeEnd

            // Without both bounds there is no snooze to show, so the paused flag is cleared and
            // the loop stops.
            if (startDate == null || endDate == null) {
                showPaused.value = false
                break;
            }

            val endDateTime = LocalDateTime.ofInstant(
                endDate.toInstant(),
                ZoneId.systemDefault()
            )
            val timeRemaining = Duration.between(LocalDateTime.now(), endDateTime)

            // Example: 90 seconds left gives "01:30", and 3725 seconds left gives "01:02:05".
            val formattedString = if(timeRemaining.toHours() == 0L)  "%02d:%02d".format(
                    timeRemaining.toMinutesPart(),
                    timeRemaining.toSecondsPart()
                )
                else "%02d:%02d:%02d".format(
                    timeRemaining.toHours(),
                    timeRemaining.toMinutesPart(),
                    timeRemaining.toSecondsPart()
                )


            run {
                val nowInTimeZone1 = OffsetDateTime.now()
                val elapsed = Duration.between(startDate, nowInTimeZone1)
                // Example: a 10-minute snooze entered 5 minutes ago gives 500 minutes divided by
                // 10 minutes, so progress is 50.
                val totalDuration = Duration.between(startDate, endDate)
                // Elapsed share of the snooze period in percent
                val ratioProgress = elapsed.multipliedBy(100).dividedBy(totalDuration)
                snoozeProgress.longValue = ratioProgress
            }
            snoozeTimer.value = formattedString
            showPaused.value = isInCurrentTimeRange(nowInTimeZone, startDate, endDate)
            delay(1000)
    }

}
}
