/*
 * Draws a horizontal segmented bar of text buttons, one for each index from 0 to itemCount minus
 * 1, and highlights the one equal to selectedItemIndex. The bar keeps no selection state of its
 * own: the caller supplies each label through itemText, gets taps through itemClick, and must pass
 * a new selectedItemIndex for the highlight to move. When the selection changes, each button
 * animates its elevation and container color over 200 ms.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrivan.smarthome.compose.AppTheme

/**
 * If itemCount is zero or negative, the loop does not run and the row is empty. If
 * selectedItemIndex is out of range, no button is highlighted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApplianceButtonBar(
    itemCount: Int,
    selectedItemIndex: Int,
    itemText: @Composable (Int) -> String,
    itemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With itemCount 3, index 0 gets the shape rounded only at its start, index 1 is a
            // plain rectangle, and index 2 is rounded only at its end.
            for (index in 0 until itemCount) {
                val isSelected = index == selectedItemIndex
                // The outer ends of the bar keep the rounded corners, inner items are square
                val newShape = if (itemCount == 1) MaterialTheme.shapes.medium else when (index) {
                    // The when branches are checked in order. With itemCount 2, index 0 takes this
                    // branch and index 1 matches itemCount - 1.
                    0 -> {
                        MaterialTheme.shapes.medium.copy(
                            topEnd = ZeroCornerSize,
                            bottomEnd = ZeroCornerSize
                        )
                    }

                    // A single item keeps all rounded corners and never reaches these branches.
                    itemCount - 1 -> {
                        MaterialTheme.shapes.medium
                            .copy(topStart = ZeroCornerSize, bottomStart = ZeroCornerSize)
                    }

                    else -> RectangleShape
                }

                // Each loop iteration calls this from its own position in the composition, so
                // every button keeps separate animation state. remember keeps the same tween spec
                // across recompositions.
                val elevation by animateDpAsState(
                    targetValue = if (isSelected) 2.dp else 0.dp,
                    animationSpec = remember { tween(200, easing = LinearEasing) },
                    label = "font elevation anim"
                )
                // Only the selected button uses the background color, so it stands out against the
                // surface-colored buttons around it.
                val targetColor = if (isSelected)
                    MaterialTheme.colorScheme.background
                else
                    MaterialTheme.colorScheme.surface
                val color by animateColorAsState(
                    targetValue = targetColor,
                    animationSpec = remember { tween(200, easing = LinearEasing) },
                    label = "color anim"
                )

                // Turning off minimum interactive enforcement lets the buttons shrink toward the
                // 32 dp minimum height set below. Otherwise Material3 would pad each button out to
                // its larger touch-target size.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false
                ) {
                    TextButton(
                        onClick = { itemClick(index) },
                        modifier = Modifier.defaultMinSize(minWidth = 80.dp, minHeight = 32.dp),
                        shape = newShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = color,
                            contentColor = MaterialTheme.colorScheme.onBackground,
                        ),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = elevation,
                        )
                    ) {
                        // itemText is a composable function, so the label is produced during
                        // composition and can read theme values or resources.
                        Text(
                            text = itemText(index),
                            fontWeight = FontWeight.Normal,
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
fun ApplianceButtonBarPreview() {
    AppTheme {
    }
}
