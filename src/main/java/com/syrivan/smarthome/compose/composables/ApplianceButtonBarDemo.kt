/*
 * Previews ApplianceButtonBar with four items whose selection lives in local remembered state, so
 * clicks change the highlighted item.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.smarthome.compose.spaceM

@Preview
@Composable
private fun ApplianceButtonBarDemo() {
    // Starts on the first item; writing it recomposes the bar with the new selectedItemIndex.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // itemText turns the zero-based index into a label, so index 3 shows "Item 4".
    ApplianceButtonBar(
        itemCount = 4,
        selectedItemIndex = selectedIndex,
        itemText = {
            "Item ${it + 1}"
        },
        itemClick = {
            selectedIndex = it
        },
        contentPadding = PaddingValues(horizontal = spaceM, vertical = spaceM),
    )
}
