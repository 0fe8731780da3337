/*
 * Holds the notification screen's selected filter and exposes a paged, filtered list of profile
 * notifications. The filter is stored in the SavedStateHandle under one key and read back as a
 * StateFlow. That flow is combined with the pager's flow, so each page is filtered by category
 * colour or by read state. A call to switchFilter or an event on the global refresh flow
 * invalidates the pager, which reloads the pages.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import com.syrivan.smarthome.R
import com.syrivan.smarthome.cloud.NotificationCategory
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.extensions.getColorRes
import com.syrivan.smarthome.network.datasource.NotificationDatasource
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.recyclerview.PagerInfo
import com.alretia.kaiteki.recyclerview.pager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import logcat.LogPriority
import logcat.logcat
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NotificationViewModel @Inject constructor(
    handle: SavedStateHandle,
    eventsController: GlobalEventsController
) :
    ViewModel() {
    private val notificationPager: PagerInfo<ProfileNotification>
    /**
     * Read and written through the handle's fieldNonNull delegate under KEY_FILTER, with All as
     * the default.
     */
    private var _currentFilter: NotificationFilters by handle.fieldNonNull(NotificationFilters.All, KEY_FILTER)
    val currentFilterFlow: StateFlow<NotificationFilters>
    val currentFilter: NotificationFilters
        get() = _currentFilter
    val notificationFilterFlow: Flow<PagingData<ProfileNotification>>

    /**
     * Stores the new filter, then invalidates the pager so the pages reload under it.
     */
    fun switchFilter(filter: NotificationFilters) {
        _currentFilter = filter
        notificationPager.invalidate()
    }

    companion object {
        private const val KEY_FILTER = "current.filter"
    }

    init {
        // Each event on the global refresh flow invalidates the pager; this collection runs as
        // long as viewModelScope.
        eventsController.refreshNotificationsFlow
            .onEach {
                logcat(LogPriority.DEBUG) { ">>> notifications::: invalidating pager" }
                notificationPager.invalidate()
            }
            .launchIn(viewModelScope)
        notificationPager = pager { NotificationDatasource() }
        currentFilterFlow = handle.getStateFlow(KEY_FILTER, NotificationFilters.All)
        // combine re-runs the filter whenever either the selected filter or the pager's data
        // emits, so changing the filter also applies to pages already loaded.
        notificationFilterFlow = currentFilterFlow
            .mapLatest { x -> x }
            .combine(notificationPager.flow) { filters, data ->
                data.filter { notification ->
                    // Notifications without a category are never shown
                    val category = notification.category ?: return@filter false
                    // An unknown category gives a null colour, which only the All and New filters
                    // accept.
                    val markerColor =
                        NotificationCategory.fromInt(category)
                            ?.getColorRes()

                    when (filters) {
                        NotificationFilters.All -> true
                        NotificationFilters.Alert -> markerColor == R.color.red
                        NotificationFilters.Warning -> markerColor == R.color.orange
                        NotificationFilters.Info -> markerColor == R.color.suruBlueLight
                        // A null isRead counts as unread, so such notifications appear under New.
                        NotificationFilters.New -> notification.isRead != true
                    }
                }
            }
    }
}
