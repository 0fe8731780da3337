/*
 * Wraps the view model's selector change in a function object, so a toolbar can pass each chosen
 * DateSelectorMode straight to changeSelector.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel

private class ChangeDateSelector(
    private val viewModel: GuardDetailViewModel,
) : (DateSelectorMode) -> Unit {
    override fun invoke(it: DateSelectorMode) {
        viewModel.changeSelector(it)
    }
}

internal fun onToolbarAction(viewModel: GuardDetailViewModel): (DateSelectorMode) -> Unit = ChangeDateSelector(viewModel)
