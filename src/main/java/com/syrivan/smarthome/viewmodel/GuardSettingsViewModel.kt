/*
 * Backs a guard appliance settings screen. It reads the screen's navigation arguments from saved
 * state, exposes the signed-in user id and the stored measurement unit, and runs suspend REST
 * calls through DefaultApi. Appliance details and update status go through retrofitCall and return
 * RetrofitResource. Listing rooms and the rename, move, delete and shutoff updates go through
 * fnWithError, which turns a Retrofit Response into an Either holding either a typed error or the
 * body. Some calls take location and room ids from the navigation arguments, while others take
 * them as parameters.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Appliance
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.ApplianceUpdateStatus
import com.syrivan.smarthome.cloud.models.ChangeApplianceLocationPayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.MeasurementUnit
import com.syrivan.smarthome.ui.FragGuardSettingsArgs
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import com.alretia.kaiteki.retrofit.retrofitCall
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GuardSettingsViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val authController: AppAuthController,
    val persistence: Persistence,
    val eventsController: GlobalEventsController
) : ViewModel() {

    /**
     * These arguments supply the location, room and appliance ids used by getApplianceUpdateStatus
     * and by the rename, move and delete calls.
     */
    private val args = FragGuardSettingsArgs.fromSavedStateHandle(handle)

    /**
     * This is a getter, so the controller is read on every access and the value is never cached
     * here.
     */
    val userId get() = authController.userId

    fun getMeasurementUnit(): MeasurementUnit {
        return persistence.measurementUnit
    }

    fun refreshDashboard() {
        eventsController.refreshDashboard()
    }

    /**
     * Unlike the status call, this one takes its ids from the caller rather than from the
     * navigation arguments.
     */
    suspend fun getDetails(
        locationId: Long, roomId: Long, applianceId: String
    ): RetrofitResource<Appliance> = retrofitCall {
        DefaultApi.getApplianceDetails(
            locationId = locationId,
            roomId = roomId,
            applianceId = applianceId
        )
    }

    suspend fun getApplianceUpdateStatus(): RetrofitResource<ApplianceUpdateStatus> = retrofitCall {
        DefaultApi.getApplianceUpdateStatus(args.locationId, args.roomId, args.applianceId)
    }

    suspend fun getRooms(locationId: Long): Either<TypedCallError<DefaultErrorResponse>, List<Room>> = fnWithError {
        DefaultApi.getRooms(locationId)
    }

    suspend fun changeApplianceName(
        newName: String, applianceId: String, appliancePayload: AppliancePayload
    ) = fnWithError {
        // Only the name is replaced, so every other field sent in the update keeps the caller's
        // payload values.
        val payload = appliancePayload.copy(name = newName)
        DefaultApi.updateAppliance(args.locationId, args.roomId, applianceId, payload)
    }

    suspend fun changeApplianceRoom(
        applianceId: String, newRoomId: Long
    ) = fnWithError {
        val payload = ChangeApplianceLocationPayload(newRoomId)
        // The path still names the room from the arguments, meaning the room the appliance is in
        // now, while the payload carries the target room id.
        DefaultApi.changeApplianceLocation(args.locationId, args.roomId, applianceId, payload)
    }

    suspend fun deleteAppliance(
        applianceId: String
    ) = fnWithError {
        DefaultApi.deleteAppliance(args.locationId, args.roomId, applianceId)
    }

    /**
     * This uses the caller's ids rather than the navigation arguments, so it can reach an
     * appliance other than the one the screen was opened for.
     */
    suspend fun updateAutomaticShutoff(
        locationId: Long, roomId: Long, applianceId: String, payload: AppliancePayload
    ) = fnWithError {
        DefaultApi.updateAppliance(
            locationId = locationId,
            roomId = roomId,
            applianceId = applianceId,
            body = payload
        )
    }
}

/**
 * Runs the call and maps its outcome to an [Either]: thrown errors become [IOError] or [UnexpectedError],
 * unsuccessful responses become [TypedHttpError] with the parsed error body, or [HttpError] if it can't be read.
 * A missing body is only accepted for code 204 when [T] is [Unit].
 */
@Suppress("UNCHECKED_CAST")
private suspend inline fun <reified T> fnWithError(
    crossinline call: suspend () -> Response<T>
): Either<TypedCallError<DefaultErrorResponse>, T> {
    // The Retrofit instance is needed only to get a converter for parsing error bodies.
    val retrofit = ApiHolder.retrofit
    return either {
        val response = try {
            call()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables, such as coroutine cancellation, so they
            // escape the either block instead of being raised as errors.
            val cause = e.nonFatalOrThrow()
            raise(if (cause is IOException) IOError(cause) else UnexpectedError(cause))
        }
        if (!response.isSuccessful) {
            val body = response.errorBody()
            // An absent or empty error body has nothing to parse, so the error keeps only the
            // status code and message.
            if (body == null || body.contentLength() == 0L) {
                raise(HttpError(response.code(), response.message(), body))
            }
            val error = try {
                // If the converter returns null, !! throws, and the catch below maps that to
                // HttpError. For example, a 404 whose body is not valid JSON for
                // DefaultErrorResponse yields HttpError(404, ...).
                retrofit.responseBodyConverter<DefaultErrorResponse>(
                    DefaultErrorResponse::class.java,
                    arrayOf<Annotation>()
                ).convert(body)!!
            } catch (e: Throwable) {
                val cause = e.nonFatalOrThrow()
                raise(if (cause is IOException) IOError(cause) else HttpError(response.code(), response.message(), body))
            }
            raise(TypedHttpError(response.code(), response.message(), error))
        }
        // A successful response with a body returns it directly; a null body is accepted only as
        // described below.
        response.body() ?: run {
            if (response.code() != 204) {
                // For example, a 200 with no body is reported as UnexpectedError rather than
                // returned.
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            }
            try {
                // Because T is reified, the cast is checked at runtime. A 204 for a Response<Unit>
                // call yields Right(Unit), while a 204 for any other type throws here and ends up
                // in the catch.
                Unit as T
            } catch (e: Throwable) {
                e.nonFatalOrThrow()
                raise(
                    UnexpectedError(
                        IllegalStateException(
                            "Response code is ${response.code()} and body is null but <T> is ${T::class}. <T> needs to be Unit."
                        )
                    )
                )
            }
        }
    }
}
