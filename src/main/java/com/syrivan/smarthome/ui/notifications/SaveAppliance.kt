/*
 * Extension on the detail fragment that sends updated thresholds through its view model and shows
 * the outcome to the user.
 */
package com.syrivan.smarthome.ui.notifications

import arrow.core.Either
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.utils.handleError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.snackBar

suspend fun FragNotificationsDetail.saveAppliance(updatedAppliance: AppliancePayload): Either<TypedCallError<DefaultErrorResponse>, Unit> =
    viewModel.updateThresholds(updatedAppliance).apply {
        onRight {
            snackBar(R.string.edit_device_succeed)
        }.onLeft {
            handleError(it)
        }
    }
