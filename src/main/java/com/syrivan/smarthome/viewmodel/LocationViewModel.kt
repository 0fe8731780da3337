/*
 * Backs the homes list. A pager over LocationDataSource supplies paged locations, and the list is
 * invalidated whenever the global events controller signals a location refresh. Deleting a home
 * goes through the cloud API and, only on success, asks the same controller to refresh the
 * dashboard.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import arrow.core.Either
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.network.datasource.LocationDataSource
import com.alretia.kaiteki.recyclerview.PagerInfo
import com.alretia.kaiteki.recyclerview.pager
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LocationViewModel @Inject constructor(
    handle: SavedStateHandle,
    authController: AppAuthController,
    private val eventsController: GlobalEventsController
) : ViewModel() {

    /**
     * The factory lambda returns a new LocationDataSource on every call, so no source instance is
     * reused.
     */
    private val locationPager: PagerInfo<Location> = pager { LocationDataSource() }

    val locationsFlow: Flow<PagingData<Location>> = locationPager.flow

    /**
     * Collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    init {
        // A home saved elsewhere (add or edit) reloads the list.
        eventsController.refreshLocationsFlow
            .onEach { updateLocations() }
            .launchIn(viewModelScope)
    }

    fun updateLocations() = locationPager.invalidate()

    /**
     * Returns Left with the typed error body on failure, and the dashboard refresh runs only on
     * Right.
     */
    suspend fun deleteHome(locationId: Long): Either<TypedCallError<DefaultErrorResponse>, Unit> =
        ApiHolder.retrofit.apiCall<Unit, DefaultErrorResponse> { DefaultApi.deleteLocation(locationId) }
            // The overview shows the homes too, so it reloads after a delete.
            .onRight { eventsController.refreshDashboard() }
}
