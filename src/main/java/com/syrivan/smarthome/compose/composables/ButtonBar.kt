/*
 * Draws a horizontally scrollable bar of joined text buttons, one for each index from zero up to
 * the item count, and shows how it looks in a preview. The caller owns the selection: it passes in
 * the selected index and gets clicked indexes back through a callback, which it must feed back as
 * the new selection for the highlight to move. When the selection changes, each button animates
 * its colour, elevation and font weight over 200 ms.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.compose.AppTheme

/**
 * A zero or negative itemCount draws no buttons, and a selectedItemIndex outside the range leaves
 * every button unselected; a null transparentButtons is treated the same as false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonBar(
    itemCount: Int,
    selectedItemIndex: Int,
    itemText: @Composable (Int) -> String,
    itemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    transparentButtons: Boolean? = false,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The caller's modifier sizes this box, while the scrolling row inside can grow wider than the
    // box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes after the scroll modifier, so contentPadding scrolls with the buttons
        // instead of staying fixed at the bar's edges.
        Row(
            Modifier
                .horizontalScroll(rememberScrollState())
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            for (itemIndex in 0 until itemCount) {
                val selected: Boolean = itemIndex == selectedItemIndex

                // Only the outer corners of the first and last button are rounded
                val shape = if (itemIndex == 0) {
                    // Square end corners make the first button join flush with the one after it.
                    MaterialTheme.shapes.medium.copy(
                        topEnd = ZeroCornerSize,
                        bottomEnd = ZeroCornerSize
                    )
                } else if (itemIndex == itemCount - 1) {
                    // The last button keeps only its end corners rounded, so the bar's outer edge
                    // is rounded.
                    MaterialTheme.shapes.medium.copy(
                        topStart = ZeroCornerSize,
                        bottomStart = ZeroCornerSize
                    )
                } else {
                    RectangleShape
                }

                // Despite its name, this value animates the button's shadow elevation (0 to 2 dp),
                // not the text.
                val font_elevation by animateDpAsState(
                    targetValue = if (selected) 2.dp else 0.dp,
                    animationSpec = tween(200, 0, LinearEasing),
                    label = "font elevation anim"
                )

                val button_color by animateColorAsState(
                    targetValue = if (selected) {
                        MaterialTheme.colorScheme.background
                    } else {
                        // An unselected button in transparent mode is white at 8% alpha, so the
                        // background behind it shows through.
                        if (transparentButtons == true) {
                            Color.White.copy(alpha = 0.08f)
                        } else {
                            MaterialTheme.colorScheme.surface
                        }
                    },
                    animationSpec = tween(200, 0, LinearEasing),
                    label = "color anim"
                )

                // Turning off the minimum touch-target enforcement lets the button really be 32 dp
                // tall instead of being padded out to the Material minimum.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    TextButton(
                        onClick = { itemClick(itemIndex) },
                        modifier = Modifier.defaultMinSize(minWidth = 100.dp, minHeight = 32.dp),
                        shape = shape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = button_color,
                            contentColor = MaterialTheme.colorScheme.onBackground
                        ),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = font_elevation
                        )
                    ) {
                        // The weight is animated as a plain integer between 400 (Normal) and 700
                        // (Bold), so the text passes through in-between weights such as 550
                        // halfway through.
                        val font_weight by animateIntAsState(
                            targetValue = if (selected) {
                                FontWeight.Bold.weight
                            } else {
                                FontWeight.Normal.weight
                            },
                            animationSpec = tween(200, 0, LinearEasing),
                            label = "font weight anim"
                        )

                        // Black text is used except for unselected buttons in transparent mode,
                        // which use white so they stay readable on the translucent fill.
                        val font_color = when (transparentButtons) {
                            true -> if (selected) Color.Black else Color.White
                            false -> Color.Black
                            null -> Color.Black
                        }

                        Text(
                            text = itemText(itemIndex),
                            color = font_color,
                            fontWeight = FontWeight(font_weight),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ButtonBarPreview() {
    AppTheme {
        // With four items and index 1 selected, "7d" is shown as selected.
        ButtonBar(
            modifier = Modifier.fillMaxWidth(),
            itemCount = 4,
            selectedItemIndex = 1,
            itemText = { index ->
                when (index) {
                    0 -> "24h"
                    1 -> "7d"
                    2 -> "30d"
                    3 -> "fortnightly"
                    else -> throw Exception("undefined index")
                }
            },
            itemClick = {}
        )
    }
}
