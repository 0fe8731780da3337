/*
 * Builds a no-argument callback that opens the stop dialog by writing true into the shared Compose
 * state it holds.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class OpenPauseStopDialog(
    private val showPauseStopDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPauseStopDialog.value = true
    }
}

internal fun stopBreakOpen(showPauseStopDialog: MutableState<Boolean>): () -> Unit = OpenPauseStopDialog(showPauseStopDialog)
