/*
 * Turns a confirmed start and end time from the sprinkler time picker into a start-sprinkler
 * request. It closes the dialog, merges both converted times and the current week selection into
 * the appliance config, wraps that config in a payload for the view model's user id, and runs
 * startSprinkler through the fragment. A failure shows an error snackbar; success shows the
 * supplied message and refreshes the overview. sprinklerConfirm exposes the class as a plain
 * Pair-of-pickers callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.model.showSuccessSnackbar
import com.syrivan.smarthome.state.WeekPickerState
import com.syrivan.smarthome.ui.prepareLaunchWithProcess
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.utils.toInt
import com.syrivan.smarthome.utils.toPayloadWithConfig
import com.syrivan.smarthome.utils.withNewSprinklerSettings
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import java.time.LocalTime

private class SprinklerTimePickerConfirm(
    private val details: Appliance?,
    private val viewModel: GuardDetailViewModel,
    private val fragment: Fragment,
    private val showSprinklerDialog: MutableState<Boolean>,
    private val sprinklerModeState: MutableState<WeekPickerState>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val successMessage: String,
    private val overviewViewModel: OverviewViewModel,
) : (Pair<TimePickerState, TimePickerState>) -> Unit {
    override fun invoke(it: Pair<TimePickerState, TimePickerState>) {
        val (startTime, endTime) = it
        // The dialog is closed before any checks, so it disappears even when a missing config or
        // user id stops the request.
        showSprinklerDialog.value = false
        // Only hour and minute are taken from each picker and rebuilt as LocalTime before toInt; a
        // start of 6:45 becomes LocalTime.of(6, 45).
        val startMinutesOfDay = LocalTime.of(startTime.hour, startTime.minute).toInt()
        val endMinutesOfDay = LocalTime.of(endTime.hour, endTime.minute).toInt()
        // The week selection is read at confirm time, so later changes to sprinklerModeState are
        // picked up. Any null in this chain skips the request silently. A null user id returns
        // from invoke through the inline let.
        details?.config?.withNewSprinklerSettings(
            sprinklerModeState.value,
            startMinutesOfDay,
            endMinutesOfDay
        )
            ?.let { newConfig ->
                details?.toPayloadWithConfig(viewModel.userId ?: return, newConfig)
                    ?.let { appliancePayload ->
                        fragment.prepareLaunchWithProcess {
                            // The result of this call reaches the startAndThen callback below,
                            // which folds it into an error or success branch.
                            viewModel.startSprinkler(appliancePayload)
                        }
                            .startAndThen { maybeSuccess ->
                                maybeSuccess.fold(
                                    { error ->
                                        snackbarHostState.showErrorSnackbar(
                                            message = error.getErrorMessage(context)
                                        )
                                    },
                                    {
                                        // The success message is shown before the overview refresh
                                        // is requested.
                                        snackbarHostState.showSuccessSnackbar(
                                            msg = successMessage
                                        )
                                        overviewViewModel.refresh()
                                    }
                                )
                            }
                    }
            }
    }
}

internal fun sprinklerConfirm(
    details: Appliance?,
    viewModel: GuardDetailViewModel,
    fragment: Fragment,
    showSprinklerDialog: MutableState<Boolean>,
    sprinklerModeState: MutableState<WeekPickerState>,
    snackbarHostState: SnackbarHostState,
    context: Context,
    successMessage: String,
    overviewViewModel: OverviewViewModel,
): (Pair<TimePickerState, TimePickerState>) -> Unit = SprinklerTimePickerConfirm(
    details, viewModel, fragment, showSprinklerDialog, sprinklerModeState, snackbarHostState, context, successMessage, overviewViewModel
)
