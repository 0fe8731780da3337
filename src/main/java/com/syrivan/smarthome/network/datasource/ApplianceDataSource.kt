/*
 * Loads a room's appliances, identified by location and room ids, as one unpaged list through the
 * appliances-by-room request.
 */
package com.syrivan.smarthome.network.datasource

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Appliance
import retrofit2.Response

class ApplianceDataSource(
    val locationId: Long,
    val roomId: Long,
) : SinglePageDataSource<Appliance>() {
    override suspend fun makeCall(): Response<List<Appliance>> = DefaultApi.getAppliancesByRoom(locationId, roomId)
}
