/*
 * Builds a no-argument callback that hides the stop dialog by writing false into the shared
 * Compose state it holds.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class CloseStopDialog(
    private val showPauseStopDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPauseStopDialog.value = false
    }
}

internal fun stopBreakDismiss(showPauseStopDialog: MutableState<Boolean>): () -> Unit = CloseStopDialog(showPauseStopDialog)
