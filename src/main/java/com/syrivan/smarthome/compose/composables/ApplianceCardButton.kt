package com.syrivan.smarthome.compose.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A guard action (pipe check, pause, sprinkler) as an icon over its title, in the same glass card
 * as ApplianceCardProgress. It is dimmed and ignores taps when the action isn't usable now or the
 * firmware lacks it (version false); allowClick false only blocks taps.
 */
@Composable
fun ApplianceCardButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    usable: Boolean,
    allowClick: Boolean,
    onClick: () -> Unit,
    version: Boolean = true,
) = Surface(
    onClick = onClick,
    modifier = modifier,
    enabled = usable && version && allowClick,
    shape = MaterialTheme.shapes.medium,
    color = Color.White.copy(alpha = 0.08f),
    contentColor = MaterialTheme.colorScheme.onPrimary,
    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.16f)),
) {
    Column(
        modifier = Modifier
            .alpha(if (usable && version) 1f else 0.4f)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center,
        )
    }
}
