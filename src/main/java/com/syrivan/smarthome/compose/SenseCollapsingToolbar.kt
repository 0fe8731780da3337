/*
 * Draws a device detail header that collapses as content scrolls. A gradient-backed box stacks a
 * fixed header row, a details block that shrinks and fades by the caller's scroll offset, and a
 * white date-range section that stays in place. The caller passes scrollOffset in and gets two
 * heights back: the header row's height through onMinHeightChanged and the tallest height the
 * whole toolbar has reached through onMaxHeightChanged, which it can use to bound the offset. The
 * details block's layout step writes the shared progress state, and that state drives the
 * status-bar gradient's alpha and the details' own fade. Every button hands its click straight to
 * a caller callback.
 */
package com.syrivan.smarthome.compose

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceButtonBar
import com.syrivan.smarthome.compose.composables.ApplianceCardChip
import com.syrivan.smarthome.compose.composables.ApplianceText
import com.syrivan.smarthome.model.DateSelectorMode

import kotlin.math.max

@Composable
fun SenseCollapsingToolbar(
    applianceName: String,
    locationName: String,
    scrollOffset: Float,
    wifiStrength: String,
    battery: String,
    modifier: Modifier = Modifier,
    onMinHeightChanged: (height: Float) -> Unit = {},
    onMaxHeightChanged: (height: Float) -> Unit = {},
    onOptionsClick: () -> Unit,
    allowNextCalendar: Boolean,
    nextCalendarClick: () -> Unit,
    previousCalendarClick: () -> Unit,
    navigationClick: () -> Unit,
    selector: DateSelectorMode,
    selectorClick: (DateSelectorMode) -> Unit,
    calendarRange: String,
) {
    // White content color is for the icons and text drawn over the gradient; the date section
    // further down provides its own color for its white background.
    CompositionLocalProvider(
        LocalContentColor provides Color.White,
    ) {
        // Fraction of the details block still visible, 1 when expanded and 0 when fully collapsed.
        // It starts at 1 so the first frame draws everything opaque. The details column's layout
        // writes it and the alpha modifiers read it, so a change leads to recomposition.
        val progress = remember { mutableFloatStateOf(1f) }
        // Largest height this box has measured, kept across recompositions.
        val maxHeight = remember { mutableFloatStateOf(0f) }

        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clipToBounds()
                .onSizeChanged { size: IntSize ->
                    maxHeight.floatValue = max(maxHeight.floatValue, size.height.toFloat())
                    // Called on every size change, so the callback can receive the same value
                    // several times in a row.
                    onMaxHeightChanged(maxHeight.floatValue)
                }
        ) {
            // matchParentSize makes the background follow the box's current height, while bottom
            // alignment with Crop keeps the gradient's lower part in view as the box shrinks.
            Image(
                painter = painterResource(R.drawable.gradient_main_half),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize().fillMaxWidth(),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Fades with progress, so the status-bar gradient is opaque when the details are
                // fully shown and gone once they are fully collapsed.
                Image(
                    painter = painterResource(R.drawable.gradient_status_bar),
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(
                            progress.floatValue
                        )
                        .fillMaxWidth()
                        // Reports zero height so the gradient sits behind the header row's
                        // top inset padding instead of pushing the row down.
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            layout(placeable.width, 0) { placeable.placeRelative(0, 0) }
                        }
                        .windowInsetsTopHeight(WindowInsets.systemBars),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillBounds,
                )
                val density = LocalDensity.current
                // This row does not take part in the collapse. Its height, including the top
                // system-bar inset and the 12dp vertical padding, is reported as the toolbar's
                // minimum height.
                Row(
                    modifier = Modifier
                        .windowInsetsPadding(
                            WindowInsets.systemBars.only(
                                WindowInsetsSides.Top,
                            )
                        )
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .onSizeChanged { onMinHeightChanged(it.height.toFloat()) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = navigationClick,
                    ) { Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
                    Text(
                        text = applianceName,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Center,
                    )
                    IconButton(
                        onClick = onOptionsClick,
                    ) { Icon(painter = painterResource(R.drawable.ic_options), contentDescription = null) }
                }
                // Alpha follows 1 minus the eased collapse, so at progress 1 the block is opaque
                // and at 0 invisible. The z-index stays between -11 and -10, below its siblings,
                // so the header row and date section draw over it while it slides up.
                Column(
                    modifier = Modifier
                        // Shrinks the details by the scroll offset and records the visible fraction
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)

                            // Full measured height of the details content, before any collapse.
                            val normal = placeable.height.toFloat()
                            // A negative scrollOffset collapses the block. For example, height 200
                            // and offset -50 give 150, and any offset of -200 or lower clamps to
                            // 0.
                            val max = (placeable.height + scrollOffset).coerceAtLeast(0f)
                            // Continuing the example, 150 / 200 gives progress 0.75. Positive
                            // offsets clamp to 1.
                            progress.floatValue = (max / placeable.height).coerceIn(0f, 1f)

                            // Reports the reduced height to the parent Column, so the date section
                            // below moves up by the same amount.
                            layout(width = placeable.width, height = max.toInt()) {
                                // Placing the content at a negative y shifts it upward, so its top
                                // goes under the header while its bottom stays aligned with the
                                // reduced height. In the example the content is placed at y -50
                                // inside a 150-high slot.
                                placeable.placeRelative(
                                    x = 0,
                                    y = -(normal - max).toInt() / 1,
                                )
                            }
                        }
                        .alpha(1f - LinearOutSlowInEasing.transform(1f - progress.floatValue).coerceIn(0f, 1f))
                        .zIndex(-10f - progress.floatValue),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Horizontal strip holding a single location chip.
                    LazyRow(
                        contentPadding = PaddingValues(vertical = 8.dp, horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        item { ApplianceCardChip(R.drawable.ic_home, locationName) }
                    }
                    ApplianceText(wifiStrength, battery)
                }
                // The date section sits on a white background, so its icons and text switch to the
                // theme's onBackground color.
                CompositionLocalProvider(
                    LocalContentColor provides MaterialTheme.colorScheme.onBackground,
                ) {
                    Column(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(top = 16.dp, bottom = 8.dp)
                    ) {
                        // Day is not offered in this bar. If selector is Day, indexOf returns -1.
                        val items = DateSelectorMode.entries - DateSelectorMode.Day
                        // itemText and itemClick turn bar indices back into entries of the
                        // filtered list, so index 0 is the first non-Day mode.
                        ApplianceButtonBar(
                            itemCount = items.size,
                            selectedItemIndex = items.indexOf(selector),
                            itemText = { stringResource(items[it].nameRes) },
                            itemClick = { selectorClick(items[it]) },
                            contentPadding = PaddingValues(start = 24.dp, end = 24.dp),
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .padding(horizontal = 24.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Moving back is always enabled; only moving forward is gated by
                            // allowNextCalendar.
                            IconButton(
                                onClick = previousCalendarClick,
                            ) { Icon(painter = painterResource(R.drawable.ic_arrow_left), contentDescription = null) }
                            Text(
                                modifier = Modifier.weight(1f),
                                text = calendarRange,
                                textAlign = TextAlign.Center,
                            )
                            // Disabled when allowNextCalendar is false, for example when the shown
                            // range cannot move further ahead.
                            IconButton(
                                onClick = nextCalendarClick,
                                enabled = allowNextCalendar,
                            ) { Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null) }
                        }
                    }
                    // Bottom divider under the date section, over the theme background color.
                    HorizontalDivider(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.background),
                    )
                }
            }
        }
    }
}

/**
 * Shows the fully expanded state, because scrollOffset 0 keeps progress at 1. The two height
 * callbacks are left at their no-op defaults.
 */
@Preview(showSystemUi = true)
@Composable
private fun SenseCollapsingToolbarPreview() = AppTheme {
    SenseCollapsingToolbar(
        applianceName = "Blue Hub",
        locationName = "Sample Location",
        scrollOffset = 0f,
        wifiStrength = "72%",
        battery = "96%",
        modifier = Modifier.fillMaxWidth(),
        onOptionsClick = {},
        allowNextCalendar = true,
        nextCalendarClick = {},
        previousCalendarClick = {},
        navigationClick = {},
        selector = DateSelectorMode.Month,
        selectorClick = {},
        calendarRange = "Jun 2025",
    )
}
