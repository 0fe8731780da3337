/*
 * Renders a SenseCard from fixed sample state, with 16 dp padding, a click handler that does
 * nothing and two hard-coded notification lines, so the card can be shown without real appliance
 * data. Nothing here reads or changes shared state.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine
import com.syrivan.smarthome.model.ApplianceWifiInfo
import com.syrivan.smarthome.state.SenseCardState

@Composable
fun SenseCardPreview() {
    // Named arguments run up to notifications; the three trailing nulls are positional, so they
    // fill the constructor's next three parameters in declaration order.
    SenseCard(
        senseCardState = SenseCardState(
            applianceId = "123",
            applianceName = "My sense 132",
            locationId = 123,
            title = "Lindenstraße • Keller",
            type = "Büro",
            typeImage = 123,
            isDataAvailable = false,
            lastTemperature = "12-12-2024",
            humidity = "13",
            connectionReliable = true,
            battery = "144",
            isAlert = true,
            lastUpdate = 13,
            applianceWifiInfo = ApplianceWifiInfo.NO_CONNECTION,
            notifications = emptyList(),
            null,
            null,
            null
        ),
        modifier = Modifier.padding(16.dp),
        onClick = {},
        content = {
            item {
                // Each item block adds one notification line, whose colour is read from app
                // resources at composition time.
                ApplianceCardNotificationLine(
                    color = colorResource(id = R.color.orange),
                    text = "High Humidity"
                )
            }
            item {
                // This line's text is a fixed string rather than a localized resource.
                ApplianceCardNotificationLine(
                    color = colorResource(id = R.color.red),
                    text = "Low Battery"
                )
            }
        }
    )
}
