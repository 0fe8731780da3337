/*
 * Wraps the view model's stopSnooze call as a suspending function object that takes a
 * CoroutineScope and returns its Either unchanged: a typed call error on the left, Unit on
 * success.
 */
package com.syrivan.smarthome.compose.screens

import arrow.core.Either
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.viewmodel.GuardDetailViewModel
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import kotlinx.coroutines.CoroutineScope

internal class StopSnoozeRequest(
    private val viewModel: GuardDetailViewModel,
) : suspend (CoroutineScope) -> Either<TypedCallError<DefaultErrorResponse>, Unit> {
    override suspend fun invoke(scope: CoroutineScope): Either<TypedCallError<DefaultErrorResponse>, Unit> =
        viewModel.stopSnooze()
}
