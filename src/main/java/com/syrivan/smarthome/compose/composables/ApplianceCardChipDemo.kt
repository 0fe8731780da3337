/*
 * Previews ApplianceCardChip with a home icon and a sample label that has a bullet separator and a
 * non-ASCII letter.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.smarthome.R

@Preview
@Composable
private fun ApplianceCardChipDemo() {
    ApplianceCardChip(
        drawable = R.drawable.ic_home,
        text = "Lindenstraße • Keller",
    )
}
