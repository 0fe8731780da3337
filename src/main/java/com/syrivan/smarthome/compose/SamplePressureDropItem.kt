/*
 * Column-scoped lambda that SampleGuardCardItems adds as the second card item.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine

/** Preview card item: orange notification line about a pressure drop. */
internal object SamplePressureDropItem {
    /**
     * colorResource resolves R.color.orange during composition, so the colour comes from the app
     * resources.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        ApplianceCardNotificationLine(colorResource(R.color.orange), "Pressure drop detected")
    }
}
