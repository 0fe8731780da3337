/*
 * Function object that draws the settings drawable as an Icon with no content description. It fits
 * any @Composable () -> Unit slot.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrivan.smarthome.R

internal object ComposableSingletonsGuardCollapsingToolbarKt2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(painterResource(R.drawable.ic_settings), null)
    }
}
