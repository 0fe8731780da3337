/*
 * Shows the paused status line of a guard card, with the paused string as mode, no label, and the
 * snooze timer text and progress.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.GuardCardStatusLine
import com.syrivan.smarthome.compose.GuardCardStatusLineState

class SnoozeStatusContent(
    private val snoozeTimer: MutableState<String>,
    private val snoozeProgress: MutableLongState,
) {

    /**
     * Reading both states here subscribes this composable to them, so each write, such as a
     * per-second tick from a timer loop, recomposes the line.
     */
    @Composable
    operator fun invoke(scope: ColumnScope)
    {
        GuardCardStatusLine(
            GuardCardStatusLineState(
                mode = stringResource(R.string.paused),
                label = null,
                timer = snoozeTimer.value,
                currentProgress = snoozeProgress.longValue
            )
        )
    }
}
