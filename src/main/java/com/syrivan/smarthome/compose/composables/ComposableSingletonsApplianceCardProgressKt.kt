/*
 * Lays out two pipe-check buttons and a paused progress element in one padded row. Each child has
 * weight 1f, so the three split the row width equally. The two buttons differ only in allowClick,
 * so they show a tappable state and a tap-blocked state side by side. Every onClick is an empty
 * lambda.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import java.time.OffsetDateTime

internal object ComposableSingletonsApplianceCardProgressKt {
    internal val lambda_1: @Composable () -> Unit = ComposableSingletonsApplianceCardProgressKt1@{
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            ApplianceCardButton(
                icon = R.drawable.ic_pipe_check_large,
                title = "Pipe Check",
                onClick = {},
                usable = true,
                allowClick = true,
                modifier = Modifier.weight(1f)
            )
            // Usable, but taps are blocked.
            ApplianceCardButton(
                icon = R.drawable.ic_pipe_check_large,
                title = "Pipe Check",
                onClick = {},
                usable = true,
                allowClick = false,
                modifier = Modifier.weight(1f)
            )
            // Start and finish come from two separate calls to now(), so finish lands about 3000
            // seconds (50 minutes) after start. Both values are read again on each composition, so
            // the timer range moves forward whenever the row recomposes.
            val start = OffsetDateTime.now()
            val finish = OffsetDateTime.now().plusSeconds(3000)
            ApplianceCardProgress(
                text = "Paused",
                progressIconRes = R.drawable.ic_crossmark,
                onClick = {},
                showTimerText = true,
                from = start,
                to = finish,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
