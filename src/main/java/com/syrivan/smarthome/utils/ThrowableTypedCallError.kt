/*
 * Wraps a typed call error in a throwable so it can be thrown, keeping the original as delegate.
 * The message depends on the variant: the typed error's own message from getErrorMessage, "HTTP"
 * plus the code (for example "HTTP 404"), or the underlying exception's message. Only IO and
 * unexpected errors carry a cause.
 */
package com.syrivan.smarthome.utils

import android.content.Context
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError

class ThrowableTypedCallError(context: Context, val delegate: TypedCallError<DefaultErrorResponse>) :
    Throwable(message = delegate.getMessage(context), cause = delegate.getCause())

private fun TypedCallError<DefaultErrorResponse>.getMessage(context: Context) = when (this) {
    is TypedHttpError -> getErrorMessage(context)
    is HttpError -> "HTTP $code"
    is IOError -> cause.message
    is UnexpectedError -> cause.message
}

private fun TypedCallError<DefaultErrorResponse>.getCause() = when (this) {
    is TypedHttpError -> null
    is HttpError -> null
    is IOError -> cause
    is UnexpectedError -> cause
}
