/*
 * Holds home screen state. The selected room name and type and the location being edited live in
 * the SavedStateHandle, so they survive process recreation. A pager supplies locations, and
 * emergency contacts are loaded per location as a flow.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.network.datasource.LocationDataSource
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.flow.UpdatableFlow
import com.alretia.kaiteki.recyclerview.PagerInfo
import com.alretia.kaiteki.recyclerview.pager
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitFlow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val eventsController: GlobalEventsController
) : ViewModel() {

    var selectedRoomName by handle.field<String>()
    var selectedRoomType by handle.field<Int>()
    /**
     * Unlike the two fields above, this one is stored under the explicit key KEY_EDITING_LOCATION.
     */
    var editingLocationId by handle.field<Long>(KEY_EDITING_LOCATION)

    private val locationPager: PagerInfo<Location> = pager { LocationDataSource() }
    /**
     * Invalidates the pager so that its locations are loaded again.
     */
    fun updateLocations() = locationPager.invalidate()

    /**
     * Each call builds a separate flow tied to viewModelScope, so its request is cancelled when
     * this ViewModel is cleared.
     */
    fun emergencyContacts(locationId: Long): UpdatableFlow<RetrofitResource<List<EmergencyContact>>> = retrofitFlow(viewModelScope) {
        DefaultApi.getEmergencyContactsForLocation(locationId)
    }

    companion object {
        private const val KEY_EDITING_LOCATION = "editing.location"
    }
}
