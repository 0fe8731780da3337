/*
 * Builds a no-argument callback that hides the pause info dialog by writing false into the shared
 * Compose state it holds.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class ClosePauseInfoDialog(
    private val showPauseInfoDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPauseInfoDialog.value = false
    }
}

internal fun pausedBreakDismiss(showPauseInfoDialog: MutableState<Boolean>): () -> Unit = ClosePauseInfoDialog(showPauseInfoDialog)
