/*
 * Draws an empty Material surface, and a preview that wraps no content in the app theme.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.smarthome.compose.AppTheme

@Composable
fun GuardDetailSection() {
    Surface {
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun GuardDetailSectionPreview() {
    AppTheme {

    }
}
