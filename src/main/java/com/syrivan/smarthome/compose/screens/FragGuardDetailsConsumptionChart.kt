/*
 * Renders the consumption section of a guard detail list item. It shows a no-data card when the
 * empty-consumption flag is set. Otherwise it shows an averaged chart fed by the view model's
 * consumption producer, labelled with the current unit's fluid symbol and the average consumption
 * from the detail data. All inputs are Compose State objects read during composition, so a change
 * to any of them redraws the item.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.syrivan.smarthome.compose.composables.GuardChartAverage
import com.syrivan.smarthome.compose.composables.NoDataCard
import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.model.GuardDetailData
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

class FragGuardDetailsConsumptionChart(
    private val viewModel: GuardDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val emptyConsumptionFlow: State<Boolean>,
    private val selectorFlow: State<DateSelectorMode>,
    private val measurementUnitFlow: State<MeasurementUnit>,
    private val guardDetailData: State<GuardDetailData?>,
) {

    @Composable
    fun LazyItemScope.invoke() {
        // The empty flag is checked first. When it is true, the producer, unit, average and
        // selector are never read.
        when {
            emptyConsumptionFlow.value -> {
                NoDataCard()
            }

            else -> {
                // Before any detail data has loaded, the average consumption is passed on as null
                // rather than replaced with a default.
                GuardChartAverage(
                    viewModel.consumptionChartProducer,
                    bottomAxisValueFormatter,
                    measurementUnitFlow.value.fluidSymbol,
                    guardDetailData.value?.avgConsumption,
                    false,
                    selectorFlow.value
                )
            }
        }
    }
}
