package com.syrivan.smarthome.compose.screens

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import com.syrivan.smarthome.model.SyrivanSnackbarVisuals

object ComposableSingletonsFragSenseDetails {
    /**
     * A failed cast yields SnackbarDefaults.color rather than an exception; SyrivanSnackbarVisuals
     * supply their own color.
     */
    @JvmField
    val lambda1: @Composable (SnackbarData) -> Unit = { it: SnackbarData ->
        (Snackbar(
            snackbarData = it, containerColor = (it.visuals as? SyrivanSnackbarVisuals)?.containerColor ?: SnackbarDefaults.color
        ))
    }
}
