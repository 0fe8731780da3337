/*
 * Keeps composable pieces for a wheel time picker: two identical focus overlays, two identical
 * item renderers that draw an integer as right-aligned 24sp text, and one block that shows
 * CustomTimePicker with its default arguments.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sd.lib.compose.wheel_picker.FWheelPickerContentScope
import com.sd.lib.compose.wheel_picker.FWheelPickerFocusVertical

internal object `ComposableSingletons$CustomTimePickerKt` {
    /**
     * Shades the focus area with a pale grey at 60% opacity, while the 0.dp and transparent
     * arguments go to FWheelPickerFocusVertical by position.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FWheelPickerFocusVertical(modifier = Modifier.background(Color(244, 244, 245)
                .copy(alpha = 0.6f)), 0.dp, Color.Transparent)
    }
    /**
     * Each item is the plain decimal of its value with no zero padding, so 5 shows as "5", not
     * "05".
     */
    internal val lambda_2: @Composable FWheelPickerContentScope.(Int) -> Unit = {
        Text(it.toString(), fontSize = 24.sp, textAlign = TextAlign.End)
    }
    internal val lambda_3: @Composable () -> Unit = {
        FWheelPickerFocusVertical(modifier = Modifier.background(Color(244, 244, 245)
                .copy(alpha = 0.6f)), 0.dp, Color.Transparent)
    }
    internal val lambda_4: @Composable FWheelPickerContentScope.(Int) -> Unit = {
        Text(it.toString(), fontSize = 24.sp, textAlign = TextAlign.End)
    }
    internal val lambda_5: @Composable () -> Unit = {
        CustomTimePicker()
    }
}
