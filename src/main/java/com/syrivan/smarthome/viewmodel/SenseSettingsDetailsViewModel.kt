/*
 * Loads and updates one appliance's settings, taking the location, room and appliance ids from the
 * navigation arguments in saved state. detailFlow and getDetails both fetch the appliance, while
 * updateThresholds sends an AppliancePayload. Both suspend methods turn a Retrofit Response into
 * an Either with the same steps. Transport exceptions become IOError or UnexpectedError, and a
 * successful body is returned. A non-success error body is decoded into DefaultErrorResponse with
 * the shared Retrofit converter, or reported as an untyped HttpError when it is missing or cannot
 * be decoded.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.ui.overview.FragSenseSettingsDetailsArgs
import com.alretia.kaiteki.flow.UpdatableFlow
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitFlow
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class SenseSettingsDetailsViewModel @Inject constructor(
    appAuthController: AppAuthController,
    handle: SavedStateHandle,
    val persistence: Persistence
) : ViewModel() {

    val userId = appAuthController.userId

    /**
     * Parsed once at construction, so every request from this instance targets the same three ids.
     */
    private val args = FragSenseSettingsDetailsArgs.fromSavedStateHandle(handle)

    /**
     * A getter rather than a stored value, so each read sees the current persisted unit.
     */
    val measurementUnit: MeasurementUnit get() = persistence.measurementUnit

    /**
     * Runs in viewModelScope, so collection work is cancelled when the ViewModel is cleared.
     */
    val detailFlow: UpdatableFlow<RetrofitResource<Appliance>> = retrofitFlow(viewModelScope) {
        DefaultApi.getApplianceDetails(
            args.locationId,
            args.roomId,
            args.applianceId
        )
    }

    suspend fun getDetails(): Either<TypedCallError<DefaultErrorResponse>, Appliance> {
        // Read before the request so the same Retrofit instance decodes any error body.
        val retrofit = ApiHolder.retrofit
        return either {
            // An IOException such as a timeout becomes IOError and any other exception becomes
            // UnexpectedError; bind ends the block early on either one.
            val response = Either.catch { DefaultApi.getApplianceDetails(args.locationId, args.roomId, args.applianceId) }
                .mapLeft { if (it is IOException) IOError(it) else UnexpectedError(it) }.bind()
            if (response.isSuccessful) {
                val body = response.body()
                when {
                    body != null -> body
                    // A success code with no body is an error unless the code is 204; for example,
                    // a 200 with an empty body gives UnexpectedError.
                    response.code() != 204 -> raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                    // an empty 204 body is only valid when the expected type is Unit
                    else -> try {
                        // Unit is never an Appliance, so this cast throws and a 204 always ends in
                        // the raise in the catch.
                        @Suppress("CAST_NEVER_SUCCEEDS")
                        (Unit as Appliance)
                    } catch (e: Throwable) {
                        // Rethrows fatal throwables such as cancellation, so only ordinary
                        // failures become UnexpectedError.
                        e.nonFatalOrThrow()
                        raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${Appliance::class}. <T> needs to be Unit.")))
                    }
                }
            } else {
                val errorBody = response.errorBody()
                // A missing or zero-length body skips decoding; an unknown length of -1 still goes
                // on to decoding.
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val error = try {
                    // The !! turns a null conversion into an exception, which the catch reports as
                    // HttpError.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, emptyArray())
                        .convert(errorBody)!!
                } catch (e: Throwable) {
                    val cause = e.nonFatalOrThrow()
                    // A read failure becomes IOError, and a parse failure becomes HttpError that
                    // keeps the raw body.
                    raise(if (cause is IOException) IOError(cause) else HttpError(response.code(), response.message(), errorBody))
                }
                // For example, a 404 with a decodable JSON body becomes TypedHttpError(404,
                // message, decoded error).
                raise(TypedHttpError(response.code(), response.message(), error))
            }
        }
    }

    suspend fun updateThresholds(payload: AppliancePayload): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        return either {
            val response =
                Either.catch { DefaultApi.updateAppliance(args.locationId, args.roomId, args.applianceId, payload) }
                    .mapLeft { if (it is IOException) IOError(it) else UnexpectedError(it) }.bind()
            if (response.isSuccessful) {
                val body = response.body()
                when {
                    // The block's result is Unit, so a returned body is only checked for presence.
                    body != null -> body
                    // Here a 204 with no body succeeds as Unit, unlike in getDetails.
                    response.code() != 204 -> raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                    else -> Unit
                }
            } else {
                val errorBody = response.errorBody()
                // Same error-body handling as getDetails, from the empty-body check through to
                // TypedHttpError.
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val error = try {
                    retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, emptyArray())
                        .convert(errorBody)!!
                } catch (e: Throwable) {
                    val cause = e.nonFatalOrThrow()
                    raise(if (cause is IOException) IOError(cause) else HttpError(response.code(), response.message(), errorBody))
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
        }
    }
}
