/*
 * Holds app-wide event streams. Logout goes through a single-event flow, and the appliance deep
 * link is a nullable state flow. The refresh signals are shared flows that carry the time each
 * refresh was asked for. Callers push through the notify, consume and refresh methods, while
 * collectors read the public read-only views.
 */
package com.syrivan.smarthome.controller

import com.syrivan.smarthome.state.ApplianceDeepLinkState
import com.alretia.kaiteki.flow.SingleEventFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

@Singleton
class GlobalEventsController @Inject constructor() {

    private val _logoutEventFlow = SingleEventFlow<Boolean>()
    val logoutEventFlow: Flow<Boolean> = _logoutEventFlow.asFlow()

    /**
     * As a state flow, a deep link stays pending until consumeApplianceDeepLink clears it, so a
     * collector that subscribes later still gets it. The filterNotNull view hides the cleared
     * state.
     */
    private val _applianceDeepLinkFlow = MutableStateFlow<ApplianceDeepLinkState?>(null)
    val applianceDeepLinkFlow: Flow<ApplianceDeepLinkState> = _applianceDeepLinkFlow.asStateFlow().filterNotNull()

    private val _refreshDashboardFlow = makeRefreshFlow<Long>()
    val refreshDashboardFlow: SharedFlow<Long> = _refreshDashboardFlow.asSharedFlow()

    private val _refreshLocationsFlow = makeRefreshFlow<Long>()
    val refreshLocationsFlow: SharedFlow<Long> = _refreshLocationsFlow.asSharedFlow()

    private val _refreshRoomsFlow = makeRefreshFlow<Long>()
    val refreshRoomsFlow: SharedFlow<Long> = _refreshRoomsFlow.asSharedFlow()

    private val _refreshNotificationsFlow = makeRefreshFlow<Long>()
    val refreshNotificationsFlow: SharedFlow<Long> = _refreshNotificationsFlow.asSharedFlow()

    private val _refreshEmergencyContactsFlow = makeRefreshFlow<Long>()
    val refreshEmergencyContactsFlow: SharedFlow<Long> = _refreshEmergencyContactsFlow.asSharedFlow()

    fun notifyApplianceDeepLink(applianceState: ApplianceDeepLinkState) {
        _applianceDeepLinkFlow.update { applianceState }
    }

    /**
     * Clearing stops the same link from being delivered again to collectors that subscribe later.
     */
    fun consumeApplianceDeepLink() {
        _applianceDeepLinkFlow.update { null }
    }

    fun notifyLogout(forced: Boolean) {
        _logoutEventFlow.emit(forced)
    }

    fun refreshDashboard() {
        // The millisecond timestamp makes each signal a fresh value. With no collector subscribed
        // the signal is lost, because these flows keep no replay.
        _refreshDashboardFlow.tryEmit(System.currentTimeMillis())
    }

    fun refreshLocations() {
        _refreshLocationsFlow.tryEmit(System.currentTimeMillis())
    }

    fun refreshRooms() {
        _refreshRoomsFlow.tryEmit(System.currentTimeMillis())
    }

    fun refreshNotifications() {
        _refreshNotificationsFlow.tryEmit(System.currentTimeMillis())
    }

    fun refreshEmergencyContacts() {
        _refreshEmergencyContactsFlow.tryEmit(System.currentTimeMillis())
    }

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails or suspends. When the buffer
     * is full, the oldest pending value is dropped.
     */
    private fun <T> makeRefreshFlow() = MutableSharedFlow<T>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
}
