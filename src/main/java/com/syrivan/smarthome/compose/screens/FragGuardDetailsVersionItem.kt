/*
 * Shows, in a lazy list item, a divider followed by two label-value rows taken from the Guard
 * details state: the latest measurement time formatted as date and time, and the appliance
 * version. A missing resource, missing data or any null field along the way falls back through
 * orFallback. Reading guardDetails.value inside the composable makes the item recompose when that
 * state changes.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.compose.composables.UpdateText
import com.syrivan.smarthome.utils.formatDateAndTime
import com.syrivan.smarthome.utils.orFallback
import com.alretia.kaiteki.retrofit.RetrofitResource

/**
 * An item that displays the last device measurement time and the current version.
 *
 * @property guardDetails The state that contains the Guard details.
 */
internal class FragGuardDetailsVersionItem(
    private val guardDetails: State<RetrofitResource<Appliance>?>,
) {
    /**
     * Displays the last device measurement time and the current version.
     */
    @Composable
    fun LazyItemScope.Content() {

        // Formatting runs only when the whole null-safe chain yields a timestamp; otherwise the
        // value stays null.
        val lastMeasurementTimestamp = guardDetails.value?.dataOrNull?.dataLatest?.measurement?.timestamp
            ?.let { it.formatDateAndTime() }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(modifier = Modifier.padding(top = 42.dp))
            UpdateText(
                lbl = stringResource(R.string.last_device_measurements),
                value = lastMeasurementTimestamp.orFallback(),
                modifier = Modifier,
            )
            // take(5) keeps at most five characters, so "1.2.34-beta" shows as "1.2.3" and "1.2"
            // stays whole.
            UpdateText(
                lbl = stringResource(R.string.current_version),
                value = guardDetails.value?.dataOrNull?.version?.take(5).orFallback(),
                modifier = Modifier,
            )
        }
    }
}
