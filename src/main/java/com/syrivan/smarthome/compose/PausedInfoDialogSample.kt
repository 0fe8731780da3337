/*
 * Calls PausedInfoDialog with true and two empty lambdas, so no callback does anything.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable

@Composable
fun PausedInfoDialogSample() {
    PausedInfoDialog(
        true,
        {},
        {}
    )
}
