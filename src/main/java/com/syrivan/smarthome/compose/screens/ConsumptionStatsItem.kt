package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.InfoLabel
import com.syrivan.smarthome.compose.composables.StatsInfo
import com.syrivan.smarthome.model.GuardDetailData
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.orFallback

/**
 * Lazy-list item showing the consumption title and stats. It reads State values, so it recomposes
 * when the data or the unit changes.
 */
private class ConsumptionStatsItem(
    private val showConsumptionDialog: MutableState<Boolean>,
    private val guardDetailData: State<GuardDetailData?>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        InfoLabel(
            title = stringResource(id = R.string.info_consumption_title),
            onInfoClick = remember { { setShowConsumptionDialog(showConsumptionDialog, true) } }
        )
        // Before the detail data exists, orFallback supplies both amounts. Total and average share
        // one fluid symbol.
        StatsInfo(
            modifier = Modifier,
            totalAmount = guardDetailData.value?.totalConsumption.orFallback(),
            totalAmountLabel = stringResource(id = R.string.total),
            totalUnit = measurementUnitFlow.value.fluidSymbol,
            statisticsAverage = guardDetailData.value?.avgConsumptionString.orFallback(),
            statisticsAverageLabel = stringResource(id = R.string.average),
            statisticsAverageUnit = measurementUnitFlow.value.fluidSymbol
        )
    }
}
