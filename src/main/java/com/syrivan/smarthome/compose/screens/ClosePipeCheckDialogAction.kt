/*
 * Wraps a dialog-visibility flag in a callable object that hides the pipe-check start dialog by
 * setting the flag to false when invoked.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

internal class ClosePipeCheckDialogAction(
    val showPipeCheckStartDialogDelegate: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke(): Unit = dismiss()
}

private fun ClosePipeCheckDialogAction.dismiss() {
    showPipeCheckStartDialogDelegate.value = false
}

internal fun startPipeDismiss(showPipeCheckStartDialog: MutableState<Boolean>) = ClosePipeCheckDialogAction(showPipeCheckStartDialog)
