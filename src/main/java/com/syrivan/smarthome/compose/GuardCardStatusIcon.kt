/*
 * Builds guard card header content as a RowScope lambda that emits one badge icon when online is
 * false and nothing at all when it is true.
 */
package com.syrivan.smarthome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R

// Header content of the guard card: shows a red "no connection" badge while the appliance is offline.
internal fun guardCardStatusIcon(online: Boolean): @Composable RowScope.() -> Unit = {
    if (!online) {
        // background comes before padding in the modifier chain, so the red circle covers the icon
        // plus its 3 dp inset; the white tint keeps the glyph visible on it.
        Icon(
            painter = painterResource(id = R.drawable.ic_wifi_no_connection),
            contentDescription = null,
            modifier = Modifier
                .background(color = colorResource(id = R.color.red), CircleShape)
                .padding(3.dp),
            tint = Color.White,
        )
    }
}
