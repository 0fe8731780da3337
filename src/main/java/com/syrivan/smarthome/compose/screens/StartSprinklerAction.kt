/*
 * Binds the view model's sprinkler start call to one fixed payload, so it can be run later as a
 * suspend function that returns the typed Either result.
 */
package com.syrivan.smarthome.compose.screens

import arrow.core.Either
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the sprinkler.
 */
internal class StartSprinklerAction(
    private val viewModel: GuardDetailViewModel,
    private val payload: AppliancePayload,
) {
    /**
     * Left carries the typed call error with its DefaultErrorResponse body, and Right carries Unit
     * on success.
     */
    suspend operator fun invoke(scope: CoroutineScope): Either<TypedCallError<DefaultErrorResponse>, Unit> =
        viewModel.startSprinkler(payload)
}
