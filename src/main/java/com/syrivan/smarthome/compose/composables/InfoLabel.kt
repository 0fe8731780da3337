/*
 * Draws a full-width info row: a tinted info icon that calls the given callback when tapped,
 * followed by the label text in upper case. The row sits inside a Surface that is padded on the
 * start, top and bottom.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import java.util.Locale

@Composable
fun InfoLabel(text: String, onClick : () -> Unit){
    val backgroundColor = colorResource(R.color.white4)

    Surface(
        modifier = Modifier
            .background(backgroundColor)
            .padding(start = 18.5.dp, top = 22.5.dp, bottom = 16.5.dp)
            .fillMaxWidth()
    ) {

        // The Row sets the same white4 background, so its area matches the margin around it.
        Row(
            modifier = Modifier.background(colorResource(R.color.white4)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = "",
                modifier = Modifier.clickable { onClick() },
                tint = Color(android.graphics.Color.parseColor("#617388"))
            )

            Text(
                text = text.uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.black_variant),
                style = MaterialTheme.typography.labelLarge
            )
        }

    }

}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun InfoLabelPreview() {
    // The preview applies the theme but holds no InfoLabel, so nothing from this file is shown.
    AppTheme {

    }
}
