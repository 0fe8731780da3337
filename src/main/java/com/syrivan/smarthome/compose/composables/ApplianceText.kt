/*
 * Renders two equal-width white statistic columns side by side: a Wi-Fi strength value and a
 * battery percentage, each above a dimmer, upper-cased caption taken from string resources. Both
 * values arrive as preformatted strings, and only the battery one gains a percent sign.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme

@Composable
fun ApplianceText(
    wifiStrength: String,
    battery: String,
) {
    // The theme is applied inside the composable, so the MaterialTheme typography used below comes
    // from AppTheme whatever the caller wraps it in.
    AppTheme {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both columns weigh 0.5f, so they share the row width equally whatever the length of
            // their text.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .weight(0.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The value is upper-cased as given, so any letters passed in show as capitals.
                Text(
                    text = wifiStrength.uppercase(),
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The caption uses white at 80% alpha and a fixed 10sp size rather than a theme
                // text style.
                Text(
                    text = stringResource(R.string.wifi_strength).uppercase(),
                    color = Color.White.copy(alpha = 0.8F),
                    fontSize = 10.sp,
                )
            }

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .weight(0.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A space precedes the percent sign, so battery "75" displays as "75 %".
                Text(
                    text = "$battery %",
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(R.string.battery).uppercase(),
                    color = Color.White.copy(alpha = 0.8F),
                    fontSize = 10.sp,
                )
            }
        }
    }
}

@Preview
@Composable
fun ApplianceTextPreview() {
    // This AppTheme nests around the one ApplianceText already applies itself.
    AppTheme {
        ApplianceText(
            wifiStrength = "84",
            battery = "75"
        )
    }
}
