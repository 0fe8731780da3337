/*
 * Renders the pressure section of a guard detail list item. It chooses between a no-data card and
 * a plain chart of the view model's pressure producer, labelled with the current unit's pressure
 * symbol. Each input is a Compose State read during composition, so a change to the empty flag,
 * the date selector mode or the measurement unit recomposes the item.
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

class FragGuardDetailsPressureChart(
    private val viewModel: GuardDetailViewModel,
    private val bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>,
    private val emptyPressureFlow: State<Boolean>,
    private val selectorFlow: State<DateSelectorMode>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) {

    /**
     * This is a member extension, so a caller needs both this object and a LazyItemScope in scope,
     * for example a with block inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.invoke() {
        when {
            emptyPressureFlow.value -> {
                NoDataCard()
            }

            else -> {
                // Unlike the consumption chart, this call takes no average value, and the selector
                // mode follows straight after the unit symbol.
                GuardChart(
                    viewModel.pressureChartProducer,
                    bottomAxisValueFormatter,
                    measurementUnitFlow.value.pressureSymbol,
                    selectorFlow.value,
                )
            }
        }
    }
}
