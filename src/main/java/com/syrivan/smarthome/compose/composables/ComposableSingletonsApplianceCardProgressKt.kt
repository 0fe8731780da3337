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
        // Each of the three children has weight 1f, so they split the width left after the two 8dp
        // gaps equally.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            ApplianceCardButton(
                icon = R.drawable.ic_pipe_check_large,
                text = "Pipe Check",
                onClick = {},
                progress = false,
                modifier = Modifier.weight(1f)
            )
            // Leaving out progress uses the parameter's default, unlike the explicit false above.
            ApplianceCardButton(
                icon = R.drawable.ic_pipe_check_large,
                text = "Pipe Check",
                onClick = {},
                modifier = Modifier.weight(1f)
            )
            val start = OffsetDateTime.now()
            // Finish is 3000 seconds (50 minutes) after start. Each call reads the clock
            // separately, so the gap can be slightly over 3000 seconds.
            val finish = OffsetDateTime.now().plusSeconds(3000)
            ApplianceCardProgress(
                label = "Paused",
                drawableSource = R.drawable.ic_crossmark,
                onCancel = {},
                paused = true,
                start = start,
                end = finish,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
