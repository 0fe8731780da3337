/*
 * Renders the temperature chart as a lazy-list item, using a class instance that acts as a
 * composable lambda over LazyItemScope. invoke shows NoDataCard while emptyTempFlow is true.
 * Otherwise it passes temperatureChartProuder to SenseChart with thresholds from the metadata's
 * temperature range, the fixed average and the selected date mode. The unit symbol comes from
 * measurementUnitFlow, so switching measurement unit recomposes the chart with the new symbol.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.syrivan.smarthome.compose.composables.NoDataCard
import com.syrivan.smarthome.compose.composables.SenseChart
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.model.SenseChartMetaData
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

class TemperatureChartItem(
    private val viewModel: SenseDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val avgTemp: Float?,
    private val emptyTempFlow: State<Boolean>,
    private val chartMetaData: State<SenseChartMetaData?>,
    private val selectorFlow: State<DateSelectorMode>,
    private val measurementUnitFlow: State<MeasurementUnit>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (emptyTempFlow.value) {
            NoDataCard()
        } else {
            SenseChart(
                model = viewModel.temperatureChartProuder,
                horizontalAxisFormatter = bottomAxisValueFormatter,
                minThreshold = chartMetaData.value?.temperatureRange?.start,
                maxThreshold = chartMetaData.value?.temperatureRange?.endInclusive,
                average = avgTemp,
                unit = measurementUnitFlow.value.temperatureSymbol,
                currentSelector = selectorFlow.value
            )
        }
    }
}
