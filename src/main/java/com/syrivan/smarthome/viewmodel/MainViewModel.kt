/*
 * Exposes the signed-in user, unit and telemetry preferences to the UI, and wraps two backend
 * calls. On creation it launches a user refresh in viewModelScope, while login state, user and id
 * are read live from the auth controller on each access. The email-notification update and logout
 * each run a Retrofit call inside Arrow's either block, turning thrown exceptions, empty success
 * bodies and error bodies into TypedCallError values. Logout hands off to the logout controller
 * only after the server call succeeds.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.LogoutPayload
import com.syrivan.smarthome.cloud.models.User
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.controller.LogoutController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.MeasurementUnit
import com.alretia.kaiteki.retrofit.arrow.CallError
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MainViewModel @Inject constructor(
    private val persistence: Persistence,
    private val appAuthController: AppAuthController,
    private val logoutController: LogoutController,
    globalEventsController: GlobalEventsController
) : ViewModel() {
    val logoutFlow: Flow<Boolean> = globalEventsController.logoutEventFlow
    /**
     * Read once at construction, so later switchMeasurementSystem calls change persistence but not
     * this value.
     */
    val measurementUnit: MeasurementUnit = persistence.measurementUnit

    init {
        viewModelScope.launch {
            // userId is a getter declared below with no backing field, so reading it during init
            // already goes to the auth controller.
            appAuthController.refreshUser(userId)
        }
        logcat(LogPriority.DEBUG) { "lastRefreshWorkerDate: ${persistence.lastRefreshWorkerDate}" }
    }

    val isLoggedIn: Boolean
        get() = appAuthController.isLoggedIn
    val user: User?
        get() = appAuthController.user
    val userId: String?
        get() = appAuthController.userId

    /**
     * Property-reference delegation sends every read and write straight to persistence, with no
     * copy kept here.
     */
    var newRelicEnabled by persistence::newRelicEnabled

    fun switchMeasurementSystem(measurementUnit: MeasurementUnit) {
        persistence.measurementUnit = measurementUnit
    }

    /**
     * Sends a copy of the current user with only contactViaEmail replaced. If user is null, the
     * safe call passes null as the body and the inner user!! is never evaluated.
     */
    suspend fun updateUserEmailNotification(newValue: Boolean): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        return either {
            val response = try {
                DefaultApi.updateUser(
                    appAuthController.userId.toString(),
                    user?.copy(
                        iotAttributes = user!!.iotAttributes?.copy(contactViaEmail = newValue)
                    )
                )
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, including coroutine cancellation, so
                // only non-fatal ones become IOError or UnexpectedError.
                val error: CallError = when (val cause = e.nonFatalOrThrow()) {
                    is IOException -> IOError(cause)
                    else -> UnexpectedError(cause)
                }
                raise(error)
            }
            if (response.isSuccessful) {
                // A null body is accepted only for 204. For example, a 200 with no body raises
                // UnexpectedError instead of returning Unit.
                response.body() ?: run {
                    if (response.code() != 204) {
                        raise(
                            UnexpectedError(
                                IllegalStateException("Response code is ${response.code()} but body is null.")
                            )
                        )
                    }
                }
            } else {
                val body = response.errorBody()
                // A missing or zero-length error body gives an untyped HttpError without trying
                // conversion. An unknown length of -1 still goes on to conversion.
                if (body == null || body.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), body))
                }
                // Parse the error body into the typed error response
                val errorResponse = try {
                    // Uses the Retrofit instance captured before the call, so the error body is
                    // decoded with that instance's converters.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    ).convert(body)!!
                } catch (e: Throwable) {
                    // A converter failure, including a null result hitting !!, falls back to an
                    // untyped HttpError carrying the raw body. Only IO failures become IOError.
                    val error: CallError = when (val cause = e.nonFatalOrThrow()) {
                        is IOException -> IOError(cause)
                        else -> HttpError(response.code(), response.message(), body)
                    }
                    raise(error)
                }
                // Reached only when the error body decoded, so every unsuccessful response ends as
                // a raised error of some kind.
                raise(TypedHttpError(response.code(), response.message(), errorResponse))
            }
        }
    }

    suspend fun logout(): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        return either<TypedCallError<DefaultErrorResponse>, Unit> {
            val response = try {
                // A missing auth state or refresh token throws inside the try, so it surfaces as
                // UnexpectedError rather than escaping the coroutine.
                val refreshToken = appAuthController.getAuthState()!!.refreshToken!!
                DefaultApi.logout(LogoutPayload(refreshToken))
            } catch (e: Throwable) {
                val error: CallError = when (val cause = e.nonFatalOrThrow()) {
                    is IOException -> IOError(cause)
                    else -> UnexpectedError(cause)
                }
                raise(error)
            }
            if (response.isSuccessful) {
                response.body() ?: run {
                    if (response.code() != 204) {
                        raise(
                            UnexpectedError(
                                IllegalStateException("Response code is ${response.code()} but body is null.")
                            )
                        )
                    }
                }
            } else {
                val body = response.errorBody()
                if (body == null || body.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), body))
                }
                // Parse the error body into the typed error response
                val errorResponse = try {
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    ).convert(body)!!
                } catch (e: Throwable) {
                    val error: CallError = when (val cause = e.nonFatalOrThrow()) {
                        is IOException -> IOError(cause)
                        else -> HttpError(response.code(), response.message(), body)
                    }
                    raise(error)
                }
                raise(TypedHttpError(response.code(), response.message(), errorResponse))
            }
        }.onRight {
            logoutController.performLogout(false)
        }
    }
}
