/*
 * Builds a no-argument callback that opens the sprinkler dialog by writing true into the shared
 * Compose state it holds.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class OpenSprinklerDialog(
    private val showSprinklerDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSprinklerDialog.value = true
    }
}

internal fun sprinklerOpen(showSprinklerDialog: MutableState<Boolean>): () -> Unit = OpenSprinklerDialog(showSprinklerDialog)
