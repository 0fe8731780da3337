/*
 * Exposes a paged flow of rooms for the location given in the navigation arguments, and deletes
 * rooms through the cloud API. The room list is invalidated whenever the global refresh event flow
 * emits and after each successful delete. A delete returns an Either instead of throwing:
 * Right(Unit) on success, or Left holding an IOError, UnexpectedError, HttpError or
 * TypedHttpError.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.network.datasource.RoomDataSource
import com.syrivan.smarthome.ui.settings.FragHomeDetailsArgs
import com.alretia.kaiteki.recyclerview.PagerInfo
import com.alretia.kaiteki.recyclerview.pager
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RoomViewModel @Inject constructor(
    handle: SavedStateHandle,
    eventsController: GlobalEventsController
) : ViewModel() {

    /**
     * Arguments come from the saved state, and their locationId selects which rooms the pager
     * loads.
     */
    val args = FragHomeDetailsArgs.fromSavedStateHandle(handle)

    init {
        // The subscription lives in viewModelScope, so it stops when the ViewModel is cleared.
        eventsController
            .refreshRoomsFlow
            .onEach {
                updateRooms()
            }
            .launchIn(viewModelScope)
    }

    private val roomPager: PagerInfo<Room> = pager {
        // The lambda builds a RoomDataSource bound to the location from the arguments.
        RoomDataSource(args.locationId)
    }

    fun updateRooms() {
        // The refresh subscription and a successful deleteRoom both call this.
        roomPager.invalidate()
    }

    val roomsFlow: Flow<PagingData<Room>> = roomPager.flow

    suspend fun deleteRoom(locationId: Long, roomId: Long): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        val res = either<TypedCallError<DefaultErrorResponse>, Unit> {
            val response = try {
                DefaultApi.deleteRoom(locationId, roomId)
            } catch (e: Throwable) {
                // Arrow's nonFatalOrThrow rethrows fatal throwables, such as cancellation, so only
                // recoverable failures become Left values.
                val err = e.nonFatalOrThrow()
                when (err) {
                    is IOException -> raise(IOError(err))
                    else -> raise(UnexpectedError(err))
                }
            }
            if (!response.isSuccessful) {
                val body = response.errorBody()
                // A body with unknown length reports -1, not 0, so conversion is still attempted.
                if (body != null && body.contentLength() != 0L) {
                    val errorResponse = try {
                        retrofit.responseBodyConverter<DefaultErrorResponse>(
                            DefaultErrorResponse::class.java,
                            arrayOfNulls(0)
                        ).convert(body)!!
                    } catch (e: Throwable) {
                        // Any non-IO conversion failure falls back to an untyped HttpError that
                        // keeps the raw body.
                        val err = e.nonFatalOrThrow()
                        when (err) {
                            is IOException -> raise(IOError(err))
                            else -> raise(HttpError(response.code(), response.message(), body))
                        }
                    }
                    raise(
                        TypedHttpError(
                            response.code(),
                            response.message(),
                            errorResponse
                        )
                    )
                } else {
                    // For example, a 500 response with an empty body yields HttpError(500,
                    // message, body).
                    raise(HttpError(response.code(), response.message(), body))
                }
            }
            // A missing body is only accepted for 204 No Content
            response.body() ?: run {
                // For example, a 200 response with a null body gives UnexpectedError, while a 204
                // response with a null body ends as Right(Unit).
                if (response.code() != 204) raise(
                    UnexpectedError(
                        IllegalStateException("Response code is ${response.code()} but body is null.")
                    )
                )
            }
        }
        // The list is reloaded only after a delete succeeds, and failures leave it unchanged.
        if (res.isRight())
            updateRooms()
        return res
    }
}
