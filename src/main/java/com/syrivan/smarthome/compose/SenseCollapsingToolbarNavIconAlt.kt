/*
 * Draws the same left-chevron drawable with the same arguments as SenseCollapsingToolbarNavIcon,
 * so both render alike and neither has a spoken label.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.syrivan.smarthome.R

@Composable
fun SenseCollapsingToolbarNavIconAlt() {
    Icon(painter = painterResource(id = R.drawable.ic_chevron_left), contentDescription = null)
}
