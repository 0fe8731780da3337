/*
 * Turns network failures into a user-visible alert dialog with a single OK button. Callers pass
 * either a typed call error or a RetrofitResource. The resource form is first converted into a
 * typed error, and Fragment overloads forward to their Context versions. Message text comes from
 * getErrorMessage, which picks a localized string for each error kind.
 */
package com.syrivan.smarthome.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError

fun Context.handleError(
    networkError: TypedCallError<DefaultErrorResponse>
) {
    val message = networkError.getErrorMessage(this)
    showMaterialAlertDialog {
        setMessage(message)
        setPositiveButton(android.R.string.ok, null)
    }
}

fun Fragment.handleError(
    networkError: TypedCallError<DefaultErrorResponse>
) {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    val context = requireContext()
    context.handleError(networkError)
}

/**
 * Builds the message per error kind. HTTP errors show the status code. IO and unexpected errors
 * show the cause's localized message, falling back to its plain message, or an empty string if
 * both are null. A typed HTTP error prefers the server's body message and uses the generic HTTP
 * text only when that is null.
 */
fun TypedCallError<DefaultErrorResponse>.getErrorMessage(context: Context): String {
    val message = when (val networkError = this) {
        is HttpError -> context.getString(R.string.network_error_http, networkError.code)
        is IOError -> context.getString(R.string.network_error_io, networkError.cause.let { it.localizedMessage ?: it.message }.orEmpty())
        is UnexpectedError -> context.getString(R.string.network_error_unexpected, networkError.cause.let { it.localizedMessage ?: it.message }.orEmpty())
        is TypedHttpError -> networkError.body.message ?: context.getString(R.string.network_error_http, networkError.code)
    }
    return message
}

/**
 * Only failures produce a dialog. Running and Success return early without showing anything.
 */
fun Context.handleError(resource: RetrofitResource<*>) {
    // A thrown error becomes an UnexpectedError around its throwable. A non-success response
    // becomes an HttpError with its code, an empty message and the raw error body, so the dialog
    // shows the status code.
    val e: TypedCallError<DefaultErrorResponse> = when (resource) {
        is RetrofitResource.Error -> UnexpectedError(resource.throwable)
        is RetrofitResource.NoSuccess -> resource.run { HttpError(code, "", errorBody) }
        is RetrofitResource.Running -> return
        is RetrofitResource.Success -> return
    }
    handleError(e)
}

fun Fragment.handleError(resource: RetrofitResource<*>) {
    val context = requireContext()
    context.handleError(resource)
}
