/*
 * Once per second, while the coroutine is active, sets snoozeRunning to whether the current time
 * falls inside the snooze start and end held in the shared toolbar state.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.MutableState
import com.syrivan.smarthome.utils.isInCurrentTimeRange
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.watchSnoozeRunning(
    state: GuardToolbarState,
    snoozeRunning: MutableState<Boolean>
) {
    while (isActive) {
        val currentTime = OffsetDateTime.now()

        // Without a complete snooze range the watcher stops
        if (state.snoozeStart == null || state.snoozeEnd == null) {
            snoozeRunning.value = false
            // The loop ends here, so a range set after this point is not picked up by this call.
            return
        }

        snoozeRunning.value = isInCurrentTimeRange(
            dateNow = currentTime,
            start = state.snoozeStart,
            stop = state.snoozeEnd
        )

        delay(1000)
    }
}
