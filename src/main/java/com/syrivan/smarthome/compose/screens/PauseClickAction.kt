/*
 * Chooses which pause dialog to open on a click, based on the view model's pauseInfoDialogEnabled
 * flag.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel

internal class PauseClickAction(
    private val viewModel: GuardDetailViewModel,
    private val showPauseInfoDialogDelegate: MutableState<Boolean>,
    private val showPauseDialogDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Exactly one of the two flags is set to true per click, the info flag when the setting is
        // false. Neither flag is ever set back to false here.
        if (!viewModel.pauseInfoDialogEnabled) {
            showPauseInfoDialogDelegate.value = true
        } else {
            showPauseDialogDelegate.value = true
        }
    }
}

internal fun breakCheckCallback(
    viewModel: GuardDetailViewModel,
    showPauseInfoDialog: MutableState<Boolean>,
    showPauseDialog: MutableState<Boolean>,
) = PauseClickAction(viewModel, showPauseInfoDialog, showPauseDialog)
