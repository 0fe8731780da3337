/*
 * Holds four shared composable content blocks, each a receiver-scoped lambda stored as a field of
 * one object so other card code can pass it as a slot. The first draws a red bin icon next to a
 * red "Delete" label in a row. The second and third fill a column with sample appliance text and
 * guard values. The last supplies empty content for the appliance card scope. The blocks share no
 * state and can be used in any order.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.syrivan.smarthome.compose.GuardCardValues
import com.syrivan.smarthome.compose.GuardValues

internal object ComposableSingletonsApplianceCardKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = ComposableSingletonsApplianceCardKt1@{
        // The end padding of FlowTheme.shapes.size4 spaces the icon from the label, and both use
        // SyrivanColor.WarningRed so the icon and the text share one colour.
        Icon(
            modifier = Modifier.padding(end = FlowTheme.shapes.size4),
            painter = painterResource(id = com.syrivan.icons.R.drawable.ic_bin_2),
            tint = SyrivanColor.WarningRed,
            contentDescription = null
        )
        Text(
            text = "Delete",
            style = FlowTheme.typography.labelXl.copy(color = SyrivanColor.WarningRed)
        )
    }

    internal val lambda_2: @Composable ColumnScope.() -> Unit = ComposableSingletonsApplianceCardKt2@{
        Spacer(modifier = Modifier.height(FlowTheme.shapes.size8))
        ApplianceText("Fancy creative text", "")
        // Visibility is fixed at false, so the firmware line is never shown and takes no space in
        // the column.
        AnimatedVisibility(false) {
            Column { FlowText(title = "Firmware", subTitle = "0.1") }
        }
    }

    internal val lambda_3: @Composable ColumnScope.() -> Unit = ComposableSingletonsApplianceCardKt3@{
        GuardValues(
            values = GuardCardValues(
                temperature = "",
                lastUpdate = "",
                lastTest = "",
                lastFlush = ""
            )
        )
    }

    // Card without any action content
    internal val lambda_4: @Composable ApplianceCardScope.() -> Unit = ComposableSingletonsApplianceCardKt4@{
    }
}
