/*
 * Function object that sets the given flag to true when invoked, showing the consumption dialog.
 */
package com.syrivan.smarthome.compose.screens

import androidx.compose.runtime.MutableState

private class ShowConsumptionDialogAction(
    private val showConsumptionDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showConsumptionDialog.value = true
    }
}
