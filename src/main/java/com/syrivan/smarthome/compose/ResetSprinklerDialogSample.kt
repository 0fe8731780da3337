/*
 * Calls ResetSprinklerDialog with true and two lambdas that do nothing.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable

@Composable
fun ResetSprinklerDialogSample() {
    ResetSprinklerDialog(
        true,
        {},
        {}
    )
}
