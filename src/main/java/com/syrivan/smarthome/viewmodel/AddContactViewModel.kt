/*
 * A view model that sends create and update requests for the signed-in user's emergency contacts
 * and turns each Retrofit response into an Arrow Either. Both suspend functions run the same
 * ladder. Thrown exceptions become IOError or UnexpectedError. A non-2xx response becomes
 * TypedHttpError when its error body parses, otherwise HttpError. A null body is accepted only
 * with code 204. authController.userId must be set before either call, and neither call refreshes
 * the contact list itself.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.cloud.models.EmergencyContactPayload
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddContactViewModel @Inject constructor(
    val authController: AppAuthController,
    private val eventsController: GlobalEventsController,
) : ViewModel() {
    /**
     * Only forwards to the shared GlobalEventsController; callers decide when to run it after a
     * change.
     */
    fun refreshEmergencyContacts() {
        eventsController.refreshEmergencyContacts()
    }

    /**
     * Returns Right with the created contact or Left with the first error raised; raise exits the
     * either block at once, so later checks never run after it.
     */
    suspend fun addContact(
        firstName: String,
        lastName: String,
        email: String
    ): Either<TypedCallError<DefaultErrorResponse>, EmergencyContact> {
        // The shared Retrofit instance supplies the converter used below to parse error bodies.
        val retrofit = ApiHolder.retrofit
        return either<TypedCallError<DefaultErrorResponse>, EmergencyContact> {
            // Failures while building or executing the request become call errors
            val response = try {
                // If no user is signed in, userId!! throws NullPointerException; because it sits
                // inside the try, that surfaces as UnexpectedError rather than a crash.
                DefaultApi.createEmergencyContact(
                    userId = authController.userId!!,
                    body = EmergencyContactPayload(
                        email = email,
                        firstName = firstName,
                        lastName = lastName
                    )
                )
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables such as coroutine cancellation, so
                // only ordinary failures are turned into Left values.
                val error = e.nonFatalOrThrow()
                raise(if (error is IOException) IOError(error) else UnexpectedError(error))
            }
            // isSuccessful is true for codes 200 to 299; any other code takes this branch.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // With no body, or a declared length of zero, there is nothing to parse. An
                // unknown length (-1) still goes on to the parse attempt.
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                // Parse the typed error body; fall back to a plain HTTP error if that fails
                val errorResponse = try {
                    // A null from convert trips the !! and is caught below, where it becomes an
                    // HttpError like any other parse failure.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    ).convert(errorBody)!!
                } catch (e: Throwable) {
                    val error = e.nonFatalOrThrow()
                    // An IOException while reading the body becomes IOError, while malformed
                    // content keeps the status code and message as an HttpError.
                    raise(
                        if (error is IOException) IOError(error)
                        else HttpError(response.code(), response.message(), errorBody)
                    )
                }
                raise(TypedHttpError(response.code(), response.message(), errorResponse))
            }
            // A 2xx response with a body returns it as Right; a null body with, for example, code
            // 200 raises UnexpectedError.
            response.body() ?: run {
                if (response.code() != 204) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                }
                // An empty body is only acceptable for a Unit result
                try {
                    // For a 204 the cast is attempted, and if it throws, the block raises an
                    // UnexpectedError naming the expected type.
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    Unit as EmergencyContact
                } catch (e: Throwable) {
                    e.nonFatalOrThrow()
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${EmergencyContact::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Follows the same steps as addContact but also sends contactId, and success carries only
     * Unit.
     */
    suspend fun updateContact(
        contactId: String,
        firstName: String,
        lastName: String,
        email: String
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        return either<TypedCallError<DefaultErrorResponse>, Unit> {
            // Failures while building or executing the request become call errors
            val response = try {
                DefaultApi.updateEmergencyContact(
                    userId = authController.userId!!,
                    emergencyContactId = contactId,
                    body = EmergencyContactPayload(
                        email = email,
                        firstName = firstName,
                        lastName = lastName
                    )
                )
            } catch (e: Throwable) {
                val error = e.nonFatalOrThrow()
                raise(if (error is IOException) IOError(error) else UnexpectedError(error))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                // Parse the typed error body; fall back to a plain HTTP error if that fails
                val errorResponse = try {
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    ).convert(errorBody)!!
                } catch (e: Throwable) {
                    val error = e.nonFatalOrThrow()
                    raise(
                        if (error is IOException) IOError(error)
                        else HttpError(response.code(), response.message(), errorBody)
                    )
                }
                raise(TypedHttpError(response.code(), response.message(), errorResponse))
            }
            // Here a 204 simply yields Unit, so 204 gives Right(Unit), while 200 with a null body
            // still raises UnexpectedError.
            response.body() ?: run {
                if (response.code() != 204) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                }
                Unit
            }
        }

    }
}
