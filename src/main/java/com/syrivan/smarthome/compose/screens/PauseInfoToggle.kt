/*
 * Builds the confirm callback of the pause info dialog: it stores the passed Boolean on the view
 * model and moves from that dialog to the pause dialog.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel

private class PauseInfoToggle(
    private val viewModel: GuardDetailViewModel,
    private val showPauseDialog: MutableState<Boolean>,
    private val showPauseInfoDialog: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.pauseInfoDialogEnabled = it
        // Both state writes happen in the same call, so the info dialog closes as the pause dialog
        // opens.
        showPauseDialog.value = true
        showPauseInfoDialog.value = false
    }
}

internal fun pausedBreakConfirm(
    viewModel: GuardDetailViewModel,
    showPauseDialog: MutableState<Boolean>,
    showPauseInfoDialog: MutableState<Boolean>,
): (Boolean) -> Unit = PauseInfoToggle(viewModel, showPauseDialog, showPauseInfoDialog)
