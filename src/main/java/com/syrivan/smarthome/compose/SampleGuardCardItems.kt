/*
 * Builds a guard card body by adding four items, in a fixed order, through the ApplianceCardScope
 * receiver. Three items reuse the sample item lambdas, and one builds a red notification line
 * inline.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine
import com.syrivan.smarthome.compose.composables.ApplianceCardScope

/** Preview card body made of the four sample items. */
internal object SampleGuardCardItems {
    /**
     * Each item call takes one column-scoped lambda, and the scope receives the items in the order
     * of these calls.
     */
    val content: @Composable ApplianceCardScope.() -> Unit = {
        item(SampleSprinklerModeItem.content)
        item(SamplePressureDropItem.content)
        item { ApplianceCardNotificationLine(colorResource(R.color.red), "Warning of possible pipe breakage") }
        item(SampleValveClosedItem.content)
    }
}
