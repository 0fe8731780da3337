/*
 * Builds a checkbox-style callback that sets the whole sprinkler weekday selection at once. True
 * selects every day, and false clears every day, using the WeekPickerState constants.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState
import com.syrivan.smarthome.state.WeekPickerState

/**
 * Selects or clears all weekdays in sprinkler mode.
 */
internal class SelectAllSprinklerDays(
    private val sprinklerModeState: MutableState<WeekPickerState>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Replaces the state outright instead of editing it, so any earlier per-day choices are
        // dropped.
        sprinklerModeState.value =
            if (checked) WeekPickerState.allSelected else WeekPickerState.allUnselected
    }
}

internal fun sprinklerScheduleChanged(sprinklerModeState: MutableState<WeekPickerState>) = SelectAllSprinklerDays(sprinklerModeState)
