/*
 * Extension helpers on SnackbarHostState that wrap a message in SyrivanSnackbarVisuals with a
 * fixed container colour, then suspend until showSnackbar returns its result.
 */
@file:JvmName("SyrivanSnackbarVisualsKt")

package com.syrivan.smarthome.model

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.ui.graphics.Color

/**
 * Duration depends on actionLabel: with none it is Short; with a label such as "Retry" it becomes
 * Indefinite, keeping the snackbar until acted on.
 */
suspend fun SnackbarHostState.showErrorSnackbar(
    message: String,
    actionLabel: String? = null,
    withDismissAction: Boolean = false,
    duration: SnackbarDuration =
        if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
): SnackbarResult {
    // Arguments map positionally, so constructor order must stay message, actionLabel, duration,
    // withDismissAction.
    return showSnackbar(
        SyrivanSnackbarVisuals(
            message,
            actionLabel,
            duration,
            withDismissAction,
            containerColor = Color(0xFFFF2D55)
        )
    )
}

/**
 * A short green confirmation.
 */
suspend fun SnackbarHostState.showSuccessSnackbar(msg: String): SnackbarResult =
    showSnackbar(SyrivanSnackbarVisuals(msg, containerColor = Color(0xFF34C759)))
