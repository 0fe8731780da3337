package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.syrivan.smarthome.compose.composables.GuardChart
import com.syrivan.smarthome.compose.composables.NoDataCard
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

/**
 * An item that displays a flow rate chart.
 *
 * @property viewModel The view model that contains the flow rate chart producer.
 * @property bottomAxisValueFormatter The formatter for the bottom axis values.
 * @property emptyFlowrateFlow The state that indicates if the flow rate chart is empty.
 * @property selectorFlow The state that contains the selected date selector mode.
 * @property measurementUnitFlow The state that contains the measurement unit flow.
 */
internal class FragGuardDetailsChartItem(
    private val viewModel: GuardDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val emptyFlowrateFlow: State<Boolean>,
    private val selectorFlow: State<DateSelectorMode>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) {
    /**
     * Displays the flow rate chart.
     */
    @Composable
    fun LazyItemScope.Content() {
        // When the flag is true, NoDataCard replaces the chart entirely and flowRateChartProducer
        // is not passed on.
        if (emptyFlowrateFlow.value) {
            NoDataCard()
        } else {
            // The unit and date selector mode are read here, so a change in either recomposes the
            // chart. The data comes from the view model's flowRateChartProducer.
            GuardChart(
                viewModel.flowRateChartProducer,
                bottomAxisValueFormatter,
                measurementUnitFlow.value.fluidSymbol,
                selectorFlow.value,
                true,
            )
        }
    }
}
