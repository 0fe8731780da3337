/*
 * Builds a no-argument callback that opens the stop sprinkler dialog by writing true into the
 * shared Compose state passed to it.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class OpenStopSprinklerDialog(
    private val showStopSprinklerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showStopSprinklerDialog.value = true
    }
}

internal fun resetSprinklerOpen(showStopSprinklerDialog: MutableState<Boolean>): () -> Unit = OpenStopSprinklerDialog(showStopSprinklerDialog)
