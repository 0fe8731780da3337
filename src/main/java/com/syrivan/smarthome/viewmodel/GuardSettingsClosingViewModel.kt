/*
 * Hilt view model for the guard's closing settings: it reads the user id and measurement unit from
 * injected controllers and talks to the location API. Locations are fetched through retrofitCall
 * into a RetrofitResource. Updating a location runs inside an Arrow either block, so each raise or
 * failed bind ends the call with a TypedCallError. The error body is parsed with the Retrofit
 * converter when present.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Location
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
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GuardSettingsClosingViewModel @Inject constructor(
    private val persistence: Persistence,
    private val authController: AppAuthController
) : ViewModel() {

    /**
     * Read from the auth controller on each access, not cached.
     */
    val userId: String?
        get() = authController.userId

    /**
     * Read from persistence on each access, so a changed unit applies to the next mapping.
     */
    val measurementUnit: MeasurementUnit
        get() = persistence.measurementUnit

    suspend fun getLocations(): RetrofitResource<List<Location>> {
        return retrofitCall {
            DefaultApi.getLocations()
        }
    }

    /**
     * Success yields the updated Location; transport failures, HTTP errors and empty bodies come
     * back as the Left side instead of being thrown.
     */
    suspend fun updateAutomaticShutdown(
        locationId: Long,
        payload: Location
    ): Either<TypedCallError<DefaultErrorResponse>, Location> = either {
        // Fetched up front so the error-body converter below can be built from it.
        val retrofit = ApiHolder.retrofit

        // IOException becomes IOError, any other caught throwable becomes UnexpectedError, and
        // bind() ends the block there.
        val result = Either.catch {
            val call = DefaultApi.updateLocation(
                locationId,
                payload
            )
            call
        }.mapLeft {
            when (it) {
                is IOException -> IOError(it)
                else -> UnexpectedError(it)
            }
        }.bind()

        if (!result.isSuccessful) {
            result.errorBody().let {
                // A missing or zero-length error body gives an untyped HttpError; an unknown
                // length (-1) still goes on to parsing.
                if (it == null || it.contentLength() == 0L) {
                    raise(HttpError(result.code(), result.message(), it))
                } else {
                    // A null conversion trips !! and, like any non-IO failure while parsing,
                    // becomes HttpError with the raw body; an IOException while reading becomes
                    // IOError.
                    val errBody = Either.catch {
                        retrofit.responseBodyConverter<DefaultErrorResponse>(
                            DefaultErrorResponse::class.java,
                            arrayOfNulls(0)
                        ).convert(it)!!
                    }.mapLeft { error ->
                        when (error) {
                            is IOException -> IOError(error)
                            else -> HttpError(result.code(), result.message(), it)
                        }
                    }.bind()
                    // A parsed error body is raised as TypedHttpError so callers can read the
                    // server's error fields.
                    raise(
                        TypedHttpError(
                            result.code(),
                            result.message(),
                            errBody
                        )
                    )
                }
            }
        }

        // A non-null body ends the block as the success value.
        result.body()?.let { return@either it }

        if (result.code() == 204) {
            val unit = Unit
            // An empty 204 body is only valid when the expected type is Unit
            try {
                @Suppress("CAST_NEVER_SUCCEEDS") return@either unit as Location
            } catch (e: Throwable) {
                e.nonFatalOrThrow()
            }
        } else {
            // Any non-204 code with a null body is raised as UnexpectedError.
            return@either raise(
                UnexpectedError(
                    IllegalStateException("Response code is ${result.code()} but body is null.")
                )
            )
        }
        // Reached when the 204 branch's cast throws a non-fatal error, which ends the call with
        // UnexpectedError naming Location.
        return@either raise(
            UnexpectedError(
                IllegalStateException("Response code is ${result.code()} and body is null but <T> is ${Location::class}. <T> needs to be Unit.")
            )
        )
    }
}
