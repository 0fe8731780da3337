/*
 * ViewModel for an appliance's settings screen. It loads the appliance's details and the
 * location's rooms, and it renames, moves or deletes the appliance through DefaultApi. Rename,
 * move and delete take their location and room ids from navigation arguments read once from the
 * SavedStateHandle, and pass through typedEitherCall, which turns every outcome into an Either
 * with a typed failure. getDetails instead returns retrofitCall's RetrofitResource. After a change
 * the screen can call refreshDashboard to notify the global events controller.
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
import com.syrivan.smarthome.cloud.models.ChangeApplianceLocationPayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.ui.overview.FragSenseSettingsArgs
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import com.alretia.kaiteki.retrofit.retrofitCall
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SenseSettingsViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val authController: AppAuthController,
    private val eventsController: GlobalEventsController
) : ViewModel() {

    /**
     * Read once at construction, so rename, move and delete keep using the room the screen was
     * opened with, even after changeApplianceRoom succeeds.
     */
    private val args = FragSenseSettingsArgs.fromSavedStateHandle(handle)

    /**
     * Ids come from the caller rather than from args, so this can query any appliance.
     */
    suspend fun getDetails(locationId: Long, roomId: Long, applianceId: String): RetrofitResource<Appliance> =
        retrofitCall {
            DefaultApi.getApplianceDetails(
                locationId,
                roomId,
                applianceId
            )
        }

    suspend fun getRooms(locationId: Long): Either<TypedCallError<DefaultErrorResponse>, List<Room>> =
        typedEitherCall {
            DefaultApi.getRooms(locationId)
        }

    fun getUserId() = authController.userId

    fun refreshDashboard() {
        eventsController.refreshDashboard()
    }

    suspend fun changeApplianceName(
        newName: String,
        applianceId: String,
        appliancePayload: AppliancePayload
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = typedEitherCall {
        // The new name goes in as the first positional argument of copy on the caller's payload.
        DefaultApi.updateAppliance(
            args.locationId,
            args.roomId,
            applianceId,
            appliancePayload.copy(newName)
        )
    }

    suspend fun changeApplianceRoom(
        applianceId: String,
        newRoomId: Long,
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = typedEitherCall {
        DefaultApi.changeApplianceLocation(
            args.locationId,
            args.roomId,
            applianceId,
            ChangeApplianceLocationPayload(newRoomId)
        )
    }

    suspend fun deleteAppliance(
        applianceId: String
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = typedEitherCall {
        DefaultApi.deleteAppliance(
            args.locationId,
            args.roomId,
            applianceId
        )
    }

    // Runs the call and maps failures: thrown errors to IOError/UnexpectedError,
    // error bodies to TypedHttpError, empty error bodies to HttpError.
    private suspend inline fun <reified T : Any> typedEitherCall(
        call: suspend () -> Response<T>
    ): Either<TypedCallError<DefaultErrorResponse>, T> {
        // Captured outside the either block so the error-body converter below uses the same
        // Retrofit instance.
        val retrofit = ApiHolder.retrofit
        return either {
            val response = try {
                call()
            } catch (e: Throwable) {
                // nonFatalOrThrow rethrows fatal throwables, including coroutine cancellation, so
                // only recoverable failures become IOError or UnexpectedError.
                val cause = e.nonFatalOrThrow()
                raise(if (cause is IOException) IOError(cause) else UnexpectedError(cause))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // A length of -1 (unknown) still goes on to conversion; only a missing or
                // zero-length body stops here, e.g. a 500 with no body becomes HttpError(500,
                // message, null).
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                // If conversion throws, or returns null and the !! throws, the result falls back
                // to a plain HttpError; only an IOException while reading becomes IOError.
                val error = try {
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        emptyArray()
                    ).convert(errorBody)!!
                } catch (e: Throwable) {
                    val cause = e.nonFatalOrThrow()
                    raise(
                        if (cause is IOException) IOError(cause)
                        else HttpError(response.code(), response.message(), errorBody)
                    )
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            // A successful response with a null body is accepted only for 204 No Content; any
            // other code, e.g. 200 with no body, is an UnexpectedError.
            response.body() ?: run {
                if (response.code() != 204) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                }
                try {
                    // Because T is reified, this cast is checked at runtime: it succeeds only when
                    // T is Unit, so a 204 for a call typed as Appliance throws here and is
                    // reported as UnexpectedError.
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
}
