package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Preview of a guard card in the offline state. */
internal object SampleOfflineGuardCard {
    /**
     * Unlike SampleGuardCard, the values slot holds offline content and no item list is passed.
     */
    val content: @Composable () -> Unit = {
        GuardCard(
            "My Sense Guard #1",
            "Cellar • Measured at 09:36",
            false,
            SampleOfflineGuardValues.content,
            SampleOfflineGuardCardClick,
            Modifier.padding(16.dp)
        )
    }
}
