/*
 * Suspends on the view model's sprinkler mode reset for the given payload and returns that call's
 * result.
 */
package com.syrivan.smarthome.compose.screens

import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel

private suspend fun resetSprinklerCoroutine(
    viewModel: GuardDetailViewModel,
    appliancePayload: AppliancePayload,
) = viewModel.resetSprinklerMode(appliancePayload)
