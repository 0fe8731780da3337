/*
 * Calls StartBreakDialog with true, an empty lambda and a two-parameter lambda ignoring both.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable

@Composable
fun StartBreakDialogSample() {
    StartBreakDialog(
        true,
        {},
        { _, _ -> }
    )
}
