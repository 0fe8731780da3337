/*
 * Builds the guard detail screen. It collects the detail, aggregated data, chart, date-range and
 * loading flows from GuardDetailViewModel as lifecycle-aware state and feeds them into a
 * LazyColumn body, a collapsing toolbar, a pull-refresh indicator and a set of dialogs, all
 * stacked in one Box. Scrolling passes through a nested scroll connection that moves the toolbar
 * offset held in shared float state. The toolbar reports its minimum and maximum heights back into
 * that state, which also sets the list's top padding. Each dialog's visibility is a remembered
 * boolean handed to the toolbar and dialog callback builders. Failed detail requests appear as
 * snackbars, and both the retry action and pull-to-refresh call refreshDetails.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.GuardCollapsingToolbar
import com.syrivan.smarthome.compose.ConsumptionInfoDialog
import com.syrivan.smarthome.compose.FlowrateInfoDialog
import com.syrivan.smarthome.compose.PausedInfoDialog
import com.syrivan.smarthome.compose.PressureInfoDialog
import com.syrivan.smarthome.compose.ResetSprinklerDialog
import com.syrivan.smarthome.compose.SprinklerDialog
import com.syrivan.smarthome.compose.StartBreakDialog
import com.syrivan.smarthome.compose.StartPipeCheckDialog
import com.syrivan.smarthome.compose.StopBreakDialog
import com.syrivan.smarthome.compose.StopPipeCheckDialog
import com.syrivan.smarthome.compose.SystemTemperatureInfoDialog
import com.syrivan.smarthome.compose.GuardToolbarState
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.state.WeekPickerState
import com.syrivan.smarthome.state.toWeekPickerState
import com.syrivan.smarthome.ui.getViewFragment
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.text.firstOrNull

/**
 * The modifier parameter is applied only to the LazyColumn, not to the whole screen.
 * onOptionsClick is passed to the toolbar through optionsClick.
 */
@Composable
fun FragGuardDetailsContent(
    viewModel: GuardDetailViewModel,
    overviewViewModel: OverviewViewModel,
    navController: NavController,
    modifier: Modifier = Modifier,
    onOptionsClick: () -> Unit,
) {
    // The context is captured during composition because the confirm callbacks built below receive
    // it as an argument.
    val context = LocalContext.current

    // Flows given an explicit initial value yield null (or that value) until their first emission,
    // so every reader below has to handle the null case.
    val details = viewModel.detailFlow.collectAsStateWithLifecycle(null)
    val data = viewModel.dateRangeController.aggregatedDataFlow.collectAsStateWithLifecycle(null)
    val graphData = viewModel.guardDetailDataFlow.collectAsStateWithLifecycle(null)
    val dateRange = viewModel.dateRangeController.rangeFlow.collectAsStateWithLifecycle(null)
    val selectorMode = viewModel.dateRangeController.selectorFlow.collectAsStateWithLifecycle()
    val rangeDisplayString = viewModel.dateRangeController.rangeDisplayStringFlow.collectAsStateWithLifecycle(null)
    val allowNext = viewModel.dateRangeController.allowNextFlow.collectAsStateWithLifecycle(false)
    val pressureChart = viewModel.emptyPressureFlow.collectAsStateWithLifecycle()
    val temperatureChart = viewModel.emptyTemperatureFlow.collectAsStateWithLifecycle()
    val flowrateChart = viewModel.emptyFlowrateFlow.collectAsStateWithLifecycle()
    val consumptionChart = viewModel.emptyConsumptionFlow.collectAsStateWithLifecycle()
    // This defaults to true, so the refresh indicator spins from the start until the detail flow
    // reports otherwise.
    val detailLoading = viewModel.detailRunningFlow.collectAsStateWithLifecycle(true)
    val dataLoading = viewModel.aggregatedDataRunning.collectAsStateWithLifecycle(true)
    // Values are shown in metric units until the unit flow emits.
    val unit = viewModel.measurementUnitFlow.collectAsStateWithLifecycle(MeasurementUnit.Metric)

    // This value is the toolbar's vertical offset, not a height: it stays between 0 (fully
    // expanded) and minus the collapsible distance.
    val toolbarHeightPx = remember { mutableFloatStateOf(0f) }
    // Holds the toolbar's full height, set by toolbarMaxHeightChanged. It is also converted to the
    // list's top padding.
    val barHeightPx = remember { mutableFloatStateOf(0f) }
    // Holds the toolbar's collapsed height, set by toolbarMinHeightChanged. Before either height
    // is reported both are 0, so the offset is clamped to 0..0 and cannot move.
    val minHeightPx = remember { mutableFloatStateOf(0f) }

    val coroutineScope = rememberCoroutineScope()
    // The connection is created once with no keys. It still sees new heights because it reads the
    // float states on every scroll event.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Shift the toolbar by the scrolled amount, at most by the difference between its max and min height
                val newOffset = toolbarHeightPx.floatValue + available.y
                // Example: with a bar height of 200 and a minimum of 56, the range is -144..0.
                // Scrolling up by 50 from 0 (available.y = -50) gives -50, and a further -120 is
                // clamped at -144.
                toolbarHeightPx.floatValue = newOffset.coerceIn(-(barHeightPx.floatValue - minHeightPx.floatValue), 0f)
                // Returning Offset.Zero consumes nothing, so the list still receives the whole
                // scroll while the toolbar moves alongside it.
                return Offset.Zero
            }
        }
    }

    // Only the detail request drives the refresh spinner. The aggregated-data loading state plays
    // no part here.
    val refreshState = rememberPullRefreshState(
        refreshing = detailLoading.value,
        onRefresh = {
            viewModel.refreshDetails()
        }
    )

    // This formats the bottom horizontal axis. It reads selectorMode.value each time it formats a
    // label, so it follows mode changes even though the State object used as the key stays the
    // same.
    val yValueFormatter = remember(selectorMode) {
        AxisValueFormatter<AxisPosition.Horizontal.Bottom> { v, _, _ ->
            val intV = v.toInt()
            // Example: in Week mode a value of 3.0 becomes DayOfWeek 3 (Wednesday), shown short as
            // "Wed" in an English locale. In Year mode a value of 2 becomes the first character of
            // February's narrow name. Values outside each range, such as 0, produce an empty
            // label.
            when (selectorMode.value) {
                DateSelectorMode.Day -> if (intV in 1..24) "$intV" else ""
                // The range check matters because DayOfWeek.of throws for anything outside 1..7.
                // Month.of on the next line has the same limit of 1..12.
                DateSelectorMode.Week -> if (intV in 1..7) DayOfWeek.of(intV).getDisplayName(TextStyle.SHORT, Locale.getDefault()) else ""
                DateSelectorMode.Month -> if (intV in 1..31) "$intV" else ""
                DateSelectorMode.Year -> if (intV in 1..12) Month.of(intV).getDisplayName(TextStyle.NARROW, Locale.getDefault())?.firstOrNull()?.toString() ?: "" else ""
            }
        }
    }

    // Each info flag is also passed into GuardDetailLazyContent, and the dialog's dismiss lambda
    // sets it back to false.
    val consumptionInfo = remember { mutableStateOf(false) }
    ConsumptionInfoDialog(consumptionInfo.value) { consumptionInfo.value = false }

    val temperatureInfo = remember { mutableStateOf(false) }
    SystemTemperatureInfoDialog(temperatureInfo.value) { temperatureInfo.value = false }

    val pressureInfo = remember { mutableStateOf(false) }
    PressureInfoDialog(pressureInfo.value) { pressureInfo.value = false }

    val flowrateInfo = remember { mutableStateOf(false) }
    FlowrateInfoDialog(flowrateInfo.value) { flowrateInfo.value = false }

    val snackbarHostState = remember { SnackbarHostState() }
    // stringResource is composable, so the retry label must be resolved here rather than inside
    // the LaunchedEffect.
    val snackbarRetryString = stringResource(R.string.retry)

    // The fragment is passed to the confirm callbacks below.
    val fragment = getViewFragment()

    details.value?.let { state ->
        if (state is RetrofitResource.NoSuccess) {
            // Keying on the resource instance shows the snackbar once per new failure result and
            // restarts the effect when a different one arrives.
            LaunchedEffect(state) {
                snackbarHostState.showSnackbar(state.errorBody.toString())
            }
        }

        if (state is RetrofitResource.Error) {
            state.throwable.localizedMessage
            LaunchedEffect(state) {
                // A null localized message becomes an empty snackbar text. The call suspends until
                // the snackbar is dismissed or its action is tapped.
                val snackbarResult = snackbarHostState.showErrorSnackbar(
                    state.throwable.localizedMessage ?: "",
                    snackbarRetryString
                )
                // Tapping the retry action re-requests the details. A dismissal just ends the
                // effect.
                if (snackbarResult == SnackbarResult.ActionPerformed) {
                    viewModel.refreshDetails()
                }
            }
        }
    }

    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) {
        // Children are drawn in order, so the toolbar sits above the list and the refresh
        // indicator is drawn on top of everything.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
                .background(MaterialTheme.colorScheme.background)
                .pullRefresh(refreshState),
            contentAlignment = Alignment.TopStart
        ) {
            // The padding equals the toolbar's full height converted from pixels to dp, so the
            // first item starts below the expanded toolbar. For example, 420 px at a density of
            // 2.625 gives 160 dp.
            val topPadding = with(LocalDensity.current) { barHeightPx.floatValue.toDp() }

            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = topPadding),
                content = GuardDetailLazyContent(
                    data,
                    consumptionInfo,
                    graphData,
                    unit,
                    viewModel,
                    yValueFormatter,
                    consumptionChart,
                    selectorMode,
                    temperatureInfo,
                    temperatureChart,
                    pressureInfo,
                    pressureChart,
                    flowrateInfo,
                    flowrateChart,
                    details
                )
            )

            // This is null while the details are loading or after they fail, and the toolbar and
            // sprinkler callbacks receive it as it is.
            val appliance = details.value?.dataOrNull
            // This flag is also handed to pausedBreakConfirm, so confirming the paused dialog has
            // access to the start-break dialog's visibility.
            val showStartBreakDialog = remember { mutableStateOf(false) }
            StartBreakDialog(
                showStartBreakDialog.value,
                startBreakDismiss(showStartBreakDialog),
                startBreakConfirm(
                    coroutineScope,
                    showStartBreakDialog,
                    fragment,
                    viewModel,
                    snackbarHostState,
                    context,
                    overviewViewModel
                )
            )

            val showPausedBreakDialog = remember { mutableStateOf(false) }
            PausedInfoDialog(
                showPausedBreakDialog.value,
                pausedBreakDismiss(showPausedBreakDialog),
                pausedBreakConfirm(viewModel, showStartBreakDialog, showPausedBreakDialog)
            )

            // The stop-break confirm callback receives the snackbar host, context and overview
            // view model, so it can report its result.
            val showStopBreakDialog = remember { mutableStateOf(false) }
            StopBreakDialog(
                showStopBreakDialog.value,
                stopBreakDismiss(showStopBreakDialog),
                stopBreakConfirm(
                    fragment,
                    showStopBreakDialog,
                    viewModel,
                    snackbarHostState,
                    context,
                    overviewViewModel
                )
            )

            val showStartPipeCheckDialog = remember { mutableStateOf(false) }
            StartPipeCheckDialog(
                showStartPipeCheckDialog.value,
                startPipeDismiss(showStartPipeCheckDialog),
                startPipeConfirm(
                    fragment,
                    showStartPipeCheckDialog,
                    viewModel,
                    snackbarHostState,
                    context,
                    overviewViewModel
                )
            )

            // This dialog gets only a dismiss callback and no confirm action.
            val showStopPipeCheckDialog = remember { mutableStateOf(false) }
            StopPipeCheckDialog(
                showStopPipeCheckDialog.value,
                stopPipeDismiss(showStopPipeCheckDialog)
            )

            val currentConfig: MutableState<WeekPickerState> = remember(appliance?.config) {
                // remember is keyed on the appliance config, so this value is taken again whenever
                // the loaded config changes. While appliance is null, the picker starts all
                // unselected.
                val initialValue = appliance?.config?.toWeekPickerState() ?: WeekPickerState.allUnselected
                mutableStateOf(initialValue)
            }
            val sprinklerContext = LocalContext.current
            // The success message is resolved in composition so sprinklerConfirm can show it later
            // outside composition.
            val sprinklerSuccessString = stringResource(R.string.success_set_sprinkler)
            val showSprinklerDialog = remember { mutableStateOf(false) }
            // Day toggles and select-all write into currentConfig. Because that state is rebuilt
            // when the appliance config changes, unsaved edits are dropped at that point.
            SprinklerDialog(
                showDialog = showSprinklerDialog.value,
                weekPickerState = currentConfig.value,
                onSelectAllDays = sprinklerScheduleChanged(currentConfig),
                onDayToggle = sprinklerDayChanged(currentConfig),
                onDismissRequest = sprinklerDismiss(showSprinklerDialog),
                onSave = sprinklerConfirm(appliance, viewModel, fragment, showSprinklerDialog, currentConfig, snackbarHostState, sprinklerContext, sprinklerSuccessString, overviewViewModel)
            )

            // The reset dialog shares the sprinkler context and receives the same appliance, view
            // model, fragment and snackbar host as the save path.
            val showResetSprinklerDialog = remember { mutableStateOf(false) }
            ResetSprinklerDialog(
                showDialog = showResetSprinklerDialog.value,
                onDismissRequest = resetSprinklerDismiss(showResetSprinklerDialog),
                onSave = resetSprinklerConfirm(appliance, viewModel, fragment, showResetSprinklerDialog, snackbarHostState, sprinklerContext, overviewViewModel)
            )

            // The state is rebuilt on every recomposition. Reading toolbarHeightPx.floatValue here
            // makes this content recompose as the offset changes during a scroll.
            val toolbarState = GuardToolbarState(
                appliance,
                viewModel.locationId,
                viewModel.roomId,
                viewModel.locationAndRoomName,
                toolbarHeightPx.floatValue
            )

            // The min and max height callbacks write into minHeightPx and barHeightPx, which
            // closes the loop with the scroll connection. A null range string is replaced by
            // orFallback.
            GuardCollapsingToolbar(
                Modifier,
                toolbarState,
                rangeDisplayString.value.orFallback(),
                toolbarMinHeightChanged(minHeightPx),
                toolbarMaxHeightChanged(barHeightPx),
                allowNext.value,
                startBreakClick(viewModel),
                stopBreakClick(viewModel),
                navigateUp(navController),
                optionsClick(onOptionsClick),
                onBreakToggled(appliance, fragment, viewModel, snackbarHostState, sprinklerContext, overviewViewModel),
                pipeCheckOpen(showStartPipeCheckDialog),
                pipeCheckDismiss(showStopPipeCheckDialog),
                breakCheckCallback(
                    viewModel,
                    showPausedBreakDialog,
                    showStartBreakDialog
                ),
                stopBreakOpen(showStopBreakDialog),
                sprinklerOpen(showSprinklerDialog),
                resetSprinklerOpen(showResetSprinklerDialog),
                onToolbarAction(viewModel)
            )

            // The indicator is placed 32 dp below the top center of the Box and uses the same
            // loading flag as the refresh state.
            PullRefreshIndicator(
                refreshing = detailLoading.value,
                state = refreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 32.dp)
            )
        }
    }
}
