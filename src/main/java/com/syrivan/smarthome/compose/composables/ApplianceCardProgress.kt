/*
 * Shows an appliance card whose ring fills as time passes from `from` to `to`, with either a live
 * countdown or an "until" end time underneath. Two coroutine loops, both keyed on `from` and `to`,
 * write the `percentage` and `timerText` states once a second. Compose then redraws the ring and
 * the text from those states. The loops restart when either instant changes and stop when the card
 * leaves the composition.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.utils.formatTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

@Composable
fun ApplianceCardProgress(
    modifier: Modifier = Modifier,
    text: String,
    progressIconRes: Int,
    onClick: () -> Unit,
    from: OffsetDateTime,
    to: OffsetDateTime,
    showTimerText: Boolean,
    isClickable: Boolean = true,
) {
    val fromTime = from.toInstant()
    val toTime = to.toInstant()

    // Whole percent of the interval that has elapsed. Nothing clamps it, so it can be below 0
    // before `from` and above 100 after `to`.
    var percentage by remember { mutableStateOf(0L) }
    var timerText by remember { mutableStateOf("") }

    // Elapsed share of the from..to interval in percent, refreshed every second
    LaunchedEffect(from, to) {
        while (isActive) {
            // Integer division drops any fraction. For example, 30 minutes elapsed of a 60 minute
            // span gives 3000 / 60 = 50.
            percentage =
                Duration
                    .between(fromTime, ZonedDateTime.now())
                    .multipliedBy(100)
                    .dividedBy(Duration.between(fromTime, toTime))
            delay(1000)
        }
    }

    LaunchedEffect(from, to) {
        while (isActive) {
            OffsetDateTime.now()

            val endDateTime = LocalDateTime.ofInstant(toTime, ZoneId.systemDefault())
            // Clamped at zero so the countdown stops at 00:00 once `to` has passed and never shows
            // negative parts.
            val remainingTimeDuration =
                maxOf(
                    Duration.ZERO,
                    Duration.between(
                        LocalDateTime.now(), endDateTime
                    )
                )

            // `toHours` is the total hour count, not a part, so 26 hours left shows as "26:..".
            // With under an hour left, the hours field is dropped: 4m7s becomes "04:07", while
            // 1h5m3s becomes "01:05:03".
            timerText = if (remainingTimeDuration.toHours() == 0L) {
                String.format(
                    "%02d:%02d",
                    remainingTimeDuration.toMinutesPart(),
                    remainingTimeDuration.toSecondsPart()
                )
            } else String.format(
                "%02d:%02d:%02d",
                remainingTimeDuration.toHours(),
                remainingTimeDuration.toMinutesPart(),
                remainingTimeDuration.toSecondsPart()
            )
            delay(1000)
        }
    }

    val endTime =
        LocalDateTime
            .ofInstant(toTime, ZoneId.systemDefault())
            .formatTime()

    // `showTimerText` picks between the ticking countdown and a static label built from the
    // localized "until" string and the formatted end time.
    val cardBottomText = if (showTimerText) timerText else stringResource(R.string.until).uppercase() + " " + endTime

    Card(
        colors =
            CardDefaults.cardColors(
                containerColor = Color.White.copy(alpha = 0.08f),
            ),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.16f)),
        modifier = modifier,
        content = {
            Surface(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = isClickable,
                color = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                content = {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BoxWithConstraints(
                            modifier = Modifier.size(48.dp),
                        ) {
                            CircularProgressIndicator(
                                progress = remember { { percentage.toFloat() / 100 } },
                                color = Color.White,
                                strokeWidth = 2.dp,
                                trackColor = Color.White.copy(alpha = 0.06f),
                                gapSize = 0.dp,
                            )

                            // Centered inside the 48dp box so the icon sits in the middle of the
                            // ring.
                            Icon(
                                painter = painterResource(progressIconRes),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                        Column(
                            modifier = Modifier.padding(start = 16.dp),
                        ) {
                            Text(
                                text = text,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            // Shows the countdown or the end-time label chosen above.
                            Text(
                                text = cardBottomText,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                },
            )
        },
    )
}

@Preview
@Composable
fun ApplianceCardProgressPreview() {
    AppTheme {
        // `from` and `to` are set 30 minutes on each side of now, so the ring starts near half
        // full and the countdown near 30:00.
        ApplianceCardProgress(
            text = "Appliance",
            progressIconRes = android.R.drawable.ic_dialog_info,
            onClick = {},
            from = OffsetDateTime.now().minusMinutes(30),
            to = OffsetDateTime.now().plusMinutes(30),
            showTimerText = true,
        )
    }
}
