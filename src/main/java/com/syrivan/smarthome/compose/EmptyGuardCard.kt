/*
 * Builds placeholder appliance cards for when no guard or no sense device is installed, each
 * offering a button to add one. Both cards fill ApplianceCard's slots with the same layout: a
 * centered icon header from EmptyApplianceCardHeader, a column holding a message and a full-width
 * add button, and an empty additional slot. They pass clickable = false and an empty rootClick, so
 * the add button's onAddClick is the only action this file wires up. The guard card draws
 * translucent white layers, while the sense card takes its colors from the theme.
 */
package com.syrivan.smarthome.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCard

@Composable
fun EmptyGuardCard(modifier: Modifier = Modifier, onAddClick: () -> Unit) {
    // The white variants differ only in alpha: 0.08 for the fill, 0.12 for the divider and 0.16
    // for the border. The border therefore reads as the strongest edge over whatever lies behind
    // the card.
    ApplianceCard(
        backgroundColor = Color.White.copy(alpha = 0.08f),
        borderColor = Color.White.copy(alpha = 0.16f),
        contentColor = Color.White,
        dividerColor = Color.White.copy(alpha = 0.12f),
        rootClick = {},
        headerSlot = {
            EmptyApplianceCardHeader(R.drawable.appliance_guard)
        },
        contentSlot = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spaceL,
                        top = spaceL,
                        end = spaceM,
                        bottom = spaceS
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text color comes from a fixed color resource rather than contentColor, so it
                // stays white even if the card's content color changes.
                Text(
                    text = stringResource(id = R.string.no_guard_installed),
                    color = colorResource(id = R.color.white),
                    style = MaterialTheme.typography.titleMedium
                )
                // buttonColors supplies a filled light-blue container, replacing TextButton's
                // default transparent one. Its top padding of spaceL separates the button from the
                // message above, and spaceM adds room below.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spaceL, bottom = spaceM),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.suruBlueLight),
                        contentColor = MaterialTheme.colorScheme.onBackground
                    ),
                    shape = MaterialTheme.shapes.small,
                    onClick = { onAddClick() }
                ) {
                    // This explicit white overrides the button's onBackground contentColor, so the
                    // label is white regardless of theme.
                    Text(
                        text = stringResource(R.string.add_guard),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.white)
                    )
                }
            }
        },
        additionalContentSlot = {
        },
        modifier = modifier,
        clickable = false
    )
}

@Composable
fun EmptySenseCard(modifier: Modifier = Modifier, onAddClick: () -> Unit) {
    // The surface and onBackground colors follow the active MaterialTheme, and the transparent
    // border leaves no visible outline. The divider is onBackground at 0.08 alpha.
    ApplianceCard(
        backgroundColor = MaterialTheme.colorScheme.surface,
        borderColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground,
        dividerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.08f),
        rootClick = {},
        headerSlot = {
            EmptyApplianceCardHeader(R.drawable.appliance_sense)
        },
        contentSlot = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spaceL,
                        top = spaceL,
                        end = spaceM,
                        bottom = spaceS
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The message uses a fixed black resource, while the button label below stays
                // white against the blue container.
                Text(
                    text = stringResource(id = R.string.no_sense_installed),
                    color = colorResource(id = R.color.black),
                    style = MaterialTheme.typography.titleMedium
                )
                // This button matches the guard card's button exactly, so any change to one should
                // be mirrored in the other to keep them consistent.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spaceL, bottom = spaceM),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.suruBlueLight),
                        contentColor = MaterialTheme.colorScheme.onBackground
                    ),
                    shape = MaterialTheme.shapes.small,
                    onClick = { onAddClick() }
                ) {
                    Text(
                        text = stringResource(R.string.add_sense),
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorResource(R.color.white)
                    )
                }
            }
        },
        additionalContentSlot = {
        },
        modifier = modifier,
        clickable = false
    )
}

/**
 * Centers one icon across the full card width. Its padding of L start, L top, M end and S bottom
 * matches the content column, so the icon lines up with the message beneath it.
 */
@Composable
fun EmptyApplianceCardHeader(@DrawableRes iconRes: Int, modifier: Modifier = Modifier) {
    // Appliance card header - widen to parent view
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = spaceL,
                top = spaceL,
                end = spaceM,
                bottom = spaceS
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services. Its
        // height is fixed at 24dp and its width follows the image's aspect ratio.
        // RoundedCornerShape(50) rounds each corner by 50 percent, so the 2dp shadow is pill- or
        // circle-shaped.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .height(24.dp)
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(50),
                )
        )
    }
}

/**
 * Preview entry point for the IDE's Compose tooling. It is private, so it cannot be called from
 * app code.
 */
@Composable
@Preview
private fun EmptyGuardCardPreview() {
    // Wraps its content in the app theme, so any preview content drawn here picks up the same
    // colors and typography as the app.
    AppTheme {

    }
}
