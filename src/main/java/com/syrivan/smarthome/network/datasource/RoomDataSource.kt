/*
 * Loads the rooms of one location, found by its id, as a single unpaged list.
 */
package com.syrivan.smarthome.network.datasource

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Room
import retrofit2.Response

class RoomDataSource(val locationId: Long) : SinglePageDataSource<Room>() {
    override suspend fun makeCall(): Response<List<Room>> = DefaultApi.getRooms(locationId)
}
