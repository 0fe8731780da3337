/*
 * Backs a screen that updates one appliance and loads appliance details, taking the update's
 * target IDs from saved-state arguments and the user id from the auth controller.
 * resetGuardAverage turns the update call's non-fatal failures into the left side of an Either,
 * using a distinct error type for transport failures, HTTP errors with or without a parsable body,
 * and a missing success body.
 */
package com.syrivan.smarthome.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.raise.either
import arrow.core.nonFatalOrThrow
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.controller.AppAuthController
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import com.alretia.kaiteki.retrofit.retrofitCall
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GuardSettingsResetViewModel @Inject constructor(
    handle: SavedStateHandle,
    val authController: AppAuthController
) : ViewModel() {
    /**
     * These IDs address the update in resetGuardAverage. getDetails ignores them and uses its own
     * parameters.
     */
    private val args = FragGuardSettingsResetArgs.fromSavedStateHandle(handle)
    val userId: String?
        get() = authController.userId

    /**
     * Fatal throwables are rethrown by nonFatalOrThrow and never become an error value. An
     * IOException maps to IOError, and any other exception maps to UnexpectedError.
     */
    suspend fun resetGuardAverage(payload: AppliancePayload): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        // Read once here so that the error body can be parsed with the same converters the API
        // uses.
        val retrofit = ApiHolder.retrofit
        return either {
            val response = try {
                DefaultApi.updateAppliance(args.locationId, args.roomId, args.applianceId, payload)
            } catch (e: Throwable) {
                val cause = e.nonFatalOrThrow()
                raise(if (cause is IOException) IOError(cause) else UnexpectedError(cause))
            }
            if (!response.isSuccessful) {
                val body = response.errorBody()
                // A missing or zero-length error body is not parsed and gives an untyped
                // HttpError.
                if (body == null || body.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), body))
                }
                // Try to parse the error body into the typed error model
                val error = try {
                    // If the converter returns null, the !! throws a non-IO exception. That
                    // failure falls through to HttpError, just like a body that cannot be parsed.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray<Annotation>()
                    ).convert(body)!!
                } catch (e: Throwable) {
                    val cause = e.nonFatalOrThrow()
                    raise(
                        if (cause is IOException) IOError(cause)
                        else HttpError(response.code(), response.message(), body)
                    )
                }
                // Reached only when the error body parsed, so the caller gets the typed
                // DefaultErrorResponse.
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            // An empty body is only accepted for 204 No Content
            response.body() ?: if (response.code() == 204) {
                Unit
            } else {
                // For example, a 204 with a null body yields Right(Unit), while a 200 with a null
                // body ends here.
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
        }
    }

    /**
     * Takes its IDs as parameters rather than from the saved-state arguments.
     */
    suspend fun getDetails(
        locationId: Long,
        roomId: Long,
        applianceId: String
    ): RetrofitResource<Appliance> = retrofitCall {
        DefaultApi.getApplianceDetails(locationId, roomId, applianceId)
    }
}
