/*
 * Builds a no-argument callback that closes the pipe check stop dialog by writing false into the
 * Compose state flag it is given.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

/**
 * Hides the pipe check stop confirmation dialog.
 */
internal class HidePipeCheckStopDialog(
    private val showPipeCheckStopDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPipeCheckStopDialog.value = false
    }
}

/**
 * Wraps the passed state, so the callback closes the same dialog that flag controls.
 */
internal fun stopPipeDismiss(showPipeCheckStopDialog: MutableState<Boolean>) = HidePipeCheckStopDialog(showPipeCheckStopDialog)
