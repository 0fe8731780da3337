/*
 * Exposes the device list for one location and room, taken from the screen's saved-state
 * arguments, and runs the API calls that edit or delete those devices. Each API call goes through
 * `call`, which turns thrown exceptions into call errors, and then through `checkResponse`, which
 * unwraps the body or raises a typed, HTTP or unexpected error. Operations return `Either` values
 * built with Arrow's `either` block. Rename, move and delete reload the paged list only when they
 * succeed.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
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
import com.syrivan.smarthome.network.datasource.ApplianceDataSource
import com.syrivan.smarthome.state.ApplianceDeepLinkState
import com.syrivan.smarthome.ui.settings.FragDevicesArgs
import com.alretia.kaiteki.recyclerview.PagerInfo
import com.alretia.kaiteki.recyclerview.pager
import com.alretia.kaiteki.retrofit.arrow.CallError
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeviceViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val authController: AppAuthController,
    private val eventsController: GlobalEventsController,
) : ViewModel() {

    /**
     * The location and room ids read here are fixed for the ViewModel's lifetime; the pager and
     * the rename, move and delete calls all use them.
     */
    private val args = FragDevicesArgs.fromSavedStateHandle(handle)

    /**
     * The lambda builds an `ApplianceDataSource` for the fixed location and room from `args`.
     */
    private val appliancePager: PagerInfo<Appliance> = pager {
        ApplianceDataSource(args.locationId, args.roomId)
    }

    val applianceFlow: Flow<PagingData<Appliance>> = appliancePager.flow

    fun getUserId() = authController.userId

    fun refreshAppliances() {
        // Invalidating the pager makes `applianceFlow` reload. The mutating methods call this from
        // `onRight`, so a failed request leaves the list as it is.
        appliancePager.invalidate()
    }

    fun notifyApplianceDeepLink(applianceDeepLinkState: ApplianceDeepLinkState) {
        eventsController.notifyApplianceDeepLink(applianceDeepLinkState)
    }

    suspend fun getRooms(locationId: Long): Either<TypedCallError<DefaultErrorResponse>, List<Room>> = either {
        val response = call { DefaultApi.getRooms(locationId) }
        checkResponse(response)
    }

    suspend fun changeApplianceName(
        newName: String,
        applianceId: String,
        appliancePayload: AppliancePayload
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = either<TypedCallError<DefaultErrorResponse>, Unit> {
        // Only the name is replaced in a copy of the caller's payload; its other fields are sent
        // unchanged.
        val response = call {
            DefaultApi.updateAppliance(
                args.locationId,
                args.roomId,
                applianceId,
                appliancePayload.copy(name = newName)
            )
        }
        checkResponse(response)
    }.onRight { refreshAppliances() }

    suspend fun changeApplianceRoom(
        applianceId: String,
        newRoomId: Long
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = either<TypedCallError<DefaultErrorResponse>, Unit> {
        val response = call {
            // The device's current room comes from `args.roomId`; only the target room is passed
            // in.
            DefaultApi.changeApplianceLocation(
                args.locationId,
                args.roomId,
                applianceId,
                ChangeApplianceLocationPayload(newRoomId)
            )
        }
        checkResponse(response)
    }.onRight { refreshAppliances() }

    suspend fun deleteAppliance(
        applianceId: String
    ): Either<TypedCallError<DefaultErrorResponse>, Unit> = either<TypedCallError<DefaultErrorResponse>, Unit> {
        val response = call {
            DefaultApi.deleteAppliance(
                args.locationId,
                args.roomId,
                applianceId
            )
        }
        checkResponse(response)
    }.onRight { refreshAppliances() }

    suspend fun getLocationAndRoomName(
        locationId: Long,
        roomId: Long
    ): Either<TypedCallError<DefaultErrorResponse>, Pair<String, String>?> = either {
        // The location is fetched first. If that fails, the error is raised and the rooms request
        // is never made. `bind` passes on any error from `getRooms` in the same way.
        val location = checkResponse(call { DefaultApi.getLocationById(locationId) })
        val rooms = getRooms(locationId).bind()

        val locationName = location.name
        // If no room has the requested id, for example roomId 7 among rooms 1 and 2, `roomName` is
        // null.
        val roomName = rooms.find { room -> room.id == roomId }?.name

        // A missing name yields `Right(null)`, which callers can tell apart from a request failure
        // (`Left`).
        if (locationName != null && roomName != null) {
            locationName to roomName
        } else {
            null
        }
    }

    // Turns exceptions thrown while performing the request into call errors
    private inline fun <T> Raise<TypedCallError<DefaultErrorResponse>>.call(
        block: () -> Response<T>
    ): Response<T> =
        try {
            block()
        } catch (e: Throwable) {
            // Fatal throwables are rethrown here instead of being wrapped. I/O failures become
            // `IOError`, and anything else becomes `UnexpectedError`.
            val cause = e.nonFatalOrThrow()
            val callError: CallError = if (cause is IOException) IOError(cause) else UnexpectedError(cause)
            raise(callError)
        }

    // Returns the response body, or raises the matching error for failed or empty responses
    private inline fun <reified T : Any> Raise<TypedCallError<DefaultErrorResponse>>.checkResponse(
        response: Response<T>
    ): T {
        if (!response.isSuccessful) {
            val body = response.errorBody()
            // With no error body, or one of length 0, there is nothing to parse. An unknown length
            // (-1) still goes on to conversion.
            if (body == null || body.contentLength() == 0L) {
                raise(HttpError(response.code(), response.message(), body))
            }
            val error = try {
                // A null conversion result makes `!!` throw. That throw is caught below and ends
                // as an untyped `HttpError`.
                ApiHolder.retrofit.responseBodyConverter<DefaultErrorResponse>(
                    DefaultErrorResponse::class.java,
                    emptyArray<Annotation>()
                ).convert(body)!!
            } catch (e: Throwable) {
                val cause = e.nonFatalOrThrow()
                // An `IOException` while reading the error body becomes `IOError`. Any other parse
                // failure falls back to a plain `HttpError` with the raw body.
                val callError: CallError = if (cause is IOException) {
                    IOError(cause)
                } else {
                    HttpError(response.code(), response.message(), body)
                }
                raise(callError)
            }
            // Reached only when the error body parsed, so the caller gets the server's structured
            // error.
            raise(TypedHttpError(response.code(), response.message(), error))
        }
        return response.body() ?: if (response.code() == 204) {
            try {
                // Because `T` is reified, this cast is checked at runtime. It succeeds for `Unit`,
                // but a 204 on a call expecting, for example, `List<Room>` throws and is raised as
                // `UnexpectedError`.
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
        } else {
            // A null body is acceptable only with status 204; any other code without a body is
            // treated as unexpected.
            raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
        }
    }

}
