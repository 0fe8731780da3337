/*
 * Draws a full-width row that pairs an icon with a label. A tap on the icon or anywhere else in
 * the row calls the same onClick callback. The icon and text are both tinted with the black color
 * resource, and a preview renders one button inside the app theme.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme

@Composable
fun TextButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit
) {

    // The clickable modifier comes after padding, so the 8dp margin around the row does not react
    // to taps, while the area inside it does.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // IconButton gets the same onClick as the row, so a tap on the icon and a tap on the rest
        // of the row lead to the same action.
        IconButton(onClick = onClick) {
            Icon(
                painter = icon,
                contentDescription = "",
                tint = colorResource(id = R.color.black)
            )
        }
        // weight(1f) lets the label fill all the width left after the icon and its 16dp start
        // padding.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            color = colorResource(id = R.color.black),
            style = MaterialTheme.typography.labelMedium
        )

    }
}

@Preview(showBackground = false)
@Composable
fun TextButtonPreview() {
    AppTheme {
        // The preview uses a no-op click and the back-arrow drawable only to show the layout.
        TextButton(
            text = "test",
            icon = painterResource(id = R.drawable.ic_back_arrow),
            onClick = {}
        )
    }
}
