/*
 * Shows a full-width white empty-state card: a centred empty-data icon above a dimmed "no data"
 * message, both read from app resources.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.spaceL
import com.syrivan.smarthome.compose.spaceXL

@Composable
fun NoDataCard() {
    // Background comes before padding in the chain, so the white fill also covers the top and
    // bottom padding area.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(top = spaceL, bottom = spaceXL),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painterResource(id = R.drawable.ic_empty),
            contentDescription = "",
        )
        Text(
            text = stringResource(R.string.error_no_data),
            modifier = Modifier
                .alpha(0.64f),
            color = colorResource(id = R.color.black_variant),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * No theme wrapper here, so the preview shows labelLarge from MaterialTheme's default typography,
 * not the app's.
 */
@Preview
@Composable
private fun NoDataCardPreview() {
    NoDataCard()
}
