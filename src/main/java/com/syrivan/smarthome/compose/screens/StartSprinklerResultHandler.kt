/*
 * Turns the Either from a sprinkler start into feedback for the user. A Left error is resolved to
 * text with the context and shown as an error snackbar. A Right result shows the stored success
 * message and then refreshes the overview view model.
 */
package com.syrivan.smarthome.compose.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import arrow.core.Either
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.model.showErrorSnackbar
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.viewmodel.OverviewViewModel
import com.alretia.kaiteki.retrofit.arrow.TypedCallError

/**
 * Handles sprinkler start command result.
 */
internal class StartSprinklerResultHandler(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val successMessage: String,
    private val overviewViewModel: OverviewViewModel,
) {
    suspend operator fun invoke(
        result: Either<TypedCallError<DefaultErrorResponse>, Unit>,
    ) {
        when (result) {
            is Either.Left -> snackbarHostState.showErrorSnackbar(result.value.getErrorMessage(context))
            is Either.Right -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so the
                // refresh below runs only after that.
                snackbarHostState.showSnackbar(successMessage)
                overviewViewModel.refresh()
            }
        }
    }
}
