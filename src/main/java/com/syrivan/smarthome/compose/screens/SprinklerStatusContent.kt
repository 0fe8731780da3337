/*
 * Shows the sprinkler status line of a guard card, with an uppercased ends-at label before a fixed
 * end-time string and a live progress value.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.res.stringResource

import com.syrivan.smarthome.R
import com.syrivan.smarthome.compose.GuardCardStatusLine
import com.syrivan.smarthome.compose.GuardCardStatusLineState

/**
 * untilTime is a plain string fixed at construction, while progress is state read on each
 * composition.
 */
class SprinklerStatusContent(
    private val untilTime: String,
    private val sprinklerProgress: MutableLongState,
)
{
    @Composable
    operator fun invoke(scope: ColumnScope)
    {
        GuardCardStatusLine(
            GuardCardStatusLineState(
                mode = stringResource(R.string.sprinkler_mode),
                label = stringResource(R.string.ends_at_colon).uppercase(),
                timer = untilTime,
                currentProgress = sprinklerProgress.value
            )
        )
    }    
}
