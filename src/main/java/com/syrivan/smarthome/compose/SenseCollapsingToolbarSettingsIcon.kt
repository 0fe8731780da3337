/*
 * Draws the settings drawable as a Material 3 icon in Icon's default tint, with a null content
 * description and so no spoken label.
 */
package com.syrivan.smarthome.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.syrivan.smarthome.R

@Composable
fun SenseCollapsingToolbarSettingsIcon(){
    Icon(painter = painterResource(id = R.drawable.ic_settings), contentDescription = null)
}
