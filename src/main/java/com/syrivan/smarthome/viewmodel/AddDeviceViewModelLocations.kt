/*
 * Narrows the dashboard response to its location list, keeping the status code on success and
 * passing the error body and raw response through otherwise.
 */
package com.syrivan.smarthome.viewmodel

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Location
import retrofit2.Response

internal suspend fun fetchLocations(): Response<List<Location>> {
    val response = DefaultApi.getDashboard()
    return if (response.isSuccessful) {
        Response.success(response.code(), response.body()?.locations)
    } else {
        Response.error(response.errorBody()!!, response.raw())
    }
}
