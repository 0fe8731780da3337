/*
 * Creates or updates a room through the cloud API and folds every outcome into an Either:
 * transport failures become IOError, non-success responses become HttpError or TypedHttpError, and
 * anything else becomes UnexpectedError. saveRoom and updateRoom run the same steps: build a
 * RoomPayload, call DefaultApi, map failures to errors, then unwrap the body. The selected room
 * type is stored in the SavedStateHandle. After a change, refreshRoomsAndDashboard asks the events
 * controller to reload both views.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.utils.RoomType
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddRoomViewModel @Inject constructor(
    val eventsController: GlobalEventsController,
    handle: SavedStateHandle
) : ViewModel() {
    companion object {
        private const val KEY_ROOMTYPE = "key.roomtype"
    }

    /**
     * Reads and writes go through the SavedStateHandle under KEY_ROOMTYPE rather than a plain
     * field.
     */
    var roomType: RoomType? by handle.field(KEY_ROOMTYPE)

    /**
     * Rooms are refreshed first; the dashboard refresh starts only after that suspend call
     * returns.
     */
    suspend fun refreshRoomsAndDashboard() {
        eventsController.refreshRooms()
        eventsController.refreshDashboard()
    }

    suspend fun saveRoom(
        locationId: Long,
        name: String,
        roomTypeIndex: Int
    ): Either<TypedCallError<DefaultErrorResponse>, Room> {
        // Captured so a converter can be built later to parse a typed error body.
        val retrofit = ApiHolder.retrofit
        return either {
            // An exception while building the payload or calling the API ends the block: an
            // IOException becomes IOError, any other exception becomes UnexpectedError.
            val response = catch({
                // The type is always sent as 1; only the name and roomTypeIndex vary with the
                // caller.
                val payload = RoomPayload(
                    name = name,
                    type = 1,
                    roomType = roomTypeIndex
                )

                DefaultApi.createRoom(locationId, payload)
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }

            // A non-2xx response always raises here, so the code below sees only successful
            // responses.
            if (!response.isSuccessful) {
                val body = response.errorBody()
                // With no error body, or one whose length is exactly 0, there is nothing to parse,
                // so an untyped HttpError carries the raw body. An unknown length (-1) still goes
                // on to conversion.
                if (body == null || body.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), body))
                }
                // A null conversion result fails the !! check and, like a parse failure, becomes
                // HttpError with the raw body. Only an IOException while reading becomes IOError.
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    ).convert(body)!!
                }) { e ->
                    raise(if (e is IOException) IOError(e) else HttpError(response.code(), response.message(), body))
                }
                // A parsed error body always yields TypedHttpError, which ends the either block.
                raise(TypedHttpError(response.code(), response.message(), error))
            }

            // A success with no body is rejected unless the code is 204. For example, a 200 with
            // no body gives "Response code is 200 but body is null."
            response.body() ?: run {
                if (response.code() != 204) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                }
                // An empty 204 response is only valid when the expected body type is Unit
                catch({ Unit as Room }) {
                    // The cast fails whenever Room is not Unit, so this branch raises
                    // UnexpectedError naming Room as the type.
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${Room::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs the same payload, error-mapping and body-unwrapping steps as saveRoom, but targets an
     * existing room by roomId.
     */
    suspend fun updateRoom(
        locationId: Long,
        roomId: Long,
        name: String,
        roomTypeIndex: Int
    ): Either<TypedCallError<DefaultErrorResponse>, Room> {
        val retrofit = ApiHolder.retrofit
        return either {
            val response = catch({
                val payload = RoomPayload(
                    name = name,
                    type = 1,
                    roomType = roomTypeIndex
                )

                // Failures here follow the same mapping as in saveRoom: IOException becomes
                // IOError, anything else becomes UnexpectedError.
                DefaultApi.updateRoom(locationId, roomId, payload)
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }

            if (!response.isSuccessful) {
                val body = response.errorBody()
                if (body == null || body.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), body))
                }
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java,
                        arrayOf()
                    ).convert(body)!!
                }) { e ->
                    raise(if (e is IOException) IOError(e) else HttpError(response.code(), response.message(), body))
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }

            // As in saveRoom, a success without a body passes only as a 204 whose cast to Room
            // succeeds.
            response.body() ?: run {
                if (response.code() != 204) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                }
                // An empty 204 response is only valid when the expected body type is Unit
                catch({ Unit as Room }) {
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${Room::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            }
        }
    }
}
