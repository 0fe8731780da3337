/*
 * Holds one shared ColumnScope composable lambda that shows an ApplianceCardNotificationLine using
 * the red color resource and a fixed warning message.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.colorResource
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardNotificationLine

internal object ComposableSingletonsGuardCardKt10 {
    /**
     * The color is resolved when the lambda runs, while the message is passed as a literal rather
     * than a string resource.
     */
    @JvmField
    val lambda_8 = composableLambdaInstance(1030182320, false) @Composable { _: ColumnScope ->
        ApplianceCardNotificationLine(
            colorResource(R.color.red), "Warning of possible pipe breakage"
        )
    }
}
