/*
 * Opts the whole file into experimental Material 3 APIs, then calls SprinklerDialog with true,
 * seven false flags and four no-op callbacks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import com.syrivan.smarthome.state.WeekPickerState

@Composable
fun SprinklerDialogSample() {
    SprinklerDialog(
        true,
        WeekPickerState(false, false, false, false, false, false, false),
        {},
        {},
        {},
        {}
    )
}
