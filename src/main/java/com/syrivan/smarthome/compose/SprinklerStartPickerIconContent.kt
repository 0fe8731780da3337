/*
 * Draws an IconButton whose click sets the shared start-picker flag to true through
 * SprinklerStartPickerClickLambda.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun SprinklerStartPickerIconContent(showStartTimePicker: MutableState<Boolean>) {
    // remember keeps one callback instance across recompositions.
    val onClick = remember { SprinklerStartPickerClickLambda(showStartTimePicker) }
    IconButton(onClick = onClick, content = ComposableSingletons.lambda4)
}
