/*
 * Each invoke sets the passed MutableState to true and never back to false, so repeated calls
 * leave it true.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

internal class ShowPipeCheckStartAction(private val showPipeCheckStartDialogDelegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showPipeCheckStartDialogDelegate.value = true
    }
}

internal fun pipeCheckOpen(showPipeCheckStartDialog: MutableState<Boolean>) = ShowPipeCheckStartAction(showPipeCheckStartDialog)
