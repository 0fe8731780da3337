/*
 * Holds one composable, taking no parameters, that renders a notification line in the orange
 * colour resource with a fixed pressure-drop message.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.syrivan.smarthome.R

internal object ComposableSingletonsApplianceCardNotificationLineKt {
    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsApplianceCardNotificationLineKt1@{
        ApplianceCardNotificationLine(
            color = colorResource(id = R.color.orange),
            text = "Pressure drop detected"
        )
    }
}
