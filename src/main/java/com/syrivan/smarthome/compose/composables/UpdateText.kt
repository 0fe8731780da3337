/*
 * Shows one label and value pair as a full-width row of small black text. The label sits on the
 * left and the value is pushed to the right edge. A preview renders it inside the app theme.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.compose.AppTheme

@Composable
fun UpdateText(
    lbl: String,
    value: String,
    modifier: Modifier
) {

    // The caller's modifier comes first, so its settings apply before the full width and the 20 dp
    // padding on every side.
    Row(
        modifier.fillMaxWidth().padding(10.dp*2),
    ) {
        Text(
            text = lbl,
            modifier = Modifier.weight(1f),
            color = Color.Black,
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            text = value,
            color = Color.Black,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview(name = "UpdateText")
@Composable
fun UpdateTextPreview() {
    AppTheme {

        UpdateText(
            lbl = "last update",
            value = "12:00",
            modifier = Modifier
        )
    }
}
