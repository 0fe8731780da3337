/*
 * Checks whether an appliance appears as fully registered in the cloud dashboard. It fetches the
 * dashboard and sorts every failure into a typed call error inside an either block. Transport
 * exceptions, HTTP errors with or without a parsable body, and missing bodies all raise. A raised
 * error is logged and yields false.
 */
package com.syrivan.smarthome.controller

import android.app.Application
import arrow.core.getOrElse
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.appliance.IntegrationControllerBase
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Dashboard
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import logcat.LogPriority
import logcat.logcat

@Singleton
class IntegrationController @Inject constructor(application: Application) :
    IntegrationControllerBase(application) {
    // Searches the dashboard for the given appliance id with a completed registration
    override suspend fun checkDashboard(applianceId: String): Boolean {
        logcat(LogPriority.DEBUG) { ">>> searching for $applianceId" }
        // The shared Retrofit instance is used only to build the converter that parses error
        // bodies.
        val retrofit = ApiHolder.retrofit
        // Wraps the dashboard call, turning failures and typed error bodies into raised errors
        return either<TypedCallError<DefaultErrorResponse>, Dashboard> {
            val response = try {
                DefaultApi.getDashboard()
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables. IOExceptions become IOError, and
                // anything else becomes UnexpectedError.
                val error = e.nonFatalOrThrow()
                raise(if (error is IOException) IOError(error) else UnexpectedError(error))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // An absent or zero-length error body cannot be parsed, so only the code and
                // message are kept. For example, a 500 with an empty body raises HttpError(500,
                // ...).
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val typedError = try {
                    // A null result from the converter fails the !! check and lands in the catch
                    // below.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    ).convert(errorBody)!!
                } catch (e: Throwable) {
                    val error = e.nonFatalOrThrow()
                    // A read failure stays an IOError, while an unparsable body falls back to the
                    // untyped HttpError.
                    raise(
                        if (error is IOException) IOError(error)
                        else HttpError(response.code(), response.message(), errorBody)
                    )
                }
                raise(TypedHttpError(response.code(), response.message(), typedError))
            }
            val body = response.body()
            if (body != null) return@either body
            // A null body is accepted only for 204, and any other code is unexpected.
            if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
            try {
                // Unit is not a Dashboard, so this cast fails and a 204 also raises
                // UnexpectedError.
                Unit as Dashboard
            } catch (e: Throwable) {
                e.nonFatalOrThrow()
                raise(
                    UnexpectedError(
                        IllegalStateException(
                            "Response code is ${response.code()} and body is null but <T> is ${Dashboard::class}. <T> needs to be Unit."
                        )
                    )
                )
            }
        }
            .map { dashboard ->
                dashboard.locations.orEmpty().any { location ->
                    location.rooms.orEmpty().any { room ->
                        room.appliances.orEmpty().any {
                            // A null registrationComplete counts as not registered, and null lists
                            // are treated as empty.
                            it.applianceId == applianceId && it.registrationComplete == true
                        }
                    }
                }
            }.onLeft { e ->
                logcat(LogPriority.DEBUG) { e.toString() }
            }.getOrElse {
                // Failure and absence both give false here.
                false
            }
    }
}
