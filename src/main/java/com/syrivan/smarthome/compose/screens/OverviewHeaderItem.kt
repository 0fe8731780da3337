/*
 * Bundles what the overview header needs and renders FragOverviewHeader as a lazy list item. Most
 * constructor values, including the card, notification and add-device callbacks, are passed
 * straight through. The home click is the one exception: it becomes a ShowBottomSheetAction that
 * sets the shared showBottomSheet state to true, so the composable that owns that state can show
 * the sheet.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.viewmodel.OverviewViewModel

internal class OverviewHeaderItem(
    private val viewModel: OverviewViewModel,
    private val fragment: Fragment,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val cardClick: (GuardCardState) -> Unit,
    private val onAddDeviceClick: () -> Unit,
    private val notificationReadClick: (String) -> Unit,
    private val notificationClick: (roomUid: Long, deviceUid: Long, guardUid: String, guardName: String, label: String) -> Unit,
    private val showBottomSheet: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FragOverviewHeader(
            viewModel,
            fragment,
            snackbarHostState,
            context,
            cardClick,
            onAddDeviceClick = onAddDeviceClick,
            onHomeClick = remember { ShowBottomSheetAction(showBottomSheet) },
            notificationReadClick = notificationReadClick,
            notificationClick = notificationClick
        )
    }
}
