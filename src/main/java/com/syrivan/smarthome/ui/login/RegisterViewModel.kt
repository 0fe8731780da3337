/*
 * Sends a registration request and folds every outcome into an Either whose Right is Unit and
 * whose Left is a typed call error. Exceptions thrown by the call become IOError for network
 * failures and UnexpectedError otherwise. Unsuccessful responses are decoded into
 * DefaultErrorResponse with the shared Retrofit converter when possible, and fall back to a plain
 * HttpError when not.
 */
package com.syrivan.smarthome.ui.login

import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.RegisterIOTAttributes
import com.syrivan.smarthome.cloud.models.RegisterUserAttributes
import com.syrivan.smarthome.cloud.models.RegisterUserPayload
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RegisterViewModel @Inject constructor() : ViewModel() {
    suspend fun register(
        userAttributes: RegisterUserAttributes,
        iotAttributes: RegisterIOTAttributes
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        // Read once so its converter can decode error bodies further down.
        val retrofit = ApiHolder.retrofit
        return either {
            val response = try {
                DefaultApi.registerUser(RegisterUserPayload(userAttributes, iotAttributes))
            } catch (e: Throwable) {
                // Fatal throwables, such as coroutine cancellation, are rethrown here instead of
                // being turned into a Left.
                val error = e.nonFatalOrThrow()
                raise(if (error is IOException) IOError(error) else UnexpectedError(error))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // An absent or empty body cannot be decoded, so a 500 with no body yields
                // HttpError(500, message, body). An unknown length of -1 still goes on to
                // decoding.
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val errorResponse = try {
                    val errorConverter = retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    )
                    // A null conversion result throws here, and the catch below reports it as
                    // HttpError.
                    errorConverter.convert(errorBody)!!
                } catch (e: Throwable) {
                    val error = e.nonFatalOrThrow()
                    // I/O failures while reading the body stay IOError, and any other decoding
                    // failure falls back to the untyped HttpError.
                    raise(
                        if (error is IOException) IOError(error)
                        else HttpError(response.code(), response.message(), errorBody)
                    )
                }
                // Reached only when the body decoded, so the caller sees the server's structured
                // error.
                raise(TypedHttpError(response.code(), response.message(), errorResponse))
            }

            // A 204 response carries no body, which is fine for a Unit result
            if (response.body() == null && response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
        }
    }
}
