/*
 * Supplies the app's dialogs as Compose functions: confirmation dialogs built on
 * CustomAlertDialog, close-only info dialogs built on CustomInfoDialog, a break dialog with wheel
 * pickers, and a sprinkler dialog that opens two nested time pickers. The caller owns visibility
 * through showDialog, and results come back only through the callbacks. The dialogs keep nothing
 * beyond their remembered local state. SprinklerDialog keeps its start and end times, and their
 * display text, in remembered state, while the selected days live in a WeekPickerState that the
 * caller supplies and updates. The previews render several dialogs inside AppTheme with no-op
 * callbacks.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.syrivan.smarthome.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.composables.CustomAlertDialog
import com.syrivan.smarthome.compose.composables.CustomInfoDialog
import com.syrivan.smarthome.compose.composables.CustomTimePicker
import com.syrivan.smarthome.compose.composables.WeekPicker
import com.syrivan.smarthome.state.WeekPickerState
import com.sd.lib.compose.wheel_picker.FWheelPickerState
import com.sd.lib.compose.wheel_picker.rememberFWheelPickerState
import java.time.DayOfWeek

@Composable
fun PausedInfoDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    onSave: (Boolean) -> Unit
) {
    // This is remembered outside the showDialog branch, so the checkbox keeps its value across
    // closing and reopening while this call stays in composition. Nothing here resets it after
    // confirm or dismiss.
    var checkedState by remember { mutableStateOf(false) }

    if (showDialog) {
        // Confirm hands the current checkbox value to onSave. Dismiss only calls onDismissRequest,
        // so the caller must set showDialog to false in both paths.
        CustomAlertDialog(titleResId = R.string.paused_info_title,
            contentResId = R.string.paused_info_text,
            customContent = {
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = checkedState, onCheckedChange = { checkedState = it })
                    Text(text = stringResource(R.string.paused_info_checkbox), fontSize = 14.sp)
                }
            },
            confirmResId = R.string.start_check,
            dismissResId = R.string.cancel,
            onDismiss = onDismissRequest,
            onConfirm = { onSave(checkedState) })
    }
}

@Composable
fun StopPipeCheckDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit
) {
    if (showDialog) {
        // This dialog only informs and has a single close button, so the caller learns nothing
        // beyond the dismissal.
        CustomInfoDialog(titleResId = R.string.pipe_check,
            contentResId = R.string.pipe_check_modal_text,
            dismissResId = R.string.close,
            onDismiss = { onDismissRequest() })
    }
}


@Composable
fun StartPipeCheckDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    onSave: () -> Unit
) {
    if (showDialog) {

        // The empty customContent leaves just the title and text. Confirm calls onSave directly
        // and does not close the dialog itself.
        CustomAlertDialog(titleResId = R.string.start_pipe_check,
            contentResId = R.string.start_pipe_check_text,
            customContent = {},
            confirmResId = R.string.start_check,
            dismissResId = R.string.cancel,
            onDismiss = onDismissRequest,
            onConfirm = onSave)
    }
}

@Composable
fun ResetSprinklerDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    onSave: () -> Unit
) {
    if (showDialog) {

        // This has the same shape as StartPipeCheckDialog, with exit_mode as the confirm label.
        CustomAlertDialog(titleResId = R.string.reset_sprinkler_mode,
            contentResId = R.string.reset_sprinkler_mode_text,
            customContent = {},
            confirmResId = R.string.exit_mode,
            dismissResId = R.string.cancel,
            onDismiss = onDismissRequest,
            onConfirm = onSave)
    }
}

@Composable
fun StopBreakDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    onSave: () -> Unit
) {
    if (showDialog) {
        // The confirm label is dialog_continue, and confirming calls onSave without closing.
        // Hiding the dialog is left to the caller.
        CustomAlertDialog(titleResId = R.string.dlg_stop_break,
            contentResId = R.string.dlg_stop_break_msg,
            customContent = {},
            confirmResId = R.string.dialog_continue,
            dismissResId = R.string.cancel,
            onDismiss = onDismissRequest,
            onConfirm = onSave)
    }
}

@Composable
fun StartBreakDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    onSave: (FWheelPickerState, FWheelPickerState) -> Unit
) {
    // Both wheel states are created before the if, so they persist while the dialog is hidden and
    // the wheels reopen at their last position. onSave receives the state objects themselves, and
    // the caller must read the chosen values from them.
    val pickerHourState = rememberFWheelPickerState()
    val pickerMinuteState = rememberFWheelPickerState()

    if (showDialog) {
        CustomAlertDialog(titleResId = R.string.dialog_break,
            contentResId = R.string.break_text,
            customContent = {
                CustomTimePicker(hourState = pickerHourState,
                    minuteState = pickerMinuteState)
            },
            confirmResId = R.string.save,
            dismissResId = R.string.back,
            onDismiss = { onDismissRequest() },
            onConfirm = { onSave(pickerHourState, pickerMinuteState) })
    }
}

@Composable
fun ConsumptionInfoDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit
) {
    if (showDialog) {
        // This is one of four info dialogs that differ only in their title and description
        // resources. Each closes through onDismissRequest.
        CustomInfoDialog(titleResId = R.string.info_consumption_title,
            contentResId = R.string.info_consumption_description,
            dismissResId = R.string.close,
            onDismiss = { onDismissRequest() })
    }
}

@Composable
fun SystemTemperatureInfoDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit
) {
    if (showDialog) {
        CustomInfoDialog(titleResId = R.string.info_temperatureguard_title,
            contentResId = R.string.info_temperatureguard_description,
            dismissResId = R.string.close,
            onDismiss = { onDismissRequest() })
    }
}

@Composable
fun PressureInfoDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit
) {
    if (showDialog) {
        CustomInfoDialog(titleResId = R.string.info_pressure_title,
            contentResId = R.string.info_pressure_description,
            dismissResId = R.string.close,
            onDismiss = { onDismissRequest() })
    }
}

@Composable
fun FlowrateInfoDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit
) {
    if (showDialog) {
        CustomInfoDialog(titleResId = R.string.info_flowrate_title,
            contentResId = R.string.info_flowrate_description,
            dismissResId = R.string.close,
            onDismiss = { onDismissRequest() })
    }
}

@Composable
fun SprinklerDialog(
    showDialog: Boolean,
    weekPickerState: WeekPickerState,
    onDayToggle: (DayOfWeek) -> Unit,
    onSelectAllDays: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    onSave: (Pair<TimePickerState, TimePickerState>) -> Unit,

    ) {
    // These are the defaults for the start picker: 6:00 on a 24-hour clock.
    val initialHour = 6
    val initialMinute = 0
    val initialIs24Hour = true

    // This is the default end time of 22:00. No ordering between start and end is checked anywhere
    // in this function.
    val initialHour2 = 22 // 10 PM
    val initialMinute2 = 0

    var showStartTimePicker by remember { mutableStateOf(false) }
    // This is display text only. The time that gets saved comes from selectedStartDate, which the
    // picker's onSave sets.
    var firstDate by remember { mutableStateOf("6:00") }
    // This holds the last confirmed start time, and it is what the outer dialog's confirm sends
    // out. It starts at initialHour:initialMinute.
    var selectedStartDate by remember {
        mutableStateOf(
            TimePickerState(
                initialHour = initialHour,
                initialMinute = initialMinute,
                is24Hour = initialIs24Hour,
            )
        )
    }

    var showEndTimePicker by remember { mutableStateOf(false) }
    var secondDate by remember { mutableStateOf("22:00") }
    var selectedEndDate by remember {
        mutableStateOf(
            TimePickerState(
                initialHour = initialHour2,
                initialMinute = initialMinute2,
                is24Hour = initialIs24Hour
            )
        )
    }

    // The picker is composed on every pass but appears only while showStartTimePicker is true.
    // Saving zero-pads the hour and minute and joins them with " : ", so 7 and 5 become "07 : 05".
    // It then stores the picker's state as the new start and closes the picker.
    TimePickerDialog(
        state = remember(showStartTimePicker) {
            // The remember is keyed on the show flag, so each open and close builds a fresh state
            // seeded from selectedStartDate. Reopening therefore starts at the last saved time,
            // and edits made before a cancel are discarded.
            TimePickerState(
                initialHour = selectedStartDate.hour,
                initialMinute = selectedStartDate.minute,
                is24Hour = initialIs24Hour,
            )
        },
        showDialog = showStartTimePicker,
        onDismissRequest = { showStartTimePicker = false },
        onSave = {
            firstDate = "${it.hour.toString().padStart(2, '0')} : ${
                it.minute.toString().padStart(2, '0')
            }"
            selectedStartDate = it
            showStartTimePicker = false
        }
    )

    // This mirrors the start picker for the end time, using showEndTimePicker, secondDate and
    // selectedEndDate.
    TimePickerDialog(
        state = remember(showEndTimePicker) {
            TimePickerState(
                initialHour = selectedEndDate.hour,
                initialMinute = selectedEndDate.minute,
                is24Hour = initialIs24Hour
            )
        },
        showDialog = showEndTimePicker,
        onDismissRequest = { showEndTimePicker = false },
        onSave = {
            secondDate = "${it.hour.toString().padStart(2, '0')} : ${
                it.minute.toString().padStart(2, '0')
            }"
            selectedEndDate = it
            showEndTimePicker = false
        }
    )

    // WeekPicker forwards day toggles and select-all to the caller, which must update
    // weekPickerState for the change to show. On confirm, onSave gets the current start and end
    // states as a Pair.
    if (showDialog) {
        CustomAlertDialog(titleResId = R.string.start_sprinkler,
            contentResId = R.string.start_sprinkler_text,
            customContent = {
                Text(text = stringResource(R.string.start_sprinkler_days_title),
                    modifier = Modifier.padding(top = spaceL),
                    fontWeight = FontWeight.Bold)

                WeekPicker(state = weekPickerState,
                    onAllChecked = onSelectAllDays,
                    onDayToggle = onDayToggle)

                Text(text = stringResource(R.string.set_time),
                    modifier = Modifier.padding(top = spaceL),
                    fontWeight = FontWeight.Bold)

                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // The field is disabled, and its onValueChange does nothing, so it can't be
                    // typed into. Its text changes only through the start picker that the trailing
                    // icon opens.
                    OutlinedTextField(value = firstDate,
                        onValueChange = {},
                        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                        enabled = false,
                        trailingIcon = {
                            IconButton(onClick = { showStartTimePicker = true }) {
                                Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                            }
                        },
                        colors = OutlinedTextFieldDefaults.colors().copy(
                            disabledIndicatorColor = colorResource(id = R.color.suruBlueLight),
                            disabledTextColor = colorResource(id = R.color.suruBlueLight)))

                    // This is the end-time field, which opens the end picker in the same way the
                    // start field opens its own.
                    OutlinedTextField(value = secondDate,
                        onValueChange = {},
                        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                        enabled = false,
                        trailingIcon = {
                            IconButton(onClick = { showEndTimePicker = true }) {
                                Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                            }
                        },
                        colors = OutlinedTextFieldDefaults.colors().copy(
                            disabledIndicatorColor = colorResource(id = R.color.suruBlueLight),
                            disabledTextColor = colorResource(id = R.color.suruBlueLight)))
                }
            },
            confirmResId = R.string.save,
            dismissResId = R.string.back,
            onDismiss = onDismissRequest,
            onConfirm = { onSave(Pair(selectedStartDate, selectedEndDate)) })
    }
}

/**
 * This wraps a Material 3 TimePicker in an AlertDialog around a state owned by the caller. The
 * picker edits that state in place, and Save passes the same object back. Cancel and a tap outside
 * both call onDismissRequest without saving.
 */
@Composable
fun TimePickerDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    onSave: (TimePickerState) -> Unit,
    state: TimePickerState
) {
    if (showDialog) {
        AlertDialog(onDismissRequest = { onDismissRequest() },
            confirmButton = {
                Button(onClick = { onSave(state) },
                    shape = RoundedCornerShape(4.dp)) {
                    Text(text = stringResource(R.string.save))
                }
            },
            dismissButton = {
                Button(onClick = onDismissRequest,
                    shape = RoundedCornerShape(4.dp)) {
                    Text(text = stringResource(R.string.cancel))
                }
            },
            title = {
                Text(text = stringResource(R.string.set_time))
            },
            text = {
                TimePicker(state = state)
            },
            containerColor = Color.White,
            titleContentColor = colorResource(id = R.color.black_variant),
            textContentColor = colorResource(id = R.color.black_variant))
    }
}

/**
 * The fixed allUnselected state and the no-op callbacks mean day toggles in the preview never
 * change what it shows.
 */
@Preview
@Composable
fun SprinklerStartPreview() {
    AppTheme {
        SprinklerDialog(showDialog = true,
            onDismissRequest = { },
            weekPickerState = WeekPickerState.allUnselected,
            onDayToggle = { },
            onSelectAllDays = { },
            onSave = {})
    }
}

@Preview
@Composable
fun ResetSprinklerPreview() {
    AppTheme {
        // The preview shows the dialog permanently open, because its callbacks do nothing.
        ResetSprinklerDialog(showDialog = true,
            onDismissRequest = { /* do nothing */ },
            onSave = {})
    }
}

@Preview
@Composable
fun StartBreakPreview() {
    AppTheme {
        // The onSave lambda ignores both picker states, so the preview only shows the wheels.
        StartBreakDialog(showDialog = true,
            onDismissRequest = { /* do nothing */ },
            onSave = {hourState, minuteState -> })
    }
}

@Preview
@Composable
fun StopBreakPreview() {
    AppTheme {
        // This renders StopBreakDialog open, with callbacks that do nothing.
        StopBreakDialog(showDialog = true, onDismissRequest = { /* do nothing */ }, onSave = {})
    }
}

@Preview
@Composable
fun PausedInfoDialogPreview() {
    AppTheme {
        // The checkbox value passed to onSave is discarded here.
        PausedInfoDialog(showDialog = true, onDismissRequest = { /* do nothing */ }, onSave = {})
    }
}
