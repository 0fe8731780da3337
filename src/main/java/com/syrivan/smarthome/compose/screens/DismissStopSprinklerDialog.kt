/*
 * Wraps the stop-sprinkler dialog flag in a function object that sets it to false when called,
 * closing the dialog.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class DismissStopSprinklerDialog(
    private val showStopSprinklerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showStopSprinklerDialog.value = false
    }
}

internal fun resetSprinklerDismiss(showStopSprinklerDialog: MutableState<Boolean>): () -> Unit = DismissStopSprinklerDialog(showStopSprinklerDialog)
