/*
 * Loads the emergency contacts attached to one location, found by its id, as a single unpaged
 * list.
 */
package com.syrivan.smarthome.network.datasource

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.EmergencyContact
import retrofit2.Response

class EmergencyContactForLocationDataSource(val locationId: Long) :
    SinglePageDataSource<EmergencyContact>() {
    override suspend fun makeCall(): Response<List<EmergencyContact>> = DefaultApi.getEmergencyContactsForLocation(locationId)
}
