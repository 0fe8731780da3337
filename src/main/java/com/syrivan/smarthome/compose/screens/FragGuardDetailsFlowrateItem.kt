package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.InfoLabel
import com.syrivan.smarthome.compose.composables.StatsInfo
import com.syrivan.smarthome.model.GuardDetailData
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.utils.orFallback

/**
 * An item that displays flow rate information.
 *
 * @property showFlowrateDialog The state that controls the visibility of the flow rate dialog.
 * @property guardDetailData The state that contains the Guard detail data.
 * @property measurementUnitFlow The state that contains the measurement unit flow.
 */
internal class FragGuardDetailsFlowrateItem(
    private val showFlowrateDialog: MutableState<Boolean>,
    private val guardDetailData: State<GuardDetailData?>,
    private val measurementUnitFlow: State<MeasurementUnit>,
) {
    /**
     * Displays the flow rate information.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Tapping the label only sets the shared dialog flag to true. This item never clears it,
        // so whoever owns showFlowrateDialog has to reset it.
        InfoLabel(
            text = stringResource(R.string.info_flowrate_title),
            onClick = { showFlowrateDialog.value = true }
        )

        // Both values go through orFallback, so null guard data still shows placeholder text. Both
        // units come from the same measurementUnitFlow, so a unit change updates both together.
        StatsInfo(
            modifier = Modifier,
            value1 = guardDetailData.value?.lastFlowRate.orFallback(),
            unit1 = measurementUnitFlow.value.fluidSymbol,
            desc1 = stringResource(R.string.last_value),
            value2 = guardDetailData.value?.avgFlowRate.orFallback(),
            unit2 = measurementUnitFlow.value.fluidSymbol,
            desc2 = stringResource(R.string.average),
        )
    }
}
