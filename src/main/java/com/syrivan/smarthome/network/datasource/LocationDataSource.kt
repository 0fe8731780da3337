/*
 * Loads the locations as one unpaged list from a request that takes no arguments.
 */
package com.syrivan.smarthome.network.datasource

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Location
import retrofit2.Response

class LocationDataSource : SinglePageDataSource<Location>() {
    override suspend fun makeCall(): Response<List<Location>> = DefaultApi.getLocations()
}
