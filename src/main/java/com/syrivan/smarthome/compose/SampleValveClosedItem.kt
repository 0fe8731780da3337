/*
 * Column-scoped lambda that SampleGuardCardItems adds as the last card item.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine

/** Preview card item: white notification line on a red background about the closed valve. */
internal object SampleValveClosedItem {
    /**
     * Color.White is the colour argument, and the red comes from a background modifier. Unlike the
     * two-argument calls elsewhere, this call also passes R.drawable.ic_chevron_right as a fourth
     * argument.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        ApplianceCardNotificationLine(
            Color.White,
            "Valve is currently closed",
            Modifier.background(colorResource(R.color.red)),
            R.drawable.ic_chevron_right
        )
    }
}
