/*
 * Function object that draws the left-chevron drawable as an Icon with no content description. It
 * fits any @Composable () -> Unit slot.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.syrivan.smarthome.R

internal object ComposableSingletonsGuardCollapsingToolbarKt3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(painterResource(R.drawable.ic_chevron_left), null)
    }
}
