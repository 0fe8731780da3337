/*
 * Keeps two fixed composable blocks: one renders nothing, the other shows CustomInfoDialog with
 * the pipe-check strings.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.runtime.Composable
import com.syrivan.smarthome.R

internal object `ComposableSingletons$CustomAlertDialogKt` {
    internal val lambda_1: @Composable () -> Unit = {}
    /**
     * The trailing empty lambda means whatever the dialog triggers through that callback has no
     * effect.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CustomInfoDialog(R.string.pipe_check, R.string.pipe_check_modal_text, R.string.close, {})
    }
}
