package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.syrivan.smarthome.viewmodel.SenseDetailViewModel

/**
 * Asks the view model to move to the next week. Each call invokes nextWeek once; no bound is checked here.
 */
internal class NextWeekAction(private val nextWeek: () -> Unit) : () -> Unit {
    constructor(viewModel: GuardDetailViewModel) : this(viewModel::nextWeek)
    constructor(viewModel: SenseDetailViewModel) : this(viewModel::nextWeek)

    override fun invoke() {
        nextWeek()
    }
}

internal fun startBreakClick(viewModel: GuardDetailViewModel) = NextWeekAction(viewModel)
