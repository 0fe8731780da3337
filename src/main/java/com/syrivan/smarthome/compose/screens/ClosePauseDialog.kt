/*
 * Builds a no-argument callback that hides the pause dialog by writing false into the shared
 * Compose state it was given.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class ClosePauseDialog(
    private val showPauseDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPauseDialog.value = false
    }
}

internal fun startBreakDismiss(showPauseDialog: MutableState<Boolean>): () -> Unit = ClosePauseDialog(showPauseDialog)
