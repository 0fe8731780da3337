/*
 * Snackbar visuals adding an optional containerColor; defaults give a short snackbar without
 * action or dismiss button.
 */
package com.syrivan.smarthome.model

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.graphics.Color

data class SyrivanSnackbarVisuals(
    override val message: String,
    override val actionLabel: String? = null,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val withDismissAction: Boolean = false,
    val containerColor: Color? = null
) : SnackbarVisuals
