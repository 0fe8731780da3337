/*
 * Shows the humidity info label, and a click on it sets the shared showHumidityDialog state to
 * true. Nothing here sets that state back to false.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.InfoLabel

class HumidityInfoItem (private val showHumidityDialog: MutableState<Boolean>): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        InfoLabel(
            stringResource(R.string.info_humidity_title),
            remember {
                {
                    showHumidityDialog.value = true
                }
            }
        )
    }
}
