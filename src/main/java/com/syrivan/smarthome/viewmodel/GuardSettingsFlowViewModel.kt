/*
 * Gives the guard settings screens the signed-in user id, the stored measurement unit and two
 * appliance requests. getDetails wraps the details fetch in a RetrofitResource. updateAppliance
 * builds an Arrow Either by hand, so a thrown exception, a failed status or a missing body each
 * becomes a TypedCallError on the left, and a success becomes the right value.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.ViewModel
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
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import com.alretia.kaiteki.retrofit.retrofitCall
import java.io.IOException
import javax.inject.Inject
import retrofit2.Retrofit
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GuardSettingsFlowViewModel @Inject constructor(
    private val persistence: Persistence,
    private val authController: AppAuthController,
) : ViewModel() {

    /**
     * Both getters delegate on each access, so they always return the current auth and persistence
     * values rather than a copy taken at construction.
     */
    val userId get() = authController.userId
    val measurementUnit: MeasurementUnit get() = persistence.measurementUnit

    suspend fun getDetails(locationId: Long, roomId: Long, applianceId: String): RetrofitResource<Appliance> = retrofitCall {
        DefaultApi.getApplianceDetails(locationId, roomId = roomId, applianceId = applianceId)
    }

    suspend fun updateAppliance(
        locationId: Long,
        roomId: Long,
        applianceId: String,
        payload: AppliancePayload
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        // The shared Retrofit instance is needed only for its converter, which parses a failed
        // response's error body into DefaultErrorResponse.
        val retrofit: Retrofit = ApiHolder.retrofit
        return either {
            val response = try {
                DefaultApi.updateAppliance(locationId, roomId, applianceId, payload)
            } catch (e: Throwable) {
                // Fatal throwables are rethrown here. Any other throwable becomes a Left, with an
                // IOException kept apart as IOError.
                val error = e.nonFatalOrThrow()
                raise(if (error is IOException) IOError(error) else UnexpectedError(error))
            }
            if (!response.isSuccessful) {
                val body = response.errorBody()
                // With no error body, or one of zero length, there is nothing to parse, so the
                // status code and message become an untyped HttpError.
                if (body == null || body.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), body))
                }
                // Try to parse the error body; fall back to an untyped error if that fails
                val errorResponse = try {
                    // The !! turns a null conversion result into an exception. The catch below
                    // maps that to HttpError, so a 400 whose body is not a valid
                    // DefaultErrorResponse still reports its status.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    ).convert(body)!!
                } catch (e: Throwable) {
                    val error = e.nonFatalOrThrow()
                    raise(
                        if (error is IOException) IOError(error)
                        else HttpError(response.code(), response.message(), body)
                    )
                }
                // This is reached only when parsing succeeded. For example, a 422 with well-formed
                // error JSON yields a TypedHttpError that carries the parsed object.
                raise(TypedHttpError(response.code(), response.message(), errorResponse))
            }
            val result = response.body()
            if (result != null) {
                return@either result
            }
            // A null body is accepted only for 204 No Content. A 200 with no body is reported as
            // an unexpected error.
            if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
            try {
                Unit
            } catch (e: Throwable) {
                e.nonFatalOrThrow()
                raise(
                    UnexpectedError(
                        IllegalStateException(
                            "Response code is ${response.code()} and body is null but <T> is ${Unit::class}. <T> needs to be Unit."
                        )
                    )
                )
            }
        }
    }
}
