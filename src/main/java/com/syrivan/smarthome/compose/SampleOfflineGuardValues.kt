package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Offline values used as guard card content. */
internal object SampleOfflineGuardValues {
    /**
     * Tapping these offline values triggers only the empty handler above.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        OfflineGuardValues(onButtonClick = SampleOfflineGuardValuesClick)
    }
}
