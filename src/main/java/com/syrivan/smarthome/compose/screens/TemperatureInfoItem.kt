/*
 * Shows the temperature info label, and clicking it sets the shared showTemperatureDialog state to
 * true. Nothing here resets it to false.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.InfoLabel

class TemperatureInfoItem(
    private val showTemperatureDialog: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        InfoLabel(
            stringResource(R.string.info_temperature_title),
            remember { { showTemperatureDialog.value = true } }
        )
    }
}
