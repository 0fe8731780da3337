/*
 * Previews ApplianceCardButton with a pipe-check icon and title, usable and allowClick both true,
 * and a click handler that does nothing.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.smarthome.R

@Preview
@Composable
private fun ApplianceCardButtonDemo() {
    ApplianceCardButton(
        icon = R.drawable.ic_pipe_check_large,
        title = "Pipe Check",
        usable = true,
        allowClick = true,
        onClick = { },
    )
}
