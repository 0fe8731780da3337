/*
 * Builds a callback that flips one weekday in the sprinkler schedule by replacing the Compose
 * state with the value that toggleDay returns.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState
import com.syrivan.smarthome.state.WeekPickerState
import java.time.DayOfWeek

/**
 * Toggles one weekday in sprinkler mode selection.
 */
internal class ToggleSprinklerDay(
    private val sprinklerModeState: MutableState<WeekPickerState>,
) : (DayOfWeek) -> Unit {
    override fun invoke(day: DayOfWeek) {
        // Reads the current value before writing, so each call toggles against the latest
        // selection.
        sprinklerModeState.value = sprinklerModeState.value.toggleDay(day)
    }
}

internal fun sprinklerDayChanged(sprinklerModeState: MutableState<WeekPickerState>) = ToggleSprinklerDay(sprinklerModeState)
