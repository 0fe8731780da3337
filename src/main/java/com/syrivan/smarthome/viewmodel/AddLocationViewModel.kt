/*
 * Loads, updates and creates a location through the cloud API, turning each outcome into an Either
 * of TypedCallError or Location. All three suspend methods run the same pipeline. Exceptions from
 * the call become IOError or UnexpectedError. A failed HTTP status becomes HttpError, or
 * TypedHttpError when its error body parses as DefaultErrorResponse. A non-null body becomes
 * Right. Only updateLocation and addLocation, after a Right result, ask GlobalEventsController to
 * refresh locations and then the dashboard.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.ui.settings.FragAddHomeArgs
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class AddLocationViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val eventsController: GlobalEventsController
) : ViewModel() {
    /**
     * Parsed once when the view model is built; getLocation reads editingId from it on every call.
     */
    private val args = FragAddHomeArgs.fromSavedStateHandle(handle)

    /**
     * Reads and writes go through handle.field under KEY_COUNTRY, so the Locale is held in the
     * SavedStateHandle rather than in a field of this class.
     */
    var selectedCountry by handle.field<Locale>(KEY_COUNTRY)

    /**
     * Fetches the location whose id comes from the arguments; no refresh events follow because
     * nothing is changed.
     */
    suspend fun getLocation(): Either<TypedCallError<DefaultErrorResponse>, Location> = either {
        // The Retrofit instance is used only to look up the converter for a non-empty error body.
        val api = ApiHolder.retrofit
        val response = try {
            DefaultApi.getLocationById(args.editingId)
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, coroutine cancellation among them, so
            // only non-fatal ones are mapped: an IOException becomes IOError, anything else
            // UnexpectedError.
            val cause = e.nonFatalOrThrow()
            raise(if (cause is IOException) IOError(cause) else UnexpectedError(cause))
        }
        if (!response.isSuccessful) {
            val error = response.errorBody()
            // OkHttp reports -1 when the length is unknown, so a streamed error body of length -1
            // still goes to the converter; only a null body or one of exactly 0 bytes ends as an
            // untyped HttpError.
            if (error == null || error.contentLength() == 0L) {
                raise(
                    HttpError(
                        code = response.code(),
                        message = response.message(),
                        errorBody = error
                    )
                )
            } else {
                val formattedError = try {
                    // The converter is found by type alone, with no annotations, among the
                    // converter factories registered on the Retrofit instance.
                    val converter = api.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    )
                    // If convert returns null, the !! throws NullPointerException, which is not an
                    // IOException and so ends as HttpError, the same as a body that fails to
                    // parse.
                    converter.convert(error)!!
                } catch (e: Throwable) {
                    val cause = e.nonFatalOrThrow()
                    raise(
                        if (cause is IOException) {
                            IOError(cause)
                        } else {
                            HttpError(
                                code = response.code(),
                                message = response.message(),
                                errorBody = error
                            )
                        }
                    )
                }

                // Reached only when the error body parsed, so the caller gets the server's
                // DefaultErrorResponse together with the status code and message.
                raise(
                    TypedHttpError(
                        code = response.code(),
                        message = response.message(),
                        body = formattedError
                    )
                )
            }
        }

        // For example, a 200 with a body gives Right(body), a 200 with no body gives
        // UnexpectedError, and a 204 with no body goes on to the cast below.
        val success = response.body()
        if (success != null) {
            return@either success
        } else if (response.code() != 204) {
            raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }
        // An empty 204 body is only accepted when the expected result type is Unit
        try {
            // A ClassCastException from this cast is caught and raised as UnexpectedError naming
            // the expected type.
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
    }

    /**
     * Sends location for editingId, which the caller passes in directly, so it does not depend on
     * the screen arguments. The either block runs first and its result is then handed to also.
     */
    suspend fun updateLocation(editingId: Long, location: Location): Either<TypedCallError<DefaultErrorResponse>, Location> = either<TypedCallError<DefaultErrorResponse>, Location> {
        val api = ApiHolder.retrofit
        val response = try {
            // Failures of the call are mapped exactly as in getLocation: IOException to IOError,
            // other non-fatal throwables to UnexpectedError.
            DefaultApi.updateLocation(editingId, location)
        } catch (e: Throwable) {
            val cause = e.nonFatalOrThrow()
            raise(if (cause is IOException) IOError(cause) else UnexpectedError(cause))
        }
        if (!response.isSuccessful) {
            val error = response.errorBody()
            // Same rule as in getLocation: a null or zero-length error body gives HttpError, and
            // any other length, unknown included, is passed to the converter.
            if (error == null || error.contentLength() == 0L) {
                raise(
                    HttpError(
                        code = response.code(),
                        message = response.message(),
                        errorBody = error
                    )
                )
            } else {
                val formattedError = try {
                    val converter = api.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    )
                    // A null conversion result throws here and is raised as HttpError through the
                    // catch below.
                    converter.convert(error)!!
                } catch (e: Throwable) {
                    val cause = e.nonFatalOrThrow()
                    raise(
                        if (cause is IOException) {
                            IOError(cause)
                        } else {
                            HttpError(
                                code = response.code(),
                                message = response.message(),
                                errorBody = error
                            )
                        }
                    )
                }

                raise(
                    TypedHttpError(
                        code = response.code(),
                        message = response.message(),
                        body = formattedError
                    )
                )
            }
        }

        val success = response.body()
        // A returned body is passed on as the updated Location; it is not checked against the
        // location that was sent.
        if (success != null) {
            return@either success
        } else if (response.code() != 204) {
            raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }
        // An empty 204 body is only accepted when the expected result type is Unit
        try {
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
    }.also { result ->
        if (result.isRight()) {
            // Runs only on Right, so a failed update leaves both lists as they were; locations are
            // refreshed before the dashboard.
            eventsController.refreshLocations()
            eventsController.refreshDashboard()
        }
    }

    /**
     * Creates a new location with no id argument; the Location in the Right result is the body the
     * server returns.
     */
    suspend fun addLocation(location: Location): Either<TypedCallError<DefaultErrorResponse>, Location> = either<TypedCallError<DefaultErrorResponse>, Location> {
        val api = ApiHolder.retrofit
        val response = try {
            // Exceptions thrown by this call pass through nonFatalOrThrow before being mapped, so
            // cancellation is rethrown rather than returned as a Left.
            DefaultApi.createLocation(location)
        } catch (e: Throwable) {
            val cause = e.nonFatalOrThrow()
            raise(if (cause is IOException) IOError(cause) else UnexpectedError(cause))
        }
        if (!response.isSuccessful) {
            val error = response.errorBody()
            if (error == null || error.contentLength() == 0L) {
                raise(
                    HttpError(
                        code = response.code(),
                        message = response.message(),
                        errorBody = error
                    )
                )
            } else {
                val formattedError = try {
                    val converter = api.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    )
                    // As in the other methods, a null or unparsable error body falls back to
                    // HttpError unless the failure is an IOException.
                    converter.convert(error)!!
                } catch (e: Throwable) {
                    val cause = e.nonFatalOrThrow()
                    raise(
                        if (cause is IOException) {
                            IOError(cause)
                        } else {
                            HttpError(
                                code = response.code(),
                                message = response.message(),
                                errorBody = error
                            )
                        }
                    )
                }

                raise(
                    TypedHttpError(
                        code = response.code(),
                        message = response.message(),
                        body = formattedError
                    )
                )
            }
        }

        val success = response.body()
        if (success != null) {
            // A non-null body ends the either block at once, so the 204 handling below is skipped.
            return@either success
        } else if (response.code() != 204) {
            raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }
        // An empty 204 body is only accepted when the expected result type is Unit
        try {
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
    }.also { result ->
        if (result.isRight()) {
            // Same refresh order as in updateLocation, and it is skipped for any Left result.
            eventsController.refreshLocations()
            eventsController.refreshDashboard()
        }
    }

    companion object {
        /**
         * The key under which selectedCountry is stored in the SavedStateHandle.
         */
        private const val KEY_COUNTRY = "key.country"
    }
}
