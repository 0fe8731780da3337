package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel

/**
 * Asks the view model to move to the previous week. Each call invokes previousWeek once; no bound is checked here.
 */
internal class PreviousWeekAction(private val previousWeek: () -> Unit) : () -> Unit {
    constructor(viewModel: GuardDetailViewModel) : this(viewModel::previousWeek)
    constructor(viewModel: SenseDetailViewModel) : this(viewModel::previousWeek)

    override fun invoke() {
        previousWeek()
    }
}

internal fun stopBreakClick(viewModel: GuardDetailViewModel) = PreviousWeekAction(viewModel)
