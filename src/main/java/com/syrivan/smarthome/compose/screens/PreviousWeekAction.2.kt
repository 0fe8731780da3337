package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Asks the view model to move to the previous week.
 */
class PreviousWeekAction(private val viewModel: SenseDetailViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.previousWeek()
    }
}
