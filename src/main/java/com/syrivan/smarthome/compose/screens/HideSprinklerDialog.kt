/*
 * Builds a no-argument callback that closes the sprinkler dialog by writing false into the Compose
 * state flag it is given.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

/**
 * Hides sprinkler dialog.
 */
internal class HideSprinklerDialog(
    private val showSprinklerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSprinklerDialog.value = false
    }
}

/**
 * Returns the callback bound to the given flag.
 */
internal fun sprinklerDismiss(showSprinklerDialog: MutableState<Boolean>) = HideSprinklerDialog(showSprinklerDialog)
