/*
 * Turns Retrofit and OkHttp calls into Arrow Either results, so callers get failures back as
 * values instead of exceptions. Each helper runs a suspend block and maps a thrown IOException to
 * IOError and anything else to UnexpectedError. It then checks the HTTP status. For Retrofit
 * calls, a failed response with a non-empty error body is parsed with the matching ApiHolder's
 * converter into a TypedHttpError, and otherwise an untyped HttpError keeps the raw body. apiFlow
 * wraps apiCall in a cold flow that reports loading state around its single emission.
 */
package com.syrivan.smarthome.network

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cms.models.DefaultError
import com.alretia.kaiteki.retrofit.arrow.CallError
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.Response

suspend inline fun <reified T> apiCall(
    block: suspend () -> Response<T>
): Either<TypedCallError<DefaultErrorResponse>, T> = either {
    // Used only to convert error bodies, so the error model is decoded with the same converter
    // setup as the API's normal responses.
    val retrofit = ApiHolder.retrofit

    val response = catch({ block() }) { throwable ->
        raise(
            when (throwable) {
                is java.io.IOException -> IOError(throwable)
                else -> UnexpectedError(throwable)
            }
        )
    }

    if (!response.isSuccessful) {
        val errorBody = response.errorBody()
        // A body with no bytes cannot be parsed. An unknown length (OkHttp reports -1) still goes
        // on to the parsing branch.
        if (errorBody == null || errorBody.contentLength() == 0L) {
            raise(HttpError(response.code(), response.message(), errorBody))
        } else {
            // An IOException while reading the body becomes IOError. Any other failure, including
            // a null result caught by !!, falls back to an untyped HttpError with the raw body.
            val errorResponse = catch(
                {
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java, arrayOf()
                    ).convert(errorBody)!!
                }
            ) { throwable ->
                raise(
                    when (throwable) {
                        is java.io.IOException -> IOError(throwable)
                        else -> HttpError(response.code(), response.message(), errorBody)
                    }
                )
            }
            raise(TypedHttpError(response.code(), response.message(), errorResponse))
        }
    } else {
        // A null body is accepted only with status 204. For example, a 200 with no body raises
        // UnexpectedError.
        response.body() ?: run {
            if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
            // An empty 204 response is only valid when T is Unit
            catch({ Unit as T }) {
                // Because T is reified, the cast is checked at runtime. A 204 with T = String
                // throws ClassCastException and ends up here.
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${T::class}. <T> needs to be Unit.")))
            }
        }
    }
}

/**
 * loading(true) fires when collection starts and loading(false) on completion, including
 * cancellation. Call errors arrive as emitted Left values, not as flow exceptions.
 */
inline fun <reified T> apiFlow(
    crossinline loading: (Boolean) -> Unit = {},
    crossinline block: suspend DefaultApi.Companion.() -> Response<T>
) = flow {
    // The block runs with the DefaultApi companion as receiver, so callers write endpoint calls
    // directly.
    emit(apiCall { DefaultApi.block() })
}.onStart { loading(true) }
    .onCompletion { loading(false) }

/**
 * Plain OkHttp variant with no error-body parsing. On success the caller gets the open response,
 * whose body it must close.
 */
suspend inline fun okCall(
    block: suspend () -> okhttp3.Response
): Either<CallError, okhttp3.Response> = either {
    val response = catch(
        { block() },
        catch = { throwable ->
            raise(
                when (throwable) {
                    is java.io.IOException -> IOError(throwable)
                    else -> UnexpectedError(throwable)
                }
            )
        }
    )

    if (!response.isSuccessful) {
        raise(
            HttpError(response.code, response.message, response.body)
        )
    }

    response
}

/**
 * Same flow as apiCall, but it uses the CMS ApiHolder's Retrofit instance and DefaultError as the
 * error model.
 */
suspend inline fun <reified T> cmsApiCall(
    block: suspend com.syrivan.smarthome.cms.api.DefaultApi.Companion.() -> Response<T>
): Either<TypedCallError<DefaultError>, T> = either {
    val retrofit = com.syrivan.smarthome.cms.ApiHolder.retrofit

    val response = catch(
        { com.syrivan.smarthome.cms.api.DefaultApi.block() }
    ) { throwable ->
        raise(
            when (throwable) {
                is java.io.IOException -> IOError(throwable)
                else -> UnexpectedError(throwable)
            }
        )
    }

    if (!response.isSuccessful) {
        val errorBody = response.errorBody()
        if (errorBody == null || errorBody.contentLength() == 0L) {
            raise(HttpError(response.code(), response.message(), errorBody))
        } else {
            val errorResponse = catch(
                {
                    retrofit.responseBodyConverter<DefaultError>(
                        DefaultError::class.java, arrayOf()
                    ).convert(errorBody)!!
                }
            ) { throwable ->
                raise(
                    when (throwable) {
                        is java.io.IOException -> IOError(throwable)
                        else -> HttpError(response.code(), response.message(), errorBody)
                    }
                )
            }
            raise(TypedHttpError(response.code(), response.message(), errorResponse))
        }
    } else {
        // Same rule as above: an empty body is accepted only with status 204, and then only when T
        // is Unit.
        response.body() ?: run {
            if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
            // An empty 204 response is only valid when T is Unit
            catch({ Unit as T }) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${T::class}. <T> needs to be Unit.")))
            }
        }
    }
}
