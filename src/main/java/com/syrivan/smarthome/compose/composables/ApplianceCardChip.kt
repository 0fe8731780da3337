/*
 * Draws a rounded pill with a translucent white background and white content, so it reads on a
 * dark or coloured card. The icon and the text share one row and are centred vertically.
 */
package com.syrivan.smarthome.compose.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A small pill with an icon and a one-line text, e.g. the location or the Wi-Fi strength. */
@Composable
fun ApplianceCardChip(@DrawableRes drawable: Int, text: String, modifier: Modifier = Modifier) = Surface(
    modifier = modifier,
    shape = CircleShape,
    color = Color.White.copy(alpha = 0.16f),
    contentColor = Color.White,
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services read only the text. The icon takes
        // its white tint from the Surface's contentColor.
        Icon(painter = painterResource(drawable), contentDescription = null, modifier = Modifier.size(16.dp))
        // maxLines = 1 keeps the pill one line high. Longer text is clipped at the pill's edge
        // instead of wrapping.
        Text(text = text, modifier = Modifier.padding(start = 8.dp), maxLines = 1, style = MaterialTheme.typography.labelSmall)
    }
}
