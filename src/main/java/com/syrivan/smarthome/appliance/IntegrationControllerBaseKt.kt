/*
 * Runs an ApplianceApi request inside an Arrow either block and turns every outcome into either
 * the body or a TypedCallError. A thrown exception becomes IOError or UnexpectedError. A
 * successful response yields its body, and a failed one is sorted by its error body: an empty body
 * gives HttpError and a decodable body gives TypedHttpError. Every Left is logged at debug level
 * before it is returned.
 */
@file:JvmName("IntegrationControllerBaseKt")

package com.syrivan.smarthome.appliance

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import com.syrivan.smarthome.appliance.api.ApplianceApi
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import logcat.LogPriority
import logcat.logcat
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

internal suspend inline fun <reified T> Retrofit.apiCall(block: suspend ApplianceApi.Companion.() -> Response<out T>): Either<TypedCallError<out Any>, T> {
    // Error bodies are decoded with ApiHolder.retrofit's converters.
    val retrofit = ApiHolder.retrofit
    return either<TypedCallError<Any>, T> {
        val response =
            catch({ ApplianceApi.block() }) { error ->
                raise(
                    when (error) {
                        is IOException -> IOError(error)
                        else -> UnexpectedError(error)
                    }
                )
            }

        // A 2xx response with a body returns that body; a null body is accepted only for 204.
        return@either if (response.isSuccessful) response.body()
            ?: if (response.code() == 204) catch({ Unit as T }) {
                raise(
                    UnexpectedError(
                        IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${T::class}. <T> needs to be Unit.")
                    )
                )
            } else raise(
                UnexpectedError(
                    IllegalStateException("Response code is ${response.code()} but body is null.")
                )
            )
        else {
            // An absent or zero-length error body gives a plain HttpError without parsing; an
            // unknown length (-1) still goes on to parsing.
            val error = response.errorBody()
            //If error body doesn't have any data, return now
            if (error == null || error.contentLength() == 0L) raise(
                HttpError(
                    response.code(),
                    response.message(),
                    error
                )
            )

            // Parse error body
            val typed = catch({
                // Decodes with the first converter that accepts Any. An IOException while reading
                // gives IOError, and any other failure, including a null result hitting !!, falls
                // back to HttpError.
                retrofit.responseBodyConverter<Any>(
                    Any::class.java,
                    arrayOf()
                )
                    .convert(error)!!
            }) { throwable ->
                when (throwable) {
                    is IOException -> raise(IOError(throwable))
                    else -> raise(HttpError(response.code(), response.message(), error))
                }
            }

            // An error body that decodes is reported as TypedHttpError carrying the decoded value.
            raise(
                TypedHttpError(
                    response.code(),
                    response.message(), typed
                )
            )
        }

    }.onLeft { e -> logcat("applianceApiCall", LogPriority.DEBUG) { e.toString() } }
}
