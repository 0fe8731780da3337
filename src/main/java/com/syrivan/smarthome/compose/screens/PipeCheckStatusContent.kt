/*
 * Shows the pipe-check status line of a guard card, with the pipe check string as mode and no
 * label.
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

/**
 * Holds state objects rather than plain values, so each composition reads the current timer text
 * and progress, and writes from elsewhere make the line recompose.
 */
class PipeCheckStatusContent(
    private val pipeCheckTimer: MutableState<String>,
    private val pipeCheckProgress: MutableLongState,
)
{
    @Composable
    operator fun invoke(scope: ColumnScope)
    {
        GuardCardStatusLine(
            GuardCardStatusLineState(
                mode = stringResource(R.string.pipe_check),
                label = null,
                timer = pipeCheckTimer.value,
                currentProgress = pipeCheckProgress.value
            )
        )
    }
}
