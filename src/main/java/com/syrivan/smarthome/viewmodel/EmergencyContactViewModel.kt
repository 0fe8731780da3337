/*
 * Builds the emergency contact list for one location by fetching the user's full contact list and
 * the location's assigned subset, then marking and sorting each contact. Results, the last refresh
 * error and a busy flag are exposed as three StateFlows, which refresh writes from viewModelScope.
 * A refresh runs at construction and again on each emission from the global events controller.
 * toggleContact and deleteEmergencyContact return their result to the caller and change state only
 * on success. Every request goes through apiCall, which turns thrown exceptions and unsuccessful
 * responses into typed errors raised inside an either block.
 */
package com.syrivan.smarthome.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import arrow.core.raise.either
import com.syrivan.smarthome.adapter.EmergencyContactWithLocation
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.EmergencyContact
import com.syrivan.smarthome.cloud.models.EmergencyContactList
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.ui.settings.FragHomeDetailsArgs
import com.alretia.kaiteki.retrofit.arrow.CallError
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EmergencyContactViewModel @Inject constructor(
    val authController: AppAuthController,
    private val eventsController: GlobalEventsController,
    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * Supplies the locationId that update and toggleContact send to the API.
     */
    private val args = FragHomeDetailsArgs.fromSavedStateHandle(handle)

    /**
     * Only refresh writes this, and null means the latest refresh succeeded. Errors from
     * toggleContact and deleteEmergencyContact are returned to their callers and never stored
     * here.
     */
    private val _errorFlow = MutableStateFlow<TypedCallError<DefaultErrorResponse>?>(null)
    private val _emergencyContacts = MutableStateFlow<List<EmergencyContactWithLocation>>(emptyList())

    private val _updatingFlow = MutableStateFlow(false)

    val emergencyContacts: StateFlow<List<EmergencyContactWithLocation>> = _emergencyContacts.asStateFlow()

    val errorFlow: StateFlow<TypedCallError<DefaultErrorResponse>?> = _errorFlow.asStateFlow()
    val updateFlow: StateFlow<Boolean> = _updatingFlow.asStateFlow()

    init {
        refresh()
        // Collection lasts for the lifetime of viewModelScope, and each emission launches a
        // separate refresh.
        eventsController
            .refreshEmergencyContactsFlow
            .onEach { refresh() }
            .launchIn(viewModelScope)
    }

    fun refresh() {
        viewModelScope.launch {
            _updatingFlow.value = true
            // A failed refresh leaves the previously loaded contacts in place and only sets the
            // error. A successful one replaces the list and clears any old error.
            update().fold(ifRight = {
                _emergencyContacts.value = it
                _updatingFlow.value = false
                _errorFlow.value = null
            }, ifLeft = {
                _updatingFlow.value = false
                _errorFlow.value = it
            })
        }

    }
    suspend fun toggleContact(contactId: String): Either<TypedCallError<DefaultErrorResponse>, List<EmergencyContact>> {
        val currentList = _emergencyContacts.value
        // Builds a flipped copy without touching state, so the visible list changes only once the
        // server accepts it.
        val newContactList = currentList.map {
            if(it.emergencyContact.id == contactId) {
                it.copy(isInLocation = !it.isInLocation)
            } else {
                it
            }
        }
        return either<TypedCallError<DefaultErrorResponse>, List<EmergencyContact>> {
            val retrofit = ApiHolder.retrofit
            val contacts =
                newContactList.filter { it.isInLocation }.mapNotNull { it.emergencyContact.id }
            apiCall(retrofit) {
                DefaultApi.setEmergencyContactsForLocation(
                    args.locationId,
                    EmergencyContactList(contacts)
                )
            }
        }.onRight {
            // The contact list returned by the API is ignored, and the locally computed list
            // becomes the state.
            _emergencyContacts.value = newContactList
        }
    }

    private suspend fun getAllEmergencyContacts(): Either<TypedCallError<DefaultErrorResponse>, List<EmergencyContact>> =
        either {
            val retrofit = ApiHolder.retrofit
            // A null userId throws inside the block, so apiCall reports it as an UnexpectedError.
            apiCall(retrofit) { DefaultApi.getEmergencyContacts(authController.userId!!) }
        }

    private suspend fun getLocationEmergencyContacts(locationId: Long):
            Either<TypedCallError<DefaultErrorResponse>, List<EmergencyContact>> =
        either {
            val retrofit = ApiHolder.retrofit
            apiCall(retrofit) { DefaultApi.getEmergencyContactsForLocation(locationId) }
        }

    private suspend fun update() = either<TypedCallError<DefaultErrorResponse>, List<EmergencyContactWithLocation>> {
        val allEmergencyContacts = getAllEmergencyContacts().bind()
        // A failed location fetch is swallowed by getOrNull, so the refresh still succeeds with
        // every contact marked as not in the location.
        val locationEmergencyContacts = getLocationEmergencyContacts(args.locationId).getOrNull()?.mapNotNull { it.id }?.toSet()
        allEmergencyContacts.map {
            // For example, contacts Bo, Al and Cy with the location set {Cy} sort as Cy, then Al,
            // then Bo.
            EmergencyContactWithLocation(it, locationEmergencyContacts?.isNotEmpty() == true && locationEmergencyContacts.contains(it.id))
        }.sortedWith(compareByDescending<EmergencyContactWithLocation> { it.isInLocation }.thenBy { it.emergencyContact.firstName })
    }

    /**
     * On success, refresh reloads the list. Unlike getAllEmergencyContacts, a null userId does not
     * throw here.
     */
    suspend fun deleteEmergencyContact(contactId: String) = either<TypedCallError<DefaultErrorResponse>, Unit> {
        val retrofit = ApiHolder.retrofit
        apiCall(retrofit) { DefaultApi.deleteEmergencyContact(authController.userId ?: "", contactId) }
    }.onRight { refresh() }

}

/**
 * Runs the request and returns its body. Failures are raised as typed errors: thrown exceptions as
 * [IOError] or [UnexpectedError], unsuccessful responses as [TypedHttpError] when the error body can be
 * parsed, otherwise as [HttpError]. An empty 204 response yields [Unit].
 */
private suspend inline fun <reified T> Raise<TypedCallError<DefaultErrorResponse>>.apiCall(
    retrofit: Retrofit,
    block: suspend () -> Response<T>,
): T {
    // nonFatalOrThrow rethrows fatal throwables, including coroutine cancellation, so only
    // non-fatal ones become raised errors.
    val response = try {
        block()
    } catch (e: Throwable) {
        val cause = e.nonFatalOrThrow()
        val error: CallError = if (cause is IOException) IOError(cause) else UnexpectedError(cause)
        raise(error)
    }
    if (!response.isSuccessful) {
        val body = response.errorBody()
        // An unknown length (-1) still tries to parse, and only a known-empty body skips straight
        // to HttpError.
        if (body != null && body.contentLength() != 0L) {
            val errorResponse = try {
                retrofit.responseBodyConverter<DefaultErrorResponse>(
                    DefaultErrorResponse::class.java,
                    arrayOf()
                ).convert(body)!!
            } catch (e: Throwable) {
                val cause = e.nonFatalOrThrow()
                // An IOException while reading the error body is reported as an IOError. Any other
                // parse failure falls back to an untyped HttpError carrying the raw body.
                val error: CallError = if (cause is IOException) {
                    IOError(cause)
                } else {
                    HttpError(response.code(), response.message(), body)
                }
                raise(error)
            }
            raise(TypedHttpError(response.code(), response.message(), errorResponse))
        }
        raise(HttpError(response.code(), response.message(), body))
    }
    response.body()?.let { return it }
    // A null body is accepted only for 204. Any other code with no body becomes an
    // UnexpectedError.
    if (response.code() != 204) {
        raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
    }
    return try {
        // Because T is reified, the cast is checked at runtime. For example, a 204 for a call
        // expecting a list throws ClassCastException here, which is raised as UnexpectedError.
        Unit as T
    } catch (e: Throwable) {
        e.nonFatalOrThrow()
        raise(
            UnexpectedError(
                IllegalStateException(
                    "Response code is ${response.code()} and body is null but <T> is ${T::class}. <T> needs to be Unit."
                )
            )
        )
    }
}
