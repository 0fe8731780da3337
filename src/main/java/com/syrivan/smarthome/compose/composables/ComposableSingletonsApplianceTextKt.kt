/*
 * Holds one composable that shows appliance text with Wi-Fi strength "OK" and battery "90" as
 * fixed strings.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsApplianceTextKt {
    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsApplianceTextKt1@{
        ApplianceText(
            wifiStrength = "OK",
            battery = "90",
        )
    }
}
