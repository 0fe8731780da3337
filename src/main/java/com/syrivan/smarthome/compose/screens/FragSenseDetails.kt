/*
 * Renders a detail screen from SenseDetailViewModel: it collects the view model's detail, chart,
 * date-range and unit flows as Compose state and lays out a pull-to-refresh list of chart items
 * beneath a collapsing toolbar. The toolbar reports its collapsed and expanded heights back into
 * remembered pixel values. Those values bound the scroll offset that a nested-scroll connection
 * updates, and they set the list's top padding. Unsuccessful or failed detail loads appear as
 * snackbars, and the error case offers a retry that, like the pull gesture, calls refreshDetails.
 * Two info dialogs are shown through boolean flags handed to the list items.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.ApplianceStatus
import com.syrivan.smarthome.compose.HumidityInfoDialog
import com.syrivan.smarthome.compose.SenseCollapsingToolbar
import com.syrivan.smarthome.compose.TemperatureInfoDialog
import com.syrivan.smarthome.model.ApplianceWifiInfo
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.utils.orFallback
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FragSenseDetailsContent(
    viewModel: SenseDetailViewModel,
    navController: NavController,
    onOptionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One host state is remembered across recompositions and shared by the error effect below and
    // the Scaffold's snackbar host.
    val snackbarState = remember { SnackbarHostState() }

    // Flows collected with an initial argument show that value until their first emission: no
    // detail, no range, forward navigation disabled, metric units and the running state true. The
    // calls without one use the no-argument overload, which takes the flow's own current value.
    val detailFlowResource by viewModel.detailFlow.collectAsStateWithLifecycle(null)
    val aggregatedData by viewModel.dateRangeController.aggregatedDataFlow.collectAsStateWithLifecycle(null)
    val dateSelectorMode by viewModel.dateRangeController.selectorFlow.collectAsStateWithLifecycle()
    val dateRange by viewModel.dateRangeController.rangeFlow.collectAsStateWithLifecycle(null)
    val allowNextRange by viewModel.dateRangeController.allowNextFlow.collectAsStateWithLifecycle(false)
    val measurementUnit by viewModel.measurementUnitFlow.collectAsStateWithLifecycle(MeasurementUnit.Metric)
    val chartDataMap by viewModel.chartMetaData.collectAsStateWithLifecycle(null)
    val isEmptyTemperature by viewModel.emptyTempFlow.collectAsStateWithLifecycle()
    val isEmptyHumidity by viewModel.emptyHumFlow.collectAsStateWithLifecycle()
    val isRunning by viewModel.detailRunningFlow.collectAsStateWithLifecycle(true)
    val rawRangeDisplay by viewModel.dateRangeController.rangeDisplayStringFlow.collectAsStateWithLifecycle(null)

    // All three are pixels. The toolbar callbacks write the heights, while the connection and the
    // list padding read them; until the toolbar reports, both heights are 0, so the offset range
    // is [0, 0] and the offset stays pinned at 0.
    val offset = remember { mutableFloatStateOf(0f) }
    val minHeight = remember { mutableFloatStateOf(0f) }
    val maxHeight = remember { mutableFloatStateOf(0f) }

    // Shifts the toolbar offset between fully expanded (0) and fully collapsed without consuming the scroll
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // With a max height of 300 and a min height of 100 the range is [-200, 0]: at
                // -180, a further upward delta of -50 stops at -200, and a downward delta of 50
                // from -20 stops at 0.
                offset.floatValue = (offset.floatValue + available.y)
                    .coerceIn(-(maxHeight.floatValue - minHeight.floatValue), 0f)
                return Offset.Zero
            }
        }
    }

    // The refreshing flag follows detailRunningFlow, whose initial true keeps the indicator
    // visible until the view model reports otherwise.
    val pullRefreshState = rememberPullRefreshState(isRunning, onRefresh = {
        viewModel.refreshDetails()
    })

    // Handler für den Bottom Axis, um die Labels zu zeigen
    val bottomAxisValueFormatter = remember {
        AxisValueFormatter<AxisPosition.Horizontal.Bottom> { value, _, _ ->
            when (dateSelectorMode) {
                // Axis values are truncated with toInt, so 2.7 labels as 2, and any value outside
                // the accepted range gets an empty label.
                DateSelectorMode.Day -> value.toInt().let { if (it in 1..7) it.toString() else "" }
                // Week values map 1 to Monday through 7 to Sunday via DayOfWeek.of, shown as the
                // locale's short name.
                DateSelectorMode.Week -> value.toInt().let { if (it in 1..7) DayOfWeek.of(it).getDisplayName(TextStyle.SHORT, Locale.getDefault()) else "" }
                DateSelectorMode.Month -> value.toInt().let { if (it in 1..31) it.toString() else "" }
                // Year values 1 to 12 become the first character of the locale's narrow month
                // name, so 3 shows the narrow initial of March.
                DateSelectorMode.Year -> value.toInt().let { if (it in 1..12) Month.of(it).getDisplayName(TextStyle.NARROW, Locale.getDefault()).firstOrNull()?.toString().orEmpty() else "" }
            }
        }
    }

    // This is resolved during composition because stringResource is composable and cannot be
    // called from the effect's coroutine.
    val retryText = stringResource(R.string.retry)
    // Keyed on the resource, so each new emission restarts the effect and cancels any snackbar
    // coroutines still pending from the previous one.
    LaunchedEffect(detailFlowResource) {
        detailFlowResource?.let { resource ->
            if (resource is RetrofitResource.NoSuccess) {
                // showSnackbar suspends until the snackbar is dismissed, so each message runs in
                // its own child coroutine.
                launch {
                    snackbarState.showSnackbar("${resource.errorBody}")
                }
            }
            if (resource is RetrofitResource.Error) {
                launch {
                    // A throwable without a localized message shows an empty text; only a tap on
                    // the retry action triggers a new refresh.
                    val result = snackbarState.showErrorSnackbar(message = resource.throwable.localizedMessage.orEmpty(), actionLabel = retryText)
                    if (result == SnackbarResult.ActionPerformed) {
                        viewModel.refreshDetails()
                    }
                }
            }
        }
    }

    // Both dialogs are always composed and hidden by their flag; each flag is passed down to
    // senseDetailsItems, and dismissing a dialog resets it to false.
    val showHumidityInfo = remember { mutableStateOf(false) }
    HumidityInfoDialog(
        showDialog = showHumidityInfo.value,
        onDismissRequest = { showHumidityInfo.value = false }
    )
    val showTemperatureInfo = remember { mutableStateOf(false) }
    TemperatureInfoDialog(
        showDialog = showTemperatureInfo.value,
        onDismissRequest = { showTemperatureInfo.value = false }
    )

    // This is null while no resource has arrived or it carries no data; every value derived from
    // it below falls back instead of failing.
    val appliance = detailFlowResource?.dataOrNull

    Scaffold(snackbarHost = { SnackbarHost(snackbarState, snackbar = ComposableSingletonsFragSenseDetails.lambda1) }) { innerPadding ->
        val density = LocalDensity.current
        // The list starts below the fully expanded toolbar, so nothing is hidden at offset 0; the
        // pixel height is converted with the current density.
        val contentPadding = PaddingValues(
            top = with(density) { maxHeight.floatValue.toDp() },
        )

        // Takes the first status entry of the matching type; without one the value is null and
        // shows as the fallback text.
        val batteryLevel = appliance?.status
            ?.firstOrNull { it.type == ApplianceStatus.Type.BATTERY }
            ?.value
        val rawWifiQuality = appliance?.status
            ?.firstOrNull { it.type == ApplianceStatus.Type.WIFI_QUALITY }
            ?.value
        // With no WIFI_QUALITY entry, or no mapping for its value, the description becomes the
        // no-connection string.
        val wifiQuality = rawWifiQuality?.let { ApplianceWifiInfo.toApplianceWifiInfo(it) }
        val wifiDescription = wifiQuality?.let {
            stringResource(it.stringRes)
        } ?: stringResource(R.string.wifi_no_connection)

        val title = detailFlowResource?.dataOrNull?.name.orFallback()
        val subtitle = viewModel.roomName
        // Reading the offset state here makes this content recompose on each change from the
        // connection, which is how the toolbar receives the new position.
        val offsetValue = offset.floatValue
        val canGoForward = allowNextRange
        val rangeDisplay = rawRangeDisplay.orFallback()
        val selectorMode = dateSelectorMode
        val battery = batteryLevel?.toString().orFallback()

        // The toolbar connection sits outside pullRefresh, so it sees each pre-scroll delta before
        // the refresh gesture does and passes all of it on unconsumed.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
                .background(MaterialTheme.colorScheme.background)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                contentPadding = contentPadding,
                modifier = modifier.fillMaxSize()
            ) {
                // Every collected value is forwarded as it stands, so the list items recompose
                // with the flows.
                senseDetailsItems(
                    aggregatedData = aggregatedData,
                    measurementUnit = measurementUnit,
                    showTemperatureInfo = showTemperatureInfo,
                    viewModel = viewModel,
                    bottomAxisValueFormatter = bottomAxisValueFormatter,
                    isEmptyTemperature = isEmptyTemperature,
                    chartDataMap = chartDataMap,
                    dateSelectorMode = dateSelectorMode,
                    showHumidityInfo = showHumidityInfo,
                    isEmptyHumidity = isEmptyHumidity,
                    appliance = appliance
                )
            }

            // Declared after the list so it is drawn on top of it; it pushes its measured heights
            // back through onMinHeightChanged and onMaxHeightChanged.
            SenseCollapsingToolbar(
                applianceName = title,
                locationName = subtitle,
                scrollOffset = offsetValue,
                onOptionsClick = onOptionsClick,
                allowNextCalendar = canGoForward,
                calendarRange = rangeDisplay,
                selector = selectorMode,
                selectorClick = viewModel::changeSelector,
                previousCalendarClick = viewModel::previousWeek,
                nextCalendarClick = viewModel::nextWeek,
                navigationClick = { navController.popBackStack() },
                wifiStrength = wifiDescription,
                battery = battery,
                onMinHeightChanged = { minHeight.floatValue = it },
                onMaxHeightChanged = { maxHeight.floatValue = it }
            )

            // Declared last so it draws above both the list and the toolbar, centred and 32dp
            // below the top edge.
            PullRefreshIndicator(
                refreshing = isRunning,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 32.dp),
            )
        }
    }
}
