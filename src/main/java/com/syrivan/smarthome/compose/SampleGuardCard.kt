package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Preview of a guard card showing sample values and items. */
internal object SampleGuardCard {
    /**
     * The strings are fixed sample text, already formatted for display. The item list comes from
     * SampleGuardCardItems.
     */
    val content: @Composable () -> Unit = {
        GuardCard(
            "My Sense Guard #1",
            "Cellar • Measured at 09:36",
            false,
            GuardCardValues("6 bar", "4 l", "23 l", "19,2 °C"),
            SampleGuardCardClick,
            Modifier.padding(16.dp),
            SampleGuardCardItems.content
        )
    }
}
