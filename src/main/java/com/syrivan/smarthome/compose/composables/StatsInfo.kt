/*
 * Renders a row of two equal-width, bordered stat tiles, each showing a bold value followed by a
 * gray unit, with an uppercase caption beneath. StatsInfo applies the caller's modifier to the
 * outer row and builds both tiles from the same layout; the only difference is which value, unit
 * and caption strings feed each tile. StatsInfoPreview calls it inside AppTheme with sample
 * figures, so the theme colors and typography it reads can resolve.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import java.util.Locale

/**
 * The first value/unit/desc triple fills the left tile and the second fills the right. No input is
 * checked: an empty value or unit still renders the separating space, and an empty desc leaves a
 * blank caption line.
 */
@Composable
fun StatsInfo(
    modifier: Modifier,
    value1:String,
    unit1:String,
    desc1:String,
    value2:String,
    unit2:String,
    desc2:String,
) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The caller's modifier is applied to the Row only; each Card starts from a plain
        // Modifier. weight(1f) on both cards splits the row width
        // equally.
        Card(
            modifier = Modifier
                .height(116.dp)
                .weight(1f),
            shape = RectangleShape,
            border = BorderStroke(1.dp, colorResource(id = R.color.grayOutline))
        ) {
            // Inside the 116dp card, 32dp of vertical padding on each side leaves 52dp for the
            // value and caption, which are centered in that space.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 32.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fontSize and fontWeight given here take precedence over the size and weight
                // in the headlineMedium style.
                Text(
                    text = buildAnnotatedString {
                        // Only the unit span is recolored, so value "106" with unit "L" shows "106
                        // L" with just the "L" in grayText.
                        append(value1)
                        append(" ")
                        withStyle(style = SpanStyle(color = colorResource(id = R.color.grayText))) {
                            append(unit1)
                        }
                    },
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineMedium,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Locale.ROOT keeps the uppercasing independent of the device language, so
                // "Yesterday" becomes "YESTERDAY" everywhere.
                Text(
                    text = desc1.uppercase(Locale.ROOT),
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodySmall,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // This tile repeats the first one's layout, so any change to sizes, padding or styling has
        // to be made in both tiles.
        Card(
            modifier = Modifier
                .height(116.dp)
                .weight(1f),
            shape = RectangleShape,
            border = BorderStroke(1.dp, colorResource(id = R.color.grayOutline))
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 32.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = buildAnnotatedString {
                        // Built the same way as the left tile, here from value2 and unit2.
                        append(value2)
                        append(" ")
                        withStyle(style = SpanStyle(color = colorResource(id = R.color.grayText))) {
                            append(unit2)
                        }
                    },
                    modifier = Modifier,
                    style = MaterialTheme.typography.headlineMedium,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Uppercased with Locale.ROOT, as in the left tile.
                Text(
                    text = desc2.uppercase(Locale.ROOT),
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodySmall,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Passes a plain Modifier, so the row gets only the fillMaxWidth that StatsInfo adds itself.
 */
@Composable
fun StatsInfoPreview() {
    // AppTheme supplies the MaterialTheme values that StatsInfo reads for the tile background and
    // text styles.
    AppTheme {
        StatsInfo(
            modifier = Modifier,
            value1 = "106",
            unit1 = "L",
            desc1 = "Yesterday",
            value2 = "742",
            unit2 = "L",
            desc2 = "This week",
        )
    }
}
