/*
 * Builds the guard detail screen's lazy list by adding nine items in a fixed order. The order is
 * consumption stats, consumption chart, temperature stats, temperature chart, pressure stats,
 * pressure chart, flowrate stats, flowrate chart and a version item. The screen's state is passed
 * in as State and MutableState holders rather than plain values, and each item builder receives
 * those holders directly. Stats items get their dialog flag so they can write to it. Chart items
 * get the view model, the shared bottom-axis formatter, their own empty flag, the selector state
 * and the unit state.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.model.AggregatedDataResult
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.GuardDetailData
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

/**
 * Implements Function1<LazyListScope, Unit>, so an instance can be used where a LazyListScope.()
 * -> Unit content lambda is expected. The constructor only stores the holders; nothing is read
 * until invoke runs.
 */
internal class GuardDetailLazyContent(
    private val aggregatedDataDelegate: State<RetrofitResource<AggregatedDataResult>?>,
    private val showConsumptionDialogDelegate: MutableState<Boolean>,
    private val guardDetailDataDelegate: State<GuardDetailData?>,
    private val measurementUnitFlowDelegate: State<MeasurementUnit>,
    private val viewModel: GuardDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val emptyConsumptionFlowDelegate: State<Boolean>,
    private val selectorFlowDelegate: State<DateSelectorMode>,
    private val showTemperatureDialogDelegate: MutableState<Boolean>,
    private val emptyTemperatureFlowDelegate: State<Boolean>,
    private val showPressureDialogDelegate: MutableState<Boolean>,
    private val emptyPressureFlowDelegate: State<Boolean>,
    private val showFlowrateDialogDelegate: MutableState<Boolean>,
    private val emptyFlowrateFlowDelegate: State<Boolean>,
    private val guardDetailsDelegate: State<RetrofitResource<Appliance>?>
) : Function1<LazyListScope, Unit> {
    /**
     * Each call adds one item per lazyColumn.item statement to the given scope. The statement
     * order is therefore the on-screen order, and moving a block moves that section.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Reading this delegated property reads aggregatedDataDelegate.value on every access; the
        // read below runs in invoke itself, outside any item lambda.
        val aggregatedDataResult by aggregatedDataDelegate
        // Reads the aggregated data state; the value itself is not used
        aggregatedDataResult?.dataOrNull?.data

        // The dialog flags are the passed MutableStates; each item's info label sets its flag to
        // true, and the screen's dialog clears it.
        var showConsumptionDialog by showConsumptionDialogDelegate
        // Unlike the other items, this one passes the item scope (this) as an explicit argument
        // instead of calling invoke inside with(...).
        lazyColumn.item {
            val guardDetailData by guardDetailDataDelegate
            ConsumptionStatsItem(showConsumptionDialogDelegate, guardDetailDataDelegate, measurementUnitFlowDelegate)(this)
        }
        lazyColumn.item {
            val guardDetailData by guardDetailDataDelegate
            // The consumption chart is the only chart that is also handed the guardDetailData
            // state.
            with(FragGuardDetailsConsumptionChart(
                viewModel = viewModel,
                bottomAxisValueFormatter = bottomAxisValueFormatter,
                emptyConsumptionFlow = emptyConsumptionFlowDelegate,
                selectorFlow = selectorFlowDelegate,
                measurementUnitFlow = measurementUnitFlowDelegate,
                guardDetailData = guardDetailDataDelegate,
            )) { invoke() }
        }

        // The stats items receive the MutableState objects themselves, not these local delegates,
        // so their writes reach the same state the screen holds.
        var showTemperatureDialog by showTemperatureDialogDelegate
        lazyColumn.item {
            val guardDetailData by guardDetailDataDelegate
            with(FragGuardDetailsTemperatureStats(showTemperatureDialogDelegate, guardDetailDataDelegate, measurementUnitFlowDelegate)) { invoke() }
        }

        // The temperature chart gets no dialog flag and no guardDetailData; its inputs are the
        // view model, formatter, empty flag, selector and unit.
        lazyColumn.item {
            with(FragGuardDetailsTemperatureChart(
                viewModel = viewModel,
                bottomAxisValueFormatter = bottomAxisValueFormatter,
                emptyTemperatureFlow = emptyTemperatureFlowDelegate,
                selectorFlow = selectorFlowDelegate,
                measurementUnitFlow = measurementUnitFlowDelegate,
            )) { invoke() }
        }

        var showPressureDialog by showPressureDialogDelegate
        lazyColumn.item {
            val guardDetailData by guardDetailDataDelegate
            with(FragGuardDetailsPressureStats(showPressureDialogDelegate, guardDetailDataDelegate, measurementUnitFlowDelegate)) { invoke() }
        }

        lazyColumn.item {
            with(FragGuardDetailsPressureChart(
                viewModel = viewModel,
                bottomAxisValueFormatter = bottomAxisValueFormatter,
                emptyPressureFlow = emptyPressureFlowDelegate,
                selectorFlow = selectorFlowDelegate,
                measurementUnitFlow = measurementUnitFlowDelegate,
            )) { invoke() }
        }

        var showFlowrateDialog by showFlowrateDialogDelegate
        lazyColumn.item {
            val guardDetailData by guardDetailDataDelegate
            // The flowrate stats and chart items are driven through Content() rather than
            // invoke().
            with(FragGuardDetailsFlowrateItem(showFlowrateDialogDelegate, guardDetailDataDelegate, measurementUnitFlowDelegate)) { Content() }
        }

        lazyColumn.item {
            with(FragGuardDetailsChartItem(
                viewModel = viewModel,
                bottomAxisValueFormatter = bottomAxisValueFormatter,
                emptyFlowrateFlow = emptyFlowrateFlowDelegate,
                selectorFlow = selectorFlowDelegate,
                measurementUnitFlow = measurementUnitFlowDelegate,
            )) { Content() }
        }

        // The last item is the only one given the appliance details resource
        // (guardDetailsDelegate).
        lazyColumn.item {
            with(FragGuardDetailsVersionItem(guardDetailsDelegate)) { Content() }
        }
    }
}
