/*
 * Shows the latest and average temperature in StatsInfo with localized labels. Both readings are
 * fixed constructor values passed through orFallback. The unit symbol for both is read from
 * measurementUnitFlow during composition, so a unit change recomposes the stats with the new
 * symbol.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.StatsInfo
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.orFallback

class TemperatureStatsItem(
    private val latestTemp: Float?,
    private val avgTemp: Float?,
    private val measurementUnitFlow: State<MeasurementUnit>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val latestStatValue = latestTemp.orFallback()
        // Both units read the same State, so the latest and average values carry the same symbol
        // within one composition.
        val latestStatUnit = measurementUnitFlow.value.temperatureSymbol
        val latestStatText = stringResource(R.string.latest)
        val avgStatValue = avgTemp.orFallback()
        val avgStatUnit = measurementUnitFlow.value.temperatureSymbol
        val avgStatText = stringResource(R.string.average)
        StatsInfo(
            Modifier,
            latestStatValue,
            latestStatUnit,
            latestStatText,
            avgStatValue,
            avgStatUnit,
            avgStatText,
        )
    }
}
