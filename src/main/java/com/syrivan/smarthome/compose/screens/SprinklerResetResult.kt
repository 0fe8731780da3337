/*
 * Handles the outcome of a sprinkler reset. A failure shows an error snackbar whose message is
 * built from the typed call error and the context. Success asks the overview view model to
 * refresh.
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

private suspend fun sprinklerResetResult(
    snackbarHostState: SnackbarHostState,
    context: Context,
    overviewViewModel: OverviewViewModel,
    maybeSuccess: Either<TypedCallError<DefaultErrorResponse>, Unit>,
) {
    // Exactly one branch runs, and this path never shows a success snackbar.
    maybeSuccess.fold(
        { error ->
            snackbarHostState.showErrorSnackbar(
                message = error.getErrorMessage(context)
            )
        },
        {
            overviewViewModel.refresh()
        }
    )
}
