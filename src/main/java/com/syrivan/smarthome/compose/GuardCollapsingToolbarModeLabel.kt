/*
 * Turns a mode index into the localized label of that DateSelectorMode entry; an out-of-range
 * index throws.
 */
package com.syrivan.smarthome.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrivan.smarthome.model.DateSelectorMode

internal val GuardCollapsingToolbarModeLabel: @Composable (Int) -> String = { index ->
    stringResource(DateSelectorMode.entries[index].nameRes)
}
