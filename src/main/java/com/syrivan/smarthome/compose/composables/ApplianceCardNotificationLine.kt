/*
 * Renders one notification row whose text and icon share a single colour, with two separate tap
 * targets: the whole row and the trailing icon button. Callers that pass only a colour and text
 * get a cross icon and no-op handlers, as SamplePressureDropItem does.
 */
package com.syrivan.smarthome.compose.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R

/**
 * One row of a card's additional content: the text in color, then an icon button. A tap on the
 * row calls onExitClick; the icon (a cross unless given) calls onReadClick.
 */
@Composable
fun ApplianceCardNotificationLine(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_crossmark,
    onExitClick: () -> Unit = {},
    onReadClick: () -> Unit = {},
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .clickable(onClick = onExitClick)
        .padding(start = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // weight(1f) gives the text all the width the icon button leaves, so long text wraps inside
    // the row instead of pushing the button off the edge.
    Text(
        text = text,
        color = color,
        modifier = Modifier.weight(1f),
        style = MaterialTheme.typography.labelMedium,
    )
    // The IconButton consumes its own taps, so tapping the icon calls onReadClick without also
    // firing the row's onExitClick.
    IconButton(onClick = onReadClick) {
        // The 16 dp icon sits inside the IconButton's larger touch target, and it is tinted with
        // the text colour.
        Icon(painter = painterResource(icon), contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
    }
}
