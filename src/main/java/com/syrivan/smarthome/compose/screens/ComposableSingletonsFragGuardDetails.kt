/*
 * Holds one prebuilt composable that shows a Material 3 Snackbar for the given data, taking its
 * container color from SyrivanSnackbarVisuals when the visuals carry it.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import com.syrivan.smarthome.model.SyrivanSnackbarVisuals

object ComposableSingletonsFragGuardDetails {
    /**
     * Only SyrivanSnackbarVisuals supply a container color; any other visuals fall back to
     * SnackbarDefaults.color.
     */
    @JvmField
    val lambda1: @Composable (SnackbarData) -> Unit = { it: SnackbarData ->
        (Snackbar(
            snackbarData = it, containerColor = (it.visuals as? SyrivanSnackbarVisuals)?.containerColor ?: SnackbarDefaults.color
        ))
    }
}
