/*
 * Backs the notification detail screen: it fetches a notification and the appliance it refers to,
 * sends appliance commands and threshold updates, and marks the notification read, all through
 * DefaultApi using ids from the navigation arguments. Each network method runs inside an Arrow
 * either block and follows the same path. Exceptions from the call become IOError or
 * UnexpectedError. A non-successful response becomes TypedHttpError when its error body converts
 * to DefaultErrorResponse, and HttpError otherwise. A null body on success yields Unit only in the
 * Unit-returning methods, and only for code 204. The combined fetch runs its two reads in order
 * and stops at the first failure, while markAsRead notifies GlobalEventsController only after it
 * succeeds.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.ApplianceCommand
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.Command
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.ui.notifications.FragNotificationsDetailArgs
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject

/**
 * Hilt supplies the SavedStateHandle and both controllers. The handle carries both the navigation
 * arguments and the saved reportCauseSeen value.
 */
@HiltViewModel
class NotificationsDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val globalEventsController: GlobalEventsController,
    private val authController: AppAuthController
) : ViewModel() {
    /**
     * Parsed once at construction. notificationId addresses the notification calls, and
     * locationId, roomId and applianceId together address every appliance call.
     */
    private val args = FragNotificationsDetailArgs.fromSavedStateHandle(handle)


    companion object {
        private const val KEY_REPORT_CAUSE_SEEN = "key.report.cause.seen"
    }

    /**
     * Reads and writes go through handle.field under KEY_REPORT_CAUSE_SEEN, and the type is
     * Boolean? so it can hold null as well as true or false.
     */
    var reportCauseSeen by handle.field<Boolean?>(KEY_REPORT_CAUSE_SEEN)

    /**
     * A getter, so authController.userId is read on every access rather than captured at
     * construction.
     */
    val userId get() = authController.userId


    /**
     * Fetches the notification named by args.notificationId and returns either the parsed
     * ProfileNotification or a typed call error.
     */
    suspend fun getNotificationDetails(
    ): Either<TypedCallError<DefaultErrorResponse>, ProfileNotification> = either {
        // Needed only to build the error-body converter below. The request itself goes through
        // DefaultApi.
        val retrofit = ApiHolder.retrofit
        // Any throw from the request becomes a Left: an IOException, such as a failed connection,
        // becomes IOError, and anything else becomes UnexpectedError.
        val response = catch({
            DefaultApi.getNotification(args.notificationId)
        }) { t ->
            raise(if (t is IOException) IOError(t) else UnexpectedError(t))
        }

        // A code outside the success range takes this branch and always raises, so the code after
        // it only sees successful responses.
        if (!response.isSuccessful) {
            val body = response.errorBody()
            // Example: a 404 with a JSON error body converts to DefaultErrorResponse and raises
            // TypedHttpError(404, message, e). A 500 with a missing or zero-length body raises
            // HttpError with the raw body. An unknown length of -1 still attempts the conversion.
            if (body != null && body.contentLength() != 0L) {
                val e = catch({
                    // If conversion throws an IOException, the result is IOError. Any other
                    // failure, including a null result tripping the !!, falls back to HttpError
                    // carrying the raw body.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    )
                        .convert(body)!!
                }) { t ->
                    raise(if (t is IOException) IOError(t) else HttpError(response.code(), response.message(), body))
                }
                raise(TypedHttpError(response.code(), response.message(), e))
            } else {
                raise(HttpError(response.code(), response.message(), body))
            }
        }

        val responseBody = response.body()

        // A successful response with a body returns that body as the Right value. A null body with
        // any code other than 204 raises UnexpectedError.
        responseBody ?: if (response.code() != 204) {
            raise(
                UnexpectedError(
                    IllegalStateException("Response code is ${response.code()} but body is null.")
                )
            )
        } else {
            // an empty 204 response is only acceptable for Unit results
            catch({ Unit as ProfileNotification }) {
                raise(
                    UnexpectedError(
                        IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${ProfileNotification::class}. <T> needs to be Unit.")
                    )
                )
            }
        }

    }

    /**
     * Fetches the appliance at args.locationId, roomId and applianceId, with the same exception,
     * error-body and null-body mapping as getNotificationDetails.
     */
    suspend fun getApplianceDetails(
    ): Either<TypedCallError<DefaultErrorResponse>, Appliance> = either {
        val retrofit = ApiHolder.retrofit
        val response = catch({
            DefaultApi.getApplianceDetails(
                args.locationId,
                args.roomId,
                args.applianceId
            )
        }) { t ->
            raise(if (t is IOException) IOError(t) else UnexpectedError(t))
        }

        if (!response.isSuccessful) {
            val body = response.errorBody()
            if (body != null && body.contentLength() != 0L) {
                val e = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    )
                        .convert(body)!!
                }) { t ->
                    raise(if (t is IOException) IOError(t) else HttpError(response.code(), response.message(), body))
                }
                raise(TypedHttpError(response.code(), response.message(), e))
            } else {
                raise(HttpError(response.code(), response.message(), body))
            }
        }

        val responseBody = response.body()

        responseBody ?: if (response.code() != 204) {
            raise(
                UnexpectedError(
                    IllegalStateException("Response code is ${response.code()} but body is null.")
                )
            )
        } else {
            // an empty 204 response is only acceptable for Unit results
            catch({ Unit as Appliance }) {
                raise(
                    UnexpectedError(
                        IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${Appliance::class}. <T> needs to be Unit.")
                    )
                )
            }
        }

    }

    /**
     * Runs the two fetches one after the other. bind stops at the first Left, so if the
     * notification call fails the appliance is never requested and that error is returned.
     */
    suspend fun getNotificationAndApplianceDetails(
    ): Either<TypedCallError<DefaultErrorResponse>, Pair<ProfileNotification, Appliance>> =
        either {
            // Must succeed before the appliance request starts, because the two calls are not run
            // concurrently.
            val res = getNotificationDetails().bind()
            val app = getApplianceDetails().bind()
            res to app
        }

    /**
     * Only forwards to GlobalEventsController. Unlike the refresh in markAsRead, it does not
     * depend on any call's result.
     */
    fun refreshDashboard() {
        globalEventsController.refreshDashboard()
    }

    /**
     * Sends command to the appliance from the arguments. It is wrapped in ApplianceCommand
     * carrying the same applianceId that also appears in the request path.
     */
    suspend fun updateApplianceCommand(
        command: Command
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = either {
        val retrofit = ApiHolder.retrofit
        val response = catch({
            val payload = ApplianceCommand(
                applianceId = args.applianceId,
                command =  command
            )
            DefaultApi.setApplianceCommand(
                args.locationId,
                args.roomId,
                args.applianceId,
                payload
            )
        }) { t ->
            raise(if (t is IOException) IOError(t) else UnexpectedError(t))
        }

        if (!response.isSuccessful) {
            val body = response.errorBody()
            if (body != null && body.contentLength() != 0L) {
                val e = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    )
                        .convert(body)!!
                }) { t ->
                    raise(if (t is IOException) IOError(t) else HttpError(response.code(), response.message(), body))
                }
                raise(TypedHttpError(response.code(), response.message(), e))
            } else {
                raise(HttpError(response.code(), response.message(), body))
            }
        }

        val responseBody = response.body()
        // A success code with a body, or an empty 204, counts as success. Any other success code
        // with a null body raises UnexpectedError.
        responseBody ?: if (response.code() != 204) {
            raise(
                UnexpectedError(
                    IllegalStateException("Response code is ${response.code()} but body is null.")
                )
            )
        } else {
            Unit
        }
    }

    /**
     * Sends payload to update the appliance at the path given by the arguments. Errors and empty
     * bodies map as in updateApplianceCommand.
     */
    suspend fun updateThresholds(
        payload: AppliancePayload,
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = either {
        val retrofit = ApiHolder.retrofit
        val response = catch({
            DefaultApi.updateAppliance(
                args.locationId,
                args.roomId,
                args.applianceId,
                payload
            )
        }) { t ->
            raise(if (t is IOException) IOError(t) else UnexpectedError(t))
        }

        if (!response.isSuccessful) {
            val body = response.errorBody()
            if (body != null && body.contentLength() != 0L) {
                val e = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    )
                        .convert(body)!!
                }) { t ->
                    raise(if (t is IOException) IOError(t) else HttpError(response.code(), response.message(), body))
                }
                raise(TypedHttpError(response.code(), response.message(), e))
            } else {
                raise(HttpError(response.code(), response.message(), body))
            }
        }

        val responseBody = response.body()

        // As in updateApplianceCommand, an empty 204 returns Unit, and a null body under any other
        // success code is an error.
        responseBody ?: if (response.code() != 204) {
            raise(
                UnexpectedError(
                    IllegalStateException("Response code is ${response.code()} but body is null.")
                )
            )
        } else {
            Unit
        }
    }

    /**
     * Marks the notification read by sending a ProfileNotification built with isRead = true. The
     * refresh events fire only after the call succeeds.
     */
    suspend fun markAsRead(
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        // The either result is kept rather than returned directly, so its outcome can be checked
        // before returning.
        val response = either {

            val retrofit = ApiHolder.retrofit
            val response = catch({
                val payload = ProfileNotification(
                    isRead = true
                )
                DefaultApi.updateNotification(
                    args.notificationId,
                    payload
                )
            }) { t ->
                raise(if (t is IOException) IOError(t) else UnexpectedError(t))
            }

            if (!response.isSuccessful) {
                val body = response.errorBody()
                if (body != null && body.contentLength() != 0L) {
                    val e = catch({
                        retrofit.responseBodyConverter<DefaultErrorResponse>(
                            DefaultErrorResponse::class.java,
                            emptyArray()
                        )
                            .convert(body)!!
                    }) { t ->
                        raise(if (t is IOException) IOError(t) else HttpError(response.code(), response.message(), body))
                    }
                    raise(TypedHttpError(response.code(), response.message(), e))
                } else {
                    raise(HttpError(response.code(), response.message(), body))
                }
            }

            val responseBody = response.body()
            responseBody ?: if (response.code() != 204) {
                raise(
                    UnexpectedError(
                        IllegalStateException("Response code is ${response.code()} but body is null.")
                    )
                )
            } else {
                Unit
            }
        }
        // Only a Right triggers the refresh, first of notifications and then of the dashboard. A
        // Left is returned unchanged and fires no events.
        val isRight = response.isRight()
        if (isRight) {
            globalEventsController.refreshNotifications()
            globalEventsController.refreshDashboard()
        }

        // The caller receives the same Either whether or not the refresh events fired.
        return response
    }

}
