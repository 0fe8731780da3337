/*
 * Closes the pipe check start dialog, then runs the pipe check request through the fragment's
 * launch helper and reacts to its Either result. A Left error becomes an error snackbar whose text
 * is resolved against the stored context. A Right result asks the overview view model to refresh.
 * The dialog flag is cleared before the request is launched, not after it finishes.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import arrow.core.Either
import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel

/**
 * Hides the dialog and starts the pipe check.
 */
internal class PipeCheckStartClick(
    private val fragment: Fragment,
    private val showPipeCheckStartDialog: MutableState<Boolean>,
    private val viewModel: GuardDetailViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val overviewViewModel: OverviewViewModel,
) : () -> Unit {
    override fun invoke() {
        // Clearing the flag first closes the dialog before the request starts, so it does not stay
        // on screen while the request runs.
        showPipeCheckStartDialog.value = false
        fragment.prepareLaunchWithProcess {
            viewModel.startPipeCheck()
        }.startAndThen { result ->
            when (result) {
                is Either.Left -> {
                    // The typed error is turned into display text using the stored context.
                    snackbarHostState.showErrorSnackbar(
                        result.value.getErrorMessage(context)
                    )
                }

                is Either.Right -> {
                    // Only a successful start refreshes the overview; a failure leaves it as it
                    // was.
                    overviewViewModel.refresh()
                }
            }
        }
    }
}

internal fun startPipeConfirm(
    fragment: Fragment,
    showPipeCheckStartDialog: MutableState<Boolean>,
    viewModel: GuardDetailViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
    overviewViewModel: OverviewViewModel,
) = PipeCheckStartClick(fragment, showPipeCheckStartDialog, viewModel, snackbarHostState, context, overviewViewModel)
