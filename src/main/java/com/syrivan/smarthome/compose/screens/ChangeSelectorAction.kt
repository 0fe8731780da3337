/*
 * Wraps a SenseDetailViewModel as a one-argument function that passes each chosen DateSelectorMode
 * to changeSelector, so it can serve as a selection callback.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.model.DateSelectorMode
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ChangeSelectorAction(private val viewModel: SenseDetailViewModel) : Lambda<Unit>(1),
    Function1<DateSelectorMode, Unit> {
    override fun invoke(p1: DateSelectorMode) {
        viewModel.changeSelector(p1)
    }
}
