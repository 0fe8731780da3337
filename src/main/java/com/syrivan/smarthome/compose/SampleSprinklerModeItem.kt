/*
 * Status line lambda that SampleGuardCardItems adds as its first card item.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Preview card item: sprinkler mode status line. */
internal object SampleSprinklerModeItem {
    /**
     * The three strings go to GuardCardStatusLineState by position, and a new state is built on
     * each composition.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        GuardCardStatusLine(GuardCardStatusLineState("Sprinkler Mode", "Ends at:", "05:31"))
    }
}
