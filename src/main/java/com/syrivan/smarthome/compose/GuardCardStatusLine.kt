/*
 * Draws a guard card's status row: the mode title and an optional dimmed label on the left, a
 * large timer text, and a 32dp ring with a replay button laid over it. All content comes from
 * GuardCardStatusLineState, and the only output is the actionClick callback. The progress value is
 * read as a percentage and scaled to the 0..1 range the ring expects. A preview renders the row
 * inside AppTheme with sample values.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Replay
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import logcat.logcat

@Composable
fun GuardCardStatusLine(
    values: GuardCardStatusLineState,
    modifier: Modifier = Modifier,
    actionClick: () -> Unit = {}
) {
    // Runs on every recomposition and logs the progress as a Float under tag "t"; a null progress
    // shows as "null" in the message.
    logcat("t") {
        ">>> status line progress ${values.currentProgress?.toFloat()}"
    }

    // contentColor White becomes LocalContentColor for the children, so the texts and the ring
    // read it without being given a color.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = Color(0x14FFFFFF),
        contentColor = Color.White,
    ) {
        Row(
            modifier = Modifier.padding(spaceL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the column only the width left after the timer and the 32dp box, so
            // a long mode or label is cut with an ellipsis instead of pushing the timer aside.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = values.mode,
                    style = MaterialTheme.typography.titleSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // When label is null, no second line is composed and the mode text is centred
                // alone in the row.
                if (values.label != null) {
                    Text(
                        modifier = Modifier
                            .alpha(0.8f)
                            .padding(top = spaceXS),
                        text = values.label,
                        style = labelExtraSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            Text(
                text = values.timer,
                modifier = Modifier
                    .padding(horizontal = spaceM),
                style = MaterialTheme.typography.headlineSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Later children draw on top, so the icon button sits over the ring inside the same
            // 32dp box.
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The ring uses the Surface's white, and its track uses the same colour at 12%
                // alpha.
                val color = LocalContentColor.current
                // The percentage is divided by 100, so 25 gives 0.25, a quarter ring. Null gives
                // 0f, an empty ring. Values above 100 are passed on unclamped.
                CircularProgressIndicator(
                    progress = values.currentProgress?.div(100f) ?: 0f,
                    modifier = Modifier.fillMaxSize(),
                    color = color,
                    strokeWidth = 2.dp,
                    trackColor = color.copy(alpha = 0.12f),
                    strokeCap = StrokeCap.Round,
                )

                // A tap calls actionClick, which does nothing by default.
                IconButton(onClick = actionClick) {
                    Icon(
                        imageVector = Icons.Rounded.Replay,
                        contentDescription = "timer action"
                    )
                }
            }
        }
    }
}

/**
 * The null progress draws an empty ring, and the fixed 64dp height shows how the row fits a
 * constrained slot.
 */
@Preview
@Composable
fun GuardCardStatusLinePreview() {
    AppTheme {
        GuardCardStatusLine(
            modifier = Modifier.height(64.dp),
            values = GuardCardStatusLineState(
                mode = "AWAY_LONG_VACATION",
                label = "including floor heating",
                timer = "62d 14h 34m",
                currentProgress = null,
            ),
            actionClick = {}
        )
    }
}
