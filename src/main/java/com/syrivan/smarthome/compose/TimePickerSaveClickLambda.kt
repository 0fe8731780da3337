/*
 * No-argument callback that passes its captured TimePickerState object to onSave when it is
 * invoked.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

/**
 * The opt-in is required because TimePickerState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
private class TimePickerSaveClickLambda(private val onSave: (TimePickerState) -> Unit, private val state: TimePickerState) : Function0<Unit> {
    override fun invoke() {
        onSave(state)
    }
}
