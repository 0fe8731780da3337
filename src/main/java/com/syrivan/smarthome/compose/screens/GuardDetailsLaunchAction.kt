/*
 * Builds a callable that hides the pause/stop dialog and runs a StopSnoozeRequest for the guard
 * detail view model through the fragment's launch-with-process helper. When that finishes, a left
 * result is shown as an error snackbar and a right result refreshes the overview; stopBreakConfirm
 * wraps the six dependencies.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment

import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel

internal class GuardDetailsLaunchAction(
    val fragment: Fragment,
    val showPauseStopDialogDelegate: MutableState<Boolean>,

    val viewModel: GuardDetailViewModel,
    val snackbarHostState: SnackbarHostState,
    val context: Context,
    val overviewViewModel: OverviewViewModel,
) : () -> Unit {

    override fun invoke(): Unit = launch()
}

private fun GuardDetailsLaunchAction.launch() {
    // The dialog is closed before the request starts, so it is hidden whatever the outcome.
    showPauseStopDialogDelegate.value = false
    fragment.prepareLaunchWithProcess(
        block = StopSnoozeRequest(viewModel),
    ).startAndThen { res ->
        if (res.leftOrNull() != null) {
            val errorMessage = res.leftOrNull()!!.getErrorMessage(context)
            snackbarHostState.showErrorSnackbar(errorMessage)
        }

        // A right result means success, so the overview data is reloaded.
        if (res.isRight()) {
            overviewViewModel.refresh()
        }
    }
}

internal fun stopBreakConfirm(
    fragment: Fragment,
    showPauseStopDialog: MutableState<Boolean>,
    viewModel: GuardDetailViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
    overviewViewModel: OverviewViewModel,
) = GuardDetailsLaunchAction(fragment, showPauseStopDialog, viewModel, snackbarHostState, context, overviewViewModel)
