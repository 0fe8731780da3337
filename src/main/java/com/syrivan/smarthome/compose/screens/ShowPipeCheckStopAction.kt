/*
 * Each invoke sets the passed MutableState to true and never back to false, so repeated calls
 * leave it true.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

internal class ShowPipeCheckStopAction(private val showPipeCheckStopDialogDelegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showPipeCheckStopDialogDelegate.value = true
    }
}

internal fun pipeCheckDismiss(showPipeCheckStopDialog: MutableState<Boolean>) = ShowPipeCheckStopAction(showPipeCheckStopDialog)
