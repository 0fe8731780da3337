/*
 * Loads one user's emergency contacts, found by user id, as a single unpaged list.
 */
package com.syrivan.smarthome.network.datasource

import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.EmergencyContact
import retrofit2.Response

class EmergencyContactDataSource(val userId: String) : SinglePageDataSource<EmergencyContact>() {
    override suspend fun makeCall(): Response<List<EmergencyContact>> = DefaultApi.getEmergencyContacts(userId)
}
