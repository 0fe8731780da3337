/*
 * Renders the temperature section of a guard detail list item. When the empty-temperature flag is
 * true it shows a no-data card. Otherwise it shows a chart of the view model's temperature
 * producer, using the current unit's temperature symbol and date selector mode. Reading the State
 * values during composition ties a redraw to changes in any of them.
 */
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

class FragGuardDetailsTemperatureChart(
    private val viewModel: GuardDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val emptyTemperatureFlow: State<Boolean>,
    private val selectorFlow: State<DateSelectorMode>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) {

    @Composable
    fun LazyItemScope.invoke() {
        // Branch order matters: the empty check runs before the chart is built, so an empty data
        // set never reaches the chart producer path.
        when {
            emptyTemperatureFlow.value -> {
                NoDataCard()
            }

            else -> {
                GuardChart(
                    viewModel.temperatureChartProducer,
                    bottomAxisValueFormatter,
                    measurementUnitFlow.value.temperatureSymbol,
                    selectorFlow.value,
                )
            }
        }
    }
}
