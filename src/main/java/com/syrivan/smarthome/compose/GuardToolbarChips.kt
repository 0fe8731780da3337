/*
 * Fills a lazy row with two chips in order: a home icon with the state's location name, then a
 * Wi-Fi chip.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.ApplianceCardChip

internal class GuardToolbarChips(
    private val state: GuardToolbarState,
    private val wifiDrawable: Int,
    private val wifiText: String
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item {
            ApplianceCardChip(
                drawable = R.drawable.ic_home,
                text = state.locationName
            )
        }

        // The Wi-Fi chip's icon and text come from the constructor rather than from the state.
        lazyRow.item {
            ApplianceCardChip(
                drawable = wifiDrawable,
                text = wifiText
            )
        }
    }
}
