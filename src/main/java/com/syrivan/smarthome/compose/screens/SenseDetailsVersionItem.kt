/*
 * Draws the footer of the sense detail list: a divider, then two label-and-value rows for the
 * appliance's latest measurement time and its version. Both values come from the nullable
 * appliance and go through orFallback, so both rows are always drawn, even without data.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.compose.composables.UpdateText
import com.syrivan.smarthome.utils.formatDateAndTime
import com.syrivan.smarthome.utils.orFallback

class SenseDetailsVersionItem(private val detailsData: Appliance?) {
    @Composable
    operator fun invoke() {
        // A null anywhere from the appliance to the timestamp yields null here, which orFallback
        // handles below.
        val dateMeasurement = detailsData?.dataLatest?.measurement?.timestamp?.formatDateAndTime()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Horizontal Divider
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 42.dp)
            )
            UpdateText(
                lbl = stringResource(id = R.string.last_device_measurements),
                value = dateMeasurement.orFallback(),
                modifier = Modifier
            )

            // take(5) keeps at most the first five characters, so "1.2.34-beta" shows as "1.2.3"
            // and a shorter version stays whole.
            UpdateText(
                lbl = stringResource(id = R.string.current_version),
                value = detailsData?.version?.take(5).orFallback(),
                modifier = Modifier
            )
        }
    }
}
