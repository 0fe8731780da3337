/*
 * Renders the consumption header and a total/average stats row inside a lazy list item; tapping
 * the header sets the caller-owned dialog flag to true, and the values and unit symbols are read
 * from caller-supplied Compose state.
 */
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

internal class ConsumptionStatsItem(
    private val showConsumptionDialog: MutableState<Boolean>,
    private val guardDetailData: State<GuardDetailData?>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The click lambda is remembered, so each recomposition passes the same instance to
        // InfoLabel; it only ever sets the flag to true, and whoever else holds the flag closes
        // the dialog.
        InfoLabel(
            text = stringResource(id = R.string.info_consumption_title),
            onClick = remember { { showConsumptionDialog.value = true } }
        )
        StatsInfo(
            modifier = Modifier,
            value1 = guardDetailData.value?.totalConsumption.orFallback(),
            desc1 = stringResource(id = R.string.total),
            unit1 = measurementUnitFlow.value.fluidSymbol,
            value2 = guardDetailData.value?.avgConsumptionString.orFallback(),
            desc2 = stringResource(id = R.string.average),
            unit2 = measurementUnitFlow.value.fluidSymbol
        )
    }
}
