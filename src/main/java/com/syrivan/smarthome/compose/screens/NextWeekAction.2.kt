package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.viewmodel.SenseDetailViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Asks the view model to move to the next week.
 */
class NextWeekAction(private val viewModel: SenseDetailViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.nextWeek()
    }
}
