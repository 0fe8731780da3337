/*
 * Lays out two identically configured time pickers side by side, each taking half the row's width,
 * and a preview renders them inside the app theme.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.smarthome.compose.AppTheme

@Composable
fun TimeRangePicker() {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The values 0 through 24 inclusive give 24 - 0 + 1 = 25 entries, which matches itemCount.
        // The second picker repeats the same range and weight.
        CustomTimePicker(
            modifier = Modifier.weight(0.5f),
            minValue = 0,
            maxValue = 24,
            itemCount = 25
        )
        CustomTimePicker(
            modifier = Modifier.weight(0.5f),
            minValue = 0,
            maxValue = 24,
            itemCount = 25
        )
    }

}

@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
fun TimeRangePickerPreview() {
    AppTheme {
        TimeRangePicker()
    }
}
