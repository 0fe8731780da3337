/*
 * Keeps the dashboard fetched from the cloud API as UI state and derives the selected location,
 * room, location filter and guard and sense card lists from it. refresh runs once at construction
 * and again on every emission of the refresh-dashboard event flow. The selected location id lives
 * in persistence: the derived flows read it through its flow, while refresh and the filter
 * fallback write it back. markNotificationRead is a separate suspend call whose result goes to the
 * caller and does not touch the dashboard state.
 */
package com.syrivan.smarthome.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either

import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.Dashboard
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.ProfileNotification
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.DashboardLocationFilter
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.state.SenseCardState
import com.syrivan.smarthome.utils.FancyDateUtil
import com.syrivan.smarthome.utils.getErrorMessage
import com.syrivan.smarthome.appliance.ApplianceType
import com.alretia.kaiteki.UiState
import com.alretia.kaiteki.UiStateContext
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import logcat.logcat
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class OverviewViewModel @Inject constructor(
    private val context: Application,
    private val persistence: Persistence,
    private val eventsController: GlobalEventsController,
    val authController: AppAuthController,
    val fancyDateUtil: FancyDateUtil
) : ViewModel() {

    val deepLinkFlow = eventsController.applianceDeepLinkFlow

    /**
     * Starts with no dashboard; every refresh replaces this value through UiStateContext rather
     * than mutating it.
     */
    private val _dashboard = MutableStateFlow(UiState<Dashboard>({ null }))

    val dashboard = _dashboard.map { it.state }.filterNotNull()
    /**
     * True only while the first load is running and nothing is shown yet.
     */
    val loading = _dashboard.map { it.isLoading && it.state == null }
    /**
     * True while a reload runs over an already loaded dashboard, so the screen can keep showing
     * old data.
     */
    val running = _dashboard.map { it.isLoading && it.state != null }
    /**
     * Emits the first error of each state that has one; states without errors emit nothing, so a
     * cleared error is not signalled here.
     */
    val errors = _dashboard.mapNotNull { it.errors.firstOrNull() }

    private val _selectedLocation = persistence.selectedLocationIdFlow
    private val _selectedRoom = MutableStateFlow<Long?>(null)

    val selectedLocation = combine(
        _selectedLocation, dashboard
    ) { locId, dashboard ->
        dashboard.locations?.firstOrNull { it.id == locId }
    }

    /**
     * One filter entry per location, marked active when its id equals the stored selected id.
     */
    val dashboardFilter = combine(_selectedLocation, dashboard) { locId, dashboard ->
        val mapped = dashboard.locations?.map {
            logcat { ">>> found location ${it.name} with id: ${it.id} searching for $locId" }
            DashboardLocationFilter(it, locId == it.id)
        }
        mapped
    }.map {
        // Fall back to the first location unless exactly one location is active
        val found = it?.count { l -> l.activeFilter }
        // Example: the stored id is 7 but the locations have ids 3 and 5, so found is 0 and id 3
        // is written as the selection. This write happens inside map, so it runs only while the
        // flow is collected. When locations is null, found is null but the empty check skips the
        // write.
        if (found == null || found != 1) {
            if (!it.isNullOrEmpty()) {
                logcat { ">>> settings new dashboard filter to ${it.first().location.id}" }
                persistence.selectedLocationId = it.first().location.id
            }
        } else {
            logcat { ">>> skipping map : $found" }
        }
        it
    }

    /**
     * Yields null when no room is chosen or the chosen room id is not in the selected location,
     * for example after switching location, since the room id is not reset.
     */
    val selectedRoom = combine(
        _selectedLocation, _selectedRoom, dashboard
    ) { locId, roomId, dashboard ->
        val location = dashboard.locations?.firstOrNull { it.id == locId }
        location?.rooms?.firstOrNull { it.id == roomId }
    }

    /**
     * Collects completed-registration Guard appliances across all rooms of the selected location
     * and builds fresh card states on every emission; no location yields an empty list.
     */
    val guardList = selectedLocation.map { selected ->
        selected ?: return@map emptyList()
        selected.rooms.orEmpty().flatMap { room ->
            room.appliances.orEmpty().filter {
                it.type == ApplianceType.Guard.typeInt
                        && it.registrationComplete == true
            }.map { appliance ->
                GuardCardState(context, persistence, selected, room, appliance, fancyDateUtil)
            }
        }
    }

    /**
     * Same as guardList but for Sense appliances.
     */
    val senseList = selectedLocation.map { selected ->
        selected ?: return@map emptyList()
        selected.rooms.orEmpty().flatMap { room ->
            room.appliances.orEmpty().filter {
                it.type == ApplianceType.Sense.typeInt
                        && it.registrationComplete == true
            }.map { appliance ->
                SenseCardState(context, persistence, selected, room, appliance, fancyDateUtil)
            }
        }
    }

    /**
     * Empty string when there is no user or no first name.
     */
    fun getFirstName() = authController.user?.userAttributes?.firstName.orEmpty()

    /**
     * The first refresh is started before subscribing, so the initial load does not wait for an
     * event.
     */
    init {
        refresh()
        eventsController.refreshDashboardFlow
            .onEach { refresh() }
            .launchIn(viewModelScope)
    }

    fun switchSelectedLocation(newLocation: Long) {
        persistence.selectedLocationId = newLocation
    }

    /**
     * A filter whose location has no id is ignored.
     */
    fun setLocationFilter(filter: DashboardLocationFilter) {
        filter.location.id?.let { switchSelectedLocation(it) }
    }

    /**
     * Passing null clears the room selection.
     */
    fun selectRoom(room: Room?) {
        _selectedRoom.value = room?.id
    }

    fun consumeDeepLink() {
        eventsController.consumeApplianceDeepLink()
    }

    /**
     * Starts a coroutine that marks the state loading, fetches the dashboard, picks a default
     * location if none is stored, then publishes the result or an error.
     */
    fun refresh() {
        logcat { ">>> refreshing" }
        viewModelScope.launch {
            // Keeps the current dashboard and only sets the loading flag, which is what lets
            // running differ from loading.
            _dashboard.update { current ->
                UiStateContext(current).apply { loading = true }.build()
            }
            // Used only to convert an error body into DefaultErrorResponse.
            val retrofit = ApiHolder.retrofit
            // Map the response to its body or a typed call error
            val res = either<TypedCallError<DefaultErrorResponse>, Dashboard> {
                // Thrown exceptions become IOError for I/O failures and UnexpectedError otherwise.
                val response = catch({
                    DefaultApi.getDashboard()
                }) { e ->
                    raise(if (e is IOException) IOError(e) else UnexpectedError(e))
                }
                if (!response.isSuccessful) {
                    val body = response.errorBody()
                    // A non-empty error body is parsed into a typed error. If conversion fails,
                    // the result is IOError for I/O exceptions or an untyped HttpError carrying
                    // the raw body.
                    if (body != null && body.contentLength() != 0L) {
                        val error = catch({
                            retrofit.responseBodyConverter<DefaultErrorResponse>(
                                DefaultErrorResponse::class.java, arrayOf<Annotation>()
                            ).convert(body)!!
                        }) { e ->
                            raise(
                                if (e is IOException) IOError(e)
                                else HttpError(response.code(), response.message(), body)
                            )
                        }
                        raise(TypedHttpError(response.code(), response.message(), error))
                    }
                    raise(HttpError(response.code(), response.message(), body))
                }
                // A null body with any code other than 204 is an error. With 204 the cast of Unit
                // to Dashboard throws, so that path also ends as UnexpectedError.
                response.body() ?: if (response.code() != 204) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
                } else {
                    catch({ Unit as Dashboard }) {
                        raise(
                            UnexpectedError(
                                IllegalStateException(
                                    "Response code is ${response.code()} and body is null but <T> is ${Dashboard::class}. <T> needs to be Unit."
                                )
                            )
                        )
                    }
                }
            }
            res.onRight { value ->
                logcat { ">>> selected locationID : ${persistence.selectedLocationId}" }
                // Chooses a default only when nothing is stored. Example: locations A with no
                // rooms and B with two rooms gives B. If all lack rooms, the first is used. With
                // no locations, null is stored.
                if (persistence.selectedLocationId == null) {
                    val selectedLocation =
                        value.locations?.firstOrNull { !it.rooms.isNullOrEmpty() }
                            ?: value.locations?.firstOrNull()
                    logcat { ">>> setting selected location on refresh to : $selectedLocation" }
                    persistence.selectedLocationId = selectedLocation?.id
                }
            }
            // On failure the previous dashboard stays in place and a readable message is added, so
            // the screen keeps old data alongside the error.
            _dashboard.update { current ->
                UiStateContext(current).apply {
                    loading = false
                    res.onRight { value ->
                        state = value
                    }
                    res.onLeft { error ->
                        logcat { error.toString() }
                        addError(error.getErrorMessage(this@OverviewViewModel.context))
                    }
                }.build()
            }

        }
    }

    /**
     * Sends a read flag for one notification, using the same error mapping as refresh, and returns
     * the outcome instead of storing it. A 204 with no body gives Right(Unit).
     */
    suspend fun markNotificationRead(notificationId: String): Either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        return either {
            val response = catch({
                DefaultApi.updateNotification(
                    notificationId,
                    ProfileNotification(isRead = true,)
                )
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }
            if (!response.isSuccessful) {
                val body = response.errorBody()
                if (body != null && body.contentLength() != 0L) {
                    val error = catch({
                        retrofit.responseBodyConverter<DefaultErrorResponse>(
                            DefaultErrorResponse::class.java, arrayOf<Annotation>()
                        ).convert(body)!!
                    }) { e ->
                        raise(
                            if (e is IOException) IOError(e)
                            else HttpError(response.code(), response.message(), body)
                        )
                    }
                    raise(TypedHttpError(response.code(), response.message(), error))
                }
                raise(HttpError(response.code(), response.message(), body))
            }
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit }) {
                    raise(
                        UnexpectedError(
                            IllegalStateException(
                                "Response code is ${response.code()} and body is null but <T> is ${Unit::class}. <T> needs to be Unit."
                            )
                        )
                    )
                }
            }
        }
    }
}
