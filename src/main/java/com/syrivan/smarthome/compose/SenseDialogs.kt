/*
 * Shows an information dialog on humidity or temperature only while the caller's showDialog flag
 * is true, handing string resources and the dismiss callback to CustomInfoDialog. The caller owns
 * that flag and must clear it in onDismissRequest, or the dialog keeps being composed.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.CustomInfoDialog

@Composable
fun HumidityInfoDialog(showDialog: Boolean, onDismissRequest: (() -> Unit)) {
    if (showDialog) {
        CustomInfoDialog(
            R.string.info_humidity_title,
            R.string.info_humidity_description,
            R.string.close,
            { onDismissRequest() }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun HumidityInfoDialogPreview() {
    AppTheme {
        // Dismissal does nothing in the preview.
        HumidityInfoDialog(showDialog = true) {

        }
    }
}

@Composable
fun TemperatureInfoDialog(showDialog: Boolean, onDismissRequest: (() -> Unit)) {
    if (showDialog) {
        CustomInfoDialog(
            R.string.info_temperature_title,
            R.string.info_temperature_description,
            R.string.close,
            { onDismissRequest() }
        )
    }
}
