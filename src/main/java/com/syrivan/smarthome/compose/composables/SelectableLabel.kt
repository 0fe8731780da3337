/*
 * Shows one radio-button choice row with its label and a divider beneath it. The caller owns the
 * selection through checked and onClick. Only the radio button handles clicks; the label text and
 * the rest of the row do not.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme

/**
 * Checked is only displayed, never changed here, so the caller must update it from onClick or the
 * button will not change.
 */
@Composable
fun SelectableLabel(
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = checked,
            onClick = onClick
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            color = colorResource(id = R.color.black),
            style = MaterialTheme.typography.labelMedium
        )
    }
    // The divider sits outside the Row as a sibling, so it only appears under the row when the
    // caller places this in a vertical layout.
    HorizontalDivider()
}

@Preview(showBackground = false)
@Composable
fun SelectableLabelPreview() {
    // AppTheme is wrapped around the preview so the label's typography comes from the app theme.
    AppTheme {
        SelectableLabel(text = "Service", checked = true, onClick = { })
    }
}
