package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R

@Preview(showBackground = true)
@Composable
private fun ApplianceCardHeaderDemo() {
    // online is false and the iconSlot holds the reconnect icon, so this preview covers the
    // reconnect state. Background comes before padding, so the red circle spans the icon plus its 3 dp
    // inset. A null contentDescription marks the icon as decorative.
    ApplianceCardHeader(
        iconRes = R.drawable.img_appliance_guard,
        title = "test",
        infoText = "wuppie",
        online = false,
        iconSlot = {
            Icon(
                modifier = Modifier
                    .background(
                        colorResource(id = R.color.red), CircleShape
                    )
                    .padding(3.dp),
                painter = painterResource(id = R.drawable.ic_wifi_no_connection),
                contentDescription = null,
                tint = Color.White,
            )
        }
    )
}
