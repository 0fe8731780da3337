/*
 * Draws the ic_chevron_right drawable as a Material 3 Icon tinted blue.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrivan.smarthome.R

@Composable
fun ChevronRightIconFirst() {
    // The tint recolors the whole drawable, so changing the drawable's own colors won't change
    // what appears.
    Icon(
        painter = painterResource(R.drawable.ic_chevron_right),
        contentDescription = "", // decorative
        tint = Color.Blue
    )
}
