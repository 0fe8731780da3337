/*
 * Renders the humidity chart as a lazy-list item, using a class whose instances act as composable
 * lambdas over LazyItemScope. invoke checks the empty-data flag first and shows NoDataCard when it
 * is set. Otherwise it passes humidityChartProuder to SenseChart with metadata thresholds, the
 * average, a percent unit and the current date selector.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.syrivan.smarthome.compose.composables.NoDataCard
import com.syrivan.smarthome.compose.composables.SenseChart
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.SenseChartMetaData
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

class HumidityChartItem(
    private val viewModel: SenseDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val avgHumidity: Float?,
    private val emptyHumFlow: State<Boolean>,
    private val chartMetaData: State<SenseChartMetaData?>,
    private val selectorFlow: State<DateSelectorMode>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading State.value during composition subscribes this item to the flag, so a change
        // recomposes it and switches between placeholder and chart.
        if (emptyHumFlow.value) {
            NoDataCard()
        } else {
            SenseChart(
                model = viewModel.humidityChartProuder,
                horizontalAxisFormatter = bottomAxisValueFormatter,
                minThreshold = chartMetaData.value?.humidityRange?.start,
                maxThreshold = chartMetaData.value?.humidityRange?.endInclusive,
                average = avgHumidity,
                unit = "%",
                currentSelector = selectorFlow.value
            )
        }
    }
}
