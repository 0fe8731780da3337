/*
 * Turns a valve toggle into an appliance command. The captured details are converted into a
 * command carrying the new valve state. The view model's updateApplianceCommand then runs through
 * the fragment's prepareLaunchWithProcess, and its Either-style result is handled in startAndThen.
 * A left result shows an error snackbar, while a right result refreshes both the detail and the
 * overview view models.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.fragment.app.Fragment
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.utils.toCommandWithNewValveState
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel

internal class ValveToggleAction(
    private val details: Appliance?,
    private val fragment: Fragment,
    private val viewModel: GuardDetailViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val overviewViewModel: OverviewViewModel
) : (Boolean) -> Unit {
    override fun invoke(newValveState: Boolean) {
        // When details is null the toggle does nothing at all: no command is sent and no snackbar
        // is shown.
        details?.let {
            // A null command from toCommandWithNewValveState also ends the call silently.
            it.toCommandWithNewValveState(newValveState)?.let { command ->
                fragment.prepareLaunchWithProcess(
                    block = { viewModel.updateApplianceCommand(command) }
                ).startAndThen { result ->
                    result.onLeft {
                        // On failure the error is turned into a message using context, and no
                        // refresh is triggered.
                        snackbarHostState.showErrorSnackbar(it.getErrorMessage(context))
                    }
                    result.onRight {
                        // On success the detail data is refreshed first, then the overview.
                        viewModel.refreshDetails()
                        overviewViewModel.refresh()
                    }
                }
            }
        }
    }
}

/**
 * The action captures details when it is built, so newer details need a new instance.
 */
internal fun onBreakToggled(
    details: Appliance?,
    fragment: Fragment,
    viewModel: GuardDetailViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
    overviewViewModel: OverviewViewModel,
) = ValveToggleAction(details, fragment, viewModel, snackbarHostState, context, overviewViewModel)
