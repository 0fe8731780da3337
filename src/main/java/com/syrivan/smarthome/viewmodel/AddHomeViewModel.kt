/*
 * Creates a location through the cloud API and turns every outcome into an Either holding either
 * the new location or a typed call error. Thrown IOExceptions become IOError, and other non-fatal
 * throws become UnexpectedError. A non-empty error body is decoded to DefaultErrorResponse with
 * the shared Retrofit converter, and HttpError is the fallback when decoding is impossible.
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
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class AddHomeViewModel @Inject constructor() : ViewModel() {

    suspend fun addHome(location: Location): Either<TypedCallError<DefaultErrorResponse>, Location> = either {
        // This instance's converter decodes the error body further down.
        val retrofit = ApiHolder.retrofit
        val response = try {
            DefaultApi.createLocation(location)
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, so only non-fatal ones become errors.
            when (val cause = e.nonFatalOrThrow()) {
                is IOException -> raise(IOError(cause))
                else -> raise(UnexpectedError(cause))
            }
        }
        if (response.isSuccessful) {
            // A null body is tolerated only for a 204 response. Any other success code with a null
            // body raises UnexpectedError.
            return@either response.body() ?: if (response.code() == 204) {
                // An empty 204 body is only accepted for Unit-typed calls.
                try {
                    // Unit is not a Location, so this cast throws and a bodiless 204 ends in
                    // UnexpectedError.
                    Unit as Location
                } catch (e: Throwable) {
                    e.nonFatalOrThrow()
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${Location::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            } else {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
        }

        val responseErrorBody = response.errorBody()
        // A missing or empty body skips decoding. For example, a 500 with no body yields
        // HttpError(500, message, null).
        if (responseErrorBody == null || responseErrorBody.contentLength() == 0L) {
            return@either raise(HttpError(response.code(), response.message(), responseErrorBody))
        }
        val error = try {
            // If the converter returns null, the !! throws and the catch below maps it to
            // HttpError.
            retrofit
                .responseBodyConverter<DefaultErrorResponse>(
                    DefaultErrorResponse::class.java,
                    emptyArray(),
                )
                .convert(responseErrorBody)!!
        } catch (e: Throwable) {
            when (val cause = e.nonFatalOrThrow()) {
                is IOException -> raise(IOError(cause))
                else -> raise(HttpError(response.code(), response.message(), responseErrorBody))
            }
        }
        // This is reached only for non-2xx responses whose error body decoded successfully.
        raise(TypedHttpError(response.code(), response.message(), error))
    }
}
