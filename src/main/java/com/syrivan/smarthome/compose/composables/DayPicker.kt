/*
 * Draws a weekly day selector: a switch for turning on every day at once, and a wrapping row of
 * tappable day cards coloured by whether each day is selected. WeekPicker only reads a
 * WeekPickerState and reports user actions through its two callbacks, so the caller owns the state
 * and must pass a new one back for the UI to change. The preview shows that loop: it keeps the
 * state in a remembered variable, and each callback replaces it.
 */
package com.syrivan.smarthome.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.AppTheme
import com.syrivan.smarthome.state.WeekPickerState
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Stateless picker: it never changes state itself, so if a caller ignores the callbacks, taps have
 * no visible effect.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WeekPicker(
    state: WeekPickerState,
    onAllChecked: (Boolean) -> Unit,
    onDayToggle: (DayOfWeek) -> Unit,
) {
    val allSelected = state.allSelected

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The switch shows state.allSelected, and a flip hands the new checked value to
                // the caller, which decides what state follows.
                Switch(checked = allSelected, onCheckedChange = { onAllChecked(it) })
                Text(stringResource(R.string.activated_on_all_days))
            }

            // FlowRow moves cards onto further lines when the width runs out, so all seven days
            // stay visible on narrow screens.
            FlowRow(
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The entries come in enum order, MONDAY to SUNDAY, so the cards always start with
                // Monday whatever the locale's first day of the week is.
                DayOfWeek.entries.forEach { currentDay ->
                    val current = state.checkIfCurrent(currentDay)
                    // Short localized name, e.g. "Mon" for an English default locale, later shown
                    // uppercased as "MON".
                    val dayString =
                        currentDay.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    // Each lambda captures its own currentDay, so a tap reports only that card's
                    // day.
                    DayPicker(current, dayString) { onDayToggle(currentDay) }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RowScope.DayPicker(selected: Boolean, dayString: String, click: () -> Unit) {
    Card(
        onClick = click,
        modifier = Modifier
            .defaultMinSize(minWidth = 68.dp)
            .padding(horizontal = 8.dp),
        backgroundColor = colorResource(if (selected) R.color.suruBlueLight else R.color.grayOutline),
    ) {
        Text(
            text = dayString.uppercase(Locale.ROOT),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = colorResource(if (selected) R.color.white else R.color.suruBlueDark),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun DayPickerPreview() {
    // Holding the state in remember lets taps in interactive preview actually update the cards.
    var state by remember {
        mutableStateOf(
            WeekPickerState(
                mondaySelected = true,
                tuesdaySelected = true,
                wednesdaySelected = false,
                thursdaySelected = false,
                fridaySelected = false,
                saturdaySelected = false,
                sundaySelected = true
            )
        )
    }

    AppTheme {
        WeekPicker(state,
            onAllChecked = { checked ->
                state = if (checked) WeekPickerState.allSelected else WeekPickerState.allUnselected
            },
            onDayToggle = { day ->
                state = state.toggleDay(day)
            }
        )
    }
}
