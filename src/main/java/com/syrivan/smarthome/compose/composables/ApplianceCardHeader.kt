/*
 * Draws the header row of an appliance card: a small shadowed icon, a title above an info line,
 * caller-supplied icons, then a trailing chevron. Because the text column is the only weighted
 * child, it gets just the width left after the icon, slot and chevron are measured. Long text is
 * cut inside the column rather than pushing the trailing items out of the row.
 */
package com.syrivan.smarthome.compose.composables

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.compose.labelExtraSmall
import com.syrivan.smarthome.compose.spaceL
import com.syrivan.smarthome.compose.spaceM
import com.syrivan.smarthome.compose.spaceML
import com.syrivan.smarthome.compose.spaceS
import com.syrivan.smarthome.compose.spaceXS

/**
 * Start and top padding are larger than end and bottom, and Top alignment lines the icon up with
 * the title rather than with the row's centre. iconSlot runs in RowScope, so its children can use
 * weight or align.
 */
@Composable
@Suppress("CompositionLocalAllowlist")
fun ApplianceCardHeader(
    iconRes: Int,
    title: String,
    infoText: String,
    online: Boolean,
    iconSlot: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) =
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = spaceL,
                end = spaceM,
                top = spaceL,
                bottom = spaceS,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
            ) {
                // The image is decorative, so it has no content description. Its height is fixed
                // at 24dp and its width follows the drawable's aspect ratio.
                // RoundedCornerShape(50) means 50 percent corners, so the shadow is round or
                // pill-shaped.
                Image(
                    painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .height(24.dp)
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(50),
                        ),
                )

                // weight(1F) makes the column take whatever width remains after the unweighted
                // siblings, and its horizontal padding separates the text from them.
                Column(
                    modifier = Modifier
                        .weight(1F)
                        .padding(horizontal = spaceML),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With one line and an ellipsis, a long title such as a full room and device
                    // name is shortened rather than wrapped.
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // uppercase() is locale-invariant. With no maxLines set, this line can wrap.
                    Text(
                        text = infoText.uppercase(),
                        modifier = Modifier
                            .alpha(0.8f)
                            .fillMaxWidth()
                            .padding(top = spaceXS),
                        style = labelExtraSmall,
                    )
                }

        // The slot's items sit between the text and the chevron.
        iconSlot()

        // The chevron is also decorative and uses Icon's default size and content-colour tint.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
        )
    }

@Preview(name = "Languages")
@Preview(name = "Languages", locale = "de")
@Preview(name = "Languages", locale = "fr")
@Preview
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ApplianceCardHeaderPreview() {
    AppTheme {
    }
}
