/*
 * Builds two Material 3 alert dialogs with white backgrounds and rounded buttons, plus a
 * design-time preview; every title, body and button label comes from a string resource ID.
 * CustomInfoDialog shows text with a single button, while CustomAlertDialog adds a confirm and
 * dismiss pair and puts caller-supplied composable content under the body text. Both draw their
 * title and body in the black_variant color. The preview fills the custom slot with hour and
 * minute wheel pickers.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import com.sd.lib.compose.wheel_picker.FVerticalWheelPicker
import com.sd.lib.compose.wheel_picker.rememberFWheelPickerState

/**
 * Informational dialog whose only action is dismissal; the caller must stop composing it inside
 * onDismiss for it to disappear.
 */
@Composable
fun CustomInfoDialog(
    titleResId: Int,
    contentResId: Int,
    dismissResId: Int,
    onDismiss: () -> Unit,
) {
    // The one button and a tap outside or the back key all call onDismiss, so there is no
    // separate confirm callback.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(
                onClick = { onDismiss() },
                shape = RoundedCornerShape(4.dp),
            ) {
                Text(stringResource(dismissResId))
            }
        },
        dismissButton = {},
        title = { Text(stringResource(titleResId), fontSize = 22.sp) },
        text = { Text(stringResource(contentResId), fontSize = 16.sp) },
        containerColor = Color.White,
        titleContentColor = colorResource(R.color.black_variant),
        textContentColor = colorResource(R.color.black_variant),
    )
}

/**
 * Two-choice dialog: onConfirm is reached only through the confirm button, while the dismiss
 * button, a tap outside and the back key all go to onDismiss, so the caller cannot tell how the
 * dialog was dismissed.
 */
@Composable
fun CustomAlertDialog(
    titleResId: Int,
    contentResId: Int,
    customContent: @Composable ColumnScope.() -> Unit,
    confirmResId: Int,
    dismissResId: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(
                onClick = { onConfirm() },
                shape = RoundedCornerShape(4.dp),
            ) {
                Text(stringResource(confirmResId))
            }
        },
        dismissButton = {
            Button(
                onClick = onDismiss,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
            ) {
                // This button's white container with black text sets it apart from the confirm
                // button, which keeps the theme's default colors.
                Text(stringResource(dismissResId))
            }
        },
        title = { Text(stringResource(titleResId), fontSize = 22.sp) },
        text = {
            Column {
                Text(stringResource(contentResId), fontSize = 16.sp)
                // customContent runs in ColumnScope, so what it emits stacks below the body text
                // and may use Column-only modifiers such as weight.
                customContent()
            }
        },
        containerColor = Color.White,
        titleContentColor = colorResource(R.color.black_variant),
        textContentColor = colorResource(R.color.black_variant),
    )
}

/**
 * The preview renders with no-op callbacks, so neither button does anything.
 */
@Preview
@Composable
fun CustomAlertDialogPreview() {
    AppTheme {}
    // The picker states are remembered in the preview's own scope and captured by the
    // customContent lambda.
    val hourState = rememberFWheelPickerState()
    val minuteState = rememberFWheelPickerState()
    AppTheme {
        CustomAlertDialog(
            titleResId = R.string.pipe_check,
            contentResId = R.string.pipe_check_modal_text,
            customContent = {
                Row {
                    // With a count of 24 the indices run from 0 to 23, and each is shown unpadded,
                    // so 5 appears as "5".
                    FVerticalWheelPicker(count = 24, state = hourState) { index ->
                        Text(index.toString())
                    }
                    // A count of 60 gives minute indices 0 to 59, shown the same unpadded way.
                    FVerticalWheelPicker(count = 60, state = minuteState) { index ->
                        Text(index.toString())
                    }
                }
            },
            confirmResId = R.string.start_check,
            dismissResId = R.string.cancel,
            onDismiss = {},
            onConfirm = {},
        )
    }
}
