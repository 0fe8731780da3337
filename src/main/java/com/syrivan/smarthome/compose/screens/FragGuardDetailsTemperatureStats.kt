/*
 * Shows a temperature info label followed by two statistics: the last and the average temperature
 * from the guard detail data, each in the current unit's temperature symbol. The label's callback
 * sets a dialog flag shared with the caller through a MutableState. Nothing here sets that flag
 * back to false.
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

class FragGuardDetailsTemperatureStats(
    private val showTemperatureDialog: MutableState<Boolean>,
    private val guardDetailData: State<GuardDetailData?>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) {

    @Composable
    fun LazyItemScope.invoke() {
        // The callback is remembered without keys, so it is created once per composition slot. It
        // still works because it captures the showTemperatureDialog state object, which stays the
        // same for this instance.
        InfoLabel(stringResource(R.string.info_temperatureguard_title), remember {
            {
                showTemperatureDialog.value = true
            }
        })
        StatsInfo(
            Modifier,
            value1 = guardDetailData.value?.lastTemp.orFallback(),
            unit1 = measurementUnitFlow.value.temperatureSymbol,
            desc1 = stringResource(R.string.last_value),
            value2 = guardDetailData.value?.avgTemp.orFallback(),
            unit2 = measurementUnitFlow.value.temperatureSymbol,
            desc2 = stringResource(R.string.average),
        )
    }
}
