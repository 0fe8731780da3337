/*
 * Turns a pair of wheel picker states into a snooze request: the callback closes the pause dialog,
 * launches a coroutine in the given scope, converts the picked hour and minute indexes to minutes
 * and runs the view model's startSnooze through the fragment's prepareLaunchWithProcess. A failure
 * is shown as an error snackbar, and a success refreshes the overview.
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
import com.sd.lib.compose.wheel_picker.FWheelPickerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SnoozeTimePicked(
    private val scope: CoroutineScope,
    private val showPauseDialog: MutableState<Boolean>,
    private val fragment: Fragment,
    private val viewModel: GuardDetailViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val overviewViewModel: OverviewViewModel,
) : (FWheelPickerState, FWheelPickerState) -> Unit {
    override fun invoke(hourState: FWheelPickerState, minuteState: FWheelPickerState) {
        // The dialog is hidden before the request starts, so it stays closed even when the request
        // fails.
        showPauseDialog.value = false
        scope.launch {
            // Picker indexes are taken as values, e.g. hour index 1 and minute index 30 give 1 *
            // 60 + 30 = 90 minutes.
            val durationInMinutes = hourState.currentIndex * 60 + minuteState.currentIndex
            fragment.prepareLaunchWithProcess {
                viewModel.startSnooze(durationInMinutes)
            }
                .startAndThen { either ->
                    either.onLeft {
                        // The left side carries the error, turned into text with the held context.
                        val errorMessage = it.getErrorMessage(context)
                        snackbarHostState.showErrorSnackbar(errorMessage)
                    }
                    either.onRight {
                        overviewViewModel.refresh()
                    }
                }
        }
    }
}

internal fun startBreakConfirm(
    scope: CoroutineScope,
    showPauseDialog: MutableState<Boolean>,
    fragment: Fragment,
    viewModel: GuardDetailViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
    overviewViewModel: OverviewViewModel,
): (FWheelPickerState, FWheelPickerState) -> Unit =
    SnoozeTimePicked(scope, showPauseDialog, fragment, viewModel, snackbarHostState, context, overviewViewModel)
