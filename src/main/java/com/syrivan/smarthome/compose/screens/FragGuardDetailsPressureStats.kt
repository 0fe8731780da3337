/*
 * Shows a pressure info label followed by two statistics: the last and the average pressure from
 * the guard detail data, both in the current unit's pressure symbol. The label's action writes to
 * a dialog flag shared with the caller through a MutableState. This class only ever sets that flag
 * to true and never resets it.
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

class FragGuardDetailsPressureStats(
    private val showPressureDialog: MutableState<Boolean>,
    private val guardDetailData: State<GuardDetailData?>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) {

    @Composable
    fun LazyItemScope.invoke() {
        // remember without keys builds the callback once and keeps it across recompositions. That
        // is enough here because showPressureDialog is a constructor value that never changes for
        // this instance.
        InfoLabel(stringResource(R.string.info_pressure_title), remember {
            {
                showPressureDialog.value = true
            }
        })
        StatsInfo(
            Modifier,
            value1 = guardDetailData.value?.lastPressure.orFallback(),
            unit1 = measurementUnitFlow.value.pressureSymbol,
            desc1 = stringResource(R.string.last_value),
            value2 = guardDetailData.value?.avgPressure.orFallback(),
            unit2 = measurementUnitFlow.value.pressureSymbol,
            desc2 = stringResource(R.string.average),
        )
    }
}
