package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.viewmodel.GuardDetailViewModel

/**
 * Each call invokes nextWeek once; no bound is checked here.
 */
internal class NextWeekAction(private val viewModel: GuardDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.nextWeek()
    }
}
