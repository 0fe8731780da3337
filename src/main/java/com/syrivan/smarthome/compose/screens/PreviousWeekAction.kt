package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.viewmodel.GuardDetailViewModel

/**
 * Each call invokes previousWeek once; no bound is checked here.
 */
internal class PreviousWeekAction(private val viewModel: GuardDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.previousWeek()
    }
}
