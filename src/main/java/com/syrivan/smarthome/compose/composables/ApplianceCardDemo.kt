/*
 * Previews ApplianceCardHeader for an appliance marked offline, using placeholder title and info
 * text and passing its own icon through iconSlot.
 */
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
private fun ApplianceCardDemo() {
    // The slot holds a white no-connection icon on a red CircleShape fill, and showBackground on
    // the preview gives the header a plain backdrop to render against.
    ApplianceCardHeader(
        iconRes = R.drawable.img_appliance_guard,
        title = "name",
        infoText = "infoText",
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
