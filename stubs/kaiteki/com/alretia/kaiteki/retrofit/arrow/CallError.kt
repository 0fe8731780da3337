// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: the error model of
// a Retrofit call and apiCall, written from the app's callers.
package com.alretia.kaiteki.retrofit.arrow

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

sealed interface TypedCallError<out E>

sealed interface CallError : TypedCallError<Nothing>

data class HttpError(val code: Int, val message: String, val errorBody: ResponseBody?) : CallError

data class IOError(val cause: IOException) : CallError

data class UnexpectedError(val cause: Throwable) : CallError

data class TypedHttpError<E>(val code: Int, val message: String, val body: E) : TypedCallError<E>

/** Carries a call error where a Throwable is needed, such as a paging LoadResult.Error. */
class ThrowableCallError(val delegate: TypedCallError<*>) : Throwable(delegate.toString())

/**
 * Runs the call: a 2xx gives its body (an empty 204 only when T is Unit), a non-2xx gives
 * TypedHttpError when this Retrofit's converters read the error body as E and HttpError otherwise;
 * an IOException gives IOError and any other non-fatal throwable UnexpectedError.
 */
suspend inline fun <reified T, reified E> Retrofit.apiCall(
    block: suspend () -> Response<T>
): Either<TypedCallError<E>, T> {
    val response = try {
        block()
    } catch (e: Throwable) {
        val error = e.nonFatalOrThrow()
        return Either.Left(if (error is IOException) IOError(error) else UnexpectedError(error))
    }
    if (response.isSuccessful) {
        val body = response.body()
        return when {
            body != null -> Either.Right(body)
            response.code() == 204 && T::class == Unit::class -> Either.Right(Unit as T)
            else -> Either.Left(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }
    }
    val errorBody = response.errorBody()
    val httpError = HttpError(response.code(), response.message(), errorBody)
    if (errorBody == null || errorBody.contentLength() == 0L) return Either.Left(httpError)
    val typed = try {
        responseBodyConverter<E>(E::class.java, arrayOf()).convert(errorBody)
    } catch (e: Throwable) {
        val error = e.nonFatalOrThrow()
        return Either.Left(if (error is IOException) IOError(error) else httpError)
    }
    return Either.Left(if (typed == null) httpError else TypedHttpError(response.code(), response.message(), typed))
}
