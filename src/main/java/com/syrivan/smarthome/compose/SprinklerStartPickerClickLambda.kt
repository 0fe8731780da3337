/*
 * No-argument callback that sets the start-time picker flag to true and never clears it.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.MutableState

internal class SprinklerStartPickerClickLambda(private val showStartTimePicker: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showStartTimePicker.value = true
    }
}
