/*
 * Supplies the button label text from the string resource held by the offline error state.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.syrivan.smarthome.model.GuardErrorStates

/** Button label for the offline state. */
internal object SampleOfflineButtonLabel {
    /**
     * The RowScope receiver lets this lambda fill a row-scoped button slot, and stringResource
     * resolves the label during composition.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(GuardErrorStates.OFFLINE.buttonTextRes))
    }
}
