/*
 * Shows an hour wheel and a minute wheel side by side and keeps the two in step with a coroutine
 * that watches each wheel's current index. A change of hour decides whether the minute wheel may
 * scroll and can move it to the minimum or to zero. A change of minute pulls it back up to the
 * minimum while the hour is zero. Callers can pass their own states to read the chosen time.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrivan.smarthome.compose.AppTheme
import com.sd.lib.compose.wheel_picker.FVerticalWheelPicker
import com.sd.lib.compose.wheel_picker.FWheelPickerFocusVertical
import com.sd.lib.compose.wheel_picker.FWheelPickerState
import com.sd.lib.compose.wheel_picker.rememberFWheelPickerState
import kotlinx.coroutines.flow.collectLatest

/**
 * Each wheel shows its index as its number, so minMinutes and maxHours are index values. With the
 * defaults the hours run from 0 to 4, the shortest time is 0:05 and the longest is 4:00.
 */
@Composable
fun CustomTimePicker(
    modifier: Modifier = Modifier,
    hourState: FWheelPickerState = rememberFWheelPickerState(),
    minuteState: FWheelPickerState = rememberFWheelPickerState(),
    minMinutes: Int = 5,
    maxHours: Int = 4,
    hourCount: Int = 5,
    minuteCount: Int = 60,
) {
    var minuteScrollEnabled by remember { mutableStateOf(true) }

    // Minutes are locked while the maximum hour is selected; hour zero enforces the minimum minutes
    LaunchedEffect(hourState) {
        // collectLatest cancels a scroll that is still running when the hour changes again, so
        // only the newest hour's adjustment finishes.
        snapshotFlow { hourState.currentIndex }.collectLatest {
            val currentMinute = minuteState.currentIndex

            minuteScrollEnabled = it != maxHours
            // scrollToIndex jumps without animation, and the minute collector below then sees the
            // new index.
            if (it == 0 && currentMinute < minMinutes) minuteState.scrollToIndex(minMinutes)
            if (it == maxHours) minuteState.scrollToIndex(0)
        }
    }

    LaunchedEffect(minuteState) {
        snapshotFlow { minuteState.currentIndex }.collectLatest {
            // The scroll is animated, so a flick down to minute 2 while the hour is 0 visibly
            // springs back to 5.
            if (hourState.currentIndex == 0 && it < minMinutes) minuteState.animateScrollToIndex(minMinutes)
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This spacer and the one at the end take the same weight as each wheel, so every slot
        // gets a quarter of the row's width.
        Spacer(modifier = Modifier.weight(1f))

        FVerticalWheelPicker(
            modifier = Modifier.weight(1f),
            count = hourCount,
            state = hourState,
            focus = {
                TimeMask(ignoredLabel = "HR")
            },
            itemHeight = 36.dp,
            content = {
                Text(
                    text = it.toString(),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        )
        FVerticalWheelPicker(
            modifier = Modifier.weight(1f),
            count = minuteCount,
            state = minuteState,
            focus = {
                TimeMask(ignoredLabel = "MIN")
            },
            itemHeight = 36.dp,
            userScrollEnabled = minuteScrollEnabled,
            content = {
                Text(
                    text = it.toString(),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

/** The wheels' focus band: light grey at 60% alpha, without dividers. The unit label isn't drawn. */
@Composable
fun TimeMask(ignoredLabel: String) = FWheelPickerFocusVertical(
    modifier = Modifier.background(Color(244, 244, 245).copy(alpha = 0.6f)),
    dividerSize = 0.dp,
    dividerColor = Color.Transparent,
)

/**
 * Renders the preview once in the light theme and once in the dark theme.
 */
@PreviewLightDark
@Composable
fun CustomTimePickerPreview() {
    AppTheme {
        CustomTimePicker()
    }
}
