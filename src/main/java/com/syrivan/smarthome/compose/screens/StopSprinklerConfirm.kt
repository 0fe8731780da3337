/*
 * Builds the confirm action for stopping the sprinkler. It closes the stop dialog, resets the
 * sprinkler settings in the appliance config, and wraps the result in a payload with type 103 for
 * the view model's user id. It then runs resetSprinklerMode through the fragment. A failure shows
 * an error snackbar, while success only refreshes the overview, with no success message.
 * resetSprinklerConfirm exposes the class as a () -> Unit.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.utils.toPayloadWithConfig
import com.syrivan.smarthome.utils.withResettedSprinklerSettings
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel

private class StopSprinklerConfirm(
    private val details: Appliance?,
    private val viewModel: GuardDetailViewModel,
    private val fragment: Fragment,
    private val showStopSprinklerDialog: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val overviewViewModel: OverviewViewModel,
) : () -> Unit {
    override fun invoke() {
        showStopSprinklerDialog.value = false
        // Any null along this chain, including a null user id that returns from invoke through the
        // inline let, ends the call after the dialog is already closed, so no request is sent.
        details?.config?.withResettedSprinklerSettings()
            ?.let { newConfig ->
                details?.toPayloadWithConfig(
                    type = 103,
                    targetUserId = viewModel.userId ?: return,
                    newConfig = newConfig
                )
                    ?.let { appliancePayload ->
                        fragment.prepareLaunchWithProcess {
                            // The outcome is folded in startAndThen just as sprinklerResetResult
                            // does it: an error snackbar on failure and an overview refresh on
                            // success.
                            viewModel.resetSprinklerMode(appliancePayload)
                        }
                            .startAndThen { maybeSuccess ->
                                maybeSuccess.fold(
                                    { error ->
                                        snackbarHostState.showErrorSnackbar(
                                            message = error.getErrorMessage(context)
                                        )
                                    },
                                    {
                                        overviewViewModel.refresh()
                                    }
                                )
                            }
                    }
            }
    }
}

internal fun resetSprinklerConfirm(
    details: Appliance?,
    viewModel: GuardDetailViewModel,
    fragment: Fragment,
    showStopSprinklerDialog: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    context: Context,
    overviewViewModel: OverviewViewModel,
): () -> Unit = StopSprinklerConfirm(
    details, viewModel, fragment, showStopSprinklerDialog, snackbarHostState, context, overviewViewModel
)
