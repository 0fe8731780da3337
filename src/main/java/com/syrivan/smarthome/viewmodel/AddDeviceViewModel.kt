/*
 * Runs the add-device and reintegration setup. Selections such as setup mode, location, room and
 * the appliance's SSID, name, id and secret are kept in the SavedStateHandle. Flows expose the
 * cloud locations, the rooms of the selected location, the Wi-Fi networks the appliance reports
 * and the phone's own Wi-Fi scan. Cloud and appliance calls return Either values with typed
 * errors, and a successful create stores the returned location or room id. The appliance id and
 * secret must be stored through storeApplianceCredentials before sendConfigAndLeaveSetup or
 * timeoutWaitForDashboard can do more than raise NotReady. connectToAppliance needs applianceSSID
 * to be set first.
 */
package com.syrivan.smarthome.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either
import com.syrivan.smarthome.appliance.api.ApplianceApi
import com.syrivan.smarthome.appliance.model.ApplianceConfigResult
import com.syrivan.smarthome.appliance.models.WiFiPreConfigurationStatus
import com.syrivan.smarthome.cloud.ApiHolder
import com.syrivan.smarthome.cloud.api.DefaultApi
import com.syrivan.smarthome.cloud.models.ApplianceConfig
import com.syrivan.smarthome.cloud.models.ApplianceCredentials
import com.syrivan.smarthome.cloud.models.AppliancePayload
import com.syrivan.smarthome.cloud.models.DefaultErrorResponse
import com.syrivan.smarthome.cloud.models.Location
import com.syrivan.smarthome.cloud.models.PrepareAppliancePayload
import com.syrivan.smarthome.cloud.models.Room
import com.syrivan.smarthome.cloud.models.RoomPayload
import com.syrivan.smarthome.controller.AppAuthController
import com.syrivan.smarthome.controller.GlobalEventsController
import com.syrivan.smarthome.controller.IntegrationController
import com.syrivan.smarthome.controller.Persistence
import com.syrivan.smarthome.model.RoomType
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.model.WifiInfo
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettingsArgs
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError
import com.alretia.kaiteki.retrofit.retrofitFlow
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import logcat.LogPriority
import logcat.logcat
import retrofit2.Response
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt-injected. The context is the Application, used for system services, permission checks and
 * registering the scan receiver for as long as the ViewModel lives.
 */
@HiltViewModel
class AddDeviceViewModel @Inject constructor(
    handle: SavedStateHandle,
    val authController: AppAuthController,
    @SuppressLint("StaticFieldLeak") private val context: Application,
    private val integrationController: IntegrationController,
    private val eventsController: GlobalEventsController,
    private val persistence: Persistence
) : ViewModel() {
    /**
     * Navigation arguments are read from the saved state. Only applianceType is taken from them
     * here.
     */
    private val args = FragAddDeviceSettingsArgs.fromSavedStateHandle(handle)
    /**
     * Falls back to SetupMode.ADD while the key is unset.
     */
    var setupMode by handle.fieldNonNull(SetupMode.ADD, KEY_SETUP_MODE)

    /**
     * Stays null until setRoomId is called or createRoom succeeds.
     */
    var roomId by handle.field<Long>(KEY_ROOM_ID)
        private set
    var locationId by handle.field<Long>(KEY_LOCATION_ID)
        private set

    /**
     * Reads the same key as locationId, with 0L while it is unset. rooms combines this with the
     * locations to pick a location.
     */
    val locationIdFlow = handle.getStateFlow(key = KEY_LOCATION_ID, 0L)

    /**
     * connectToAppliance returns false without calling the controller while this is null.
     */
    var applianceSSID by handle.field<String>()
    var applianceName by handle.field<String>()
    /**
     * Not backed by the handle. It is sent as typeInt in the appliance payloads and copied into
     * every WifiInfo built here.
     */
    var applianceType = args.applianceType
    /**
     * applianceId and applianceSecret are written only by storeApplianceCredentials.
     */
    var applianceId by handle.field<String>()
        private set
    var applianceSecret by handle.field<String>()
        private set

    var roomType by handle.field<RoomType>()

    /**
     * The stateIn placeholder is null and is filtered out, so collectors see only real fetch
     * results. WhileSubscribed stops sharing when nothing collects.
     */
    val locations = retrofitFlow(viewModelScope) {
        fetchLocations()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null).filterNotNull()

    /**
     * Example: location 1 has rooms r1 and r2, and location 2 has r3. A selected id of 2 gives
     * [r3]. An id that matches no location, such as the unset 0, gives every room [r1, r2, r3]. A
     * result with no data gives an empty list.
     */
    val rooms = combine(locations, locationIdFlow) { locationsResult, selectedLocationId ->
        val locationId = locationsResult.dataOrNull?.find { it.id == selectedLocationId }?.id
        val rooms = locationsResult.dataOrNull
            ?.find { it.id == locationId }?.rooms ?: locationsResult.dataOrNull?.flatMap { it.rooms!! } ?: listOf()
        return@combine rooms
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null).filterNotNull()

    /**
     * Asks the appliance for the networks it can see and maps each one to a WifiInfo. Networks
     * without an SSID are dropped. A missing RSSI becomes Int.MIN_VALUE before the strength is
     * derived. A failed response is rebuilt as an error Response with the same body and raw
     * response.
     */
    val applianceWifis = retrofitFlow(viewModelScope) {
        val response = ApplianceApi.scanForNetworks()
        if (response.isSuccessful) {
            Response.success(response.code(), response.body()?.mapNotNull { network ->
                WifiInfo(
                    id = network.ssid + network.bssid,
                    ssid = network.ssid ?: return@mapNotNull null,
                    strength = WifiInfo.WifiStrength.fromRssi(network.rssi ?: Int.MIN_VALUE),
                    applianceType = applianceType
                )
            })
        } else {
            Response.error<List<WifiInfo>>(response.errorBody()!!, response.raw())
        }
    }

    /**
     * A device without a WifiManager gets one empty list, and the flow then closes.
     */
    private val wifiScanFlow = callbackFlow<List<ScanResult>> {
        val wifiManager = context.getSystemService<WifiManager>()
        if (wifiManager == null) {
            trySend(emptyList())
            close()
            return@callbackFlow
        }

        // Nothing is sent unless ACCESS_FINE_LOCATION is granted. In that case collectors see only
        // the empty stateIn start value. Results are ordered by signal level, highest first.
        fun trySendCurrentResults() {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                trySend(
                    (wifiManager.scanResults ?: emptyList())
                        .sortedByDescending { it.level }
                )
            }
        }

        // initial results send from cache
        trySendCurrentResults()

        // get new results
        val wifiReceiver = object : BroadcastReceiver() {
            // Each SCAN_RESULTS_AVAILABLE_ACTION broadcast re-reads the WifiManager's current
            // results.
            override fun onReceive(context: Context?, intent: Intent?) = trySendCurrentResults()
        }
        val filter = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        // Registered as not exported, so only broadcasts the app is allowed to receive reach it.
        ContextCompat.registerReceiver(context, wifiReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Runs when the callbackFlow closes, so the receiver does not outlive the flow. With
        // SharingStarted.Eagerly in viewModelScope, that happens when the scope is cancelled.
        invokeOnClose {
            context.unregisterReceiver(wifiReceiver)
        }

        // active scan loop
        var delay = 10_000L
        // Each round starts a scan, waits 1 s and sends the results, then waits the current delay.
        // The delays grow from 10 s to 30 s to 50 s and then stay capped at 60 s.
        while (isActive) {
            wifiManager.startScan()
            kotlinx.coroutines.delay(1000L)
            trySendCurrentResults()
            kotlinx.coroutines.delay(delay)
            delay = (delay + 20000).coerceAtMost(60000)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * distinctBy keeps the first entry per SSID, which is the strongest one after the sort above.
     * Entries without a BSSID are dropped, and the BSSID becomes the id.
     */
    val wifiFlow = wifiScanFlow.map { scanResults ->
        scanResults.distinctBy { it.SSID }.mapNotNull {
            val bssid = it.BSSID ?: return@mapNotNull null
            WifiInfo(id = bssid, ssid = it.SSID, WifiInfo.WifiStrength.fromRssi(it.level), applianceType)
        }
    }

    fun refreshDashboard() = eventsController.refreshDashboard()
    fun disconnectFromAppliance() = integrationController.disconnectFromAppliance()

    /**
     * Triggers the appliance network request again.
     */
    fun refreshApplianceWifis() = applianceWifis.update()

    /**
     * Does the same as setLocationId.
     */
    fun updateLocationId(id: Long) {
        locationId = id
    }
    fun setLocationId(newLocationId: Long) {
        locationId = newLocationId
    }

    fun setRoomId(newRoomId: Long) {
        roomId = newRoomId
    }

    /**
     * Asks the cloud to prepare an existing appliance for reintegration into the given location
     * and room. A thrown IOException becomes IOError, and any other exception becomes
     * UnexpectedError. A successful body is returned as Right.
     */
    suspend fun prepareReintegrate(
        applianceId: String,
        locationId: Long,
        roomId: Long
    ): Either<TypedCallError<DefaultErrorResponse>, ApplianceCredentials> {
        val retrofit = ApiHolder.retrofit
        return either {
            val response = catch({
                DefaultApi.prepareReintegrate(locationId, roomId, applianceId, PrepareAppliancePayload(applianceType.typeInt))
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }
            // An error body that is missing or known to be empty gives a plain HttpError. A length
            // of -1 means unknown and still goes on to parsing.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                // try to parse the typed error body, fall back to a plain http error
                val error = catch({
                    // The DefaultErrorResponse is parsed with the shared Retrofit converter. An
                    // IOException while parsing gives IOError, and any other failure falls back to
                    // HttpError.
                    retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, arrayOf())
                        .convert(errorBody)!!
                }) { e ->
                    raise(if (e is IOException) IOError(e) else HttpError(response.code(), response.message(), errorBody))
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            // A null body with any code other than 204 is reported as UnexpectedError.
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit as ApplianceCredentials }) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${ApplianceCredentials::class}. <T> needs to be Unit.")))
                }
            }
        }
    }

    /**
     * Creates a new appliance with the given name, the current applianceType and an empty
     * ApplianceConfig. Errors are mapped the same way as in prepareReintegrate. The returned
     * credentials are meant for storeApplianceCredentials.
     */
    suspend fun prepareDevice(name: String, locationId: Long, roomId: Long): Either<TypedCallError<DefaultErrorResponse>, ApplianceCredentials> {
        val retrofit = ApiHolder.retrofit
        return either {
            val response = catch({
                val appliancePayload =
                    AppliancePayload(name = name, type = applianceType.typeInt, config = ApplianceConfig())
                DefaultApi.createAppliance(
                    locationId = locationId, roomId = roomId,
                    body = appliancePayload
                )
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, arrayOf())
                        .convert(errorBody)!!
                }) { e ->
                    raise(if (e is IOException) IOError(e) else HttpError(response.code(), response.message(), errorBody))
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit as ApplianceCredentials }) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${ApplianceCredentials::class}. <T> needs to be Unit.")))
                }
            }
        }
    }

    /**
     * These values are required by sendConfigAndLeaveSetup and timeoutWaitForDashboard.
     */
    fun storeApplianceCredentials(credentials: ApplianceCredentials) {
        applianceId = credentials.applianceId
        applianceSecret = credentials.secret
    }

    /**
     * Returns false when no SSID has been chosen. Otherwise the controller decides the result.
     */
    suspend fun connectToAppliance(password: String): Boolean {
        return integrationController.connectToWifi(applianceSSID ?: return false, password)
    }

    /**
     * Reads the pre-configuration status from the appliance API. Errors are mapped as in the cloud
     * calls, and ApiHolder's Retrofit is used only to parse error bodies.
     */
    suspend fun getWifiPreconfigState(): Either<TypedCallError<DefaultErrorResponse>, WiFiPreConfigurationStatus> {
        val retrofit = ApiHolder.retrofit
        return either {
            val response = catch({
                ApplianceApi.getWiFiPreConfigurationStatus()
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, arrayOf())
                        .convert(errorBody)!!
                }) { e ->
                    raise(if (e is IOException) IOError(e) else HttpError(response.code(), response.message(), errorBody))
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit as WiFiPreConfigurationStatus }) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${WiFiPreConfigurationStatus::class}. <T> needs to be Unit.")))
                }
            }
        }
    }
    /**
     * Raises NotReady without an appliance id. Otherwise it checks the dashboard every 2 s. The
     * first check comes after the first delay, so the earliest success is at about 2 s and the
     * timeout at about 80 s.
     */
    suspend fun timeoutWaitForDashboard(): Either<ApplianceConfigResult, Unit> = either {
        val applianceId = applianceId ?: raise(ApplianceConfigResult.NotReady)
        var timeout = 40 // 40 x 2 seconds = 80 seconds
        // The post-decrement check lets the loop run exactly 40 times, from 40 down to 1.
        while(timeout-- > 0) {
            kotlinx.coroutines.delay(2_000)
            if (integrationController.checkDashboard(applianceId)) {
                return@either
            }
        }
        raise(ApplianceConfigResult.DashboardUpdateTimeout)
    }
    /**
     * Needs both the stored id and the secret. The config is the appliance-side ApplianceConfig
     * model, not the cloud one used in prepareDevice. bind passes on any Left from the controller
     * unchanged.
     */
    suspend fun sendConfigAndLeaveSetup(ssid: String, password: String): Either<ApplianceConfigResult, Unit> = either {
        val applianceId = applianceId ?: raise(ApplianceConfigResult.NotReady)
        val applianceSecret = applianceSecret ?: raise(ApplianceConfigResult.NotReady)
        logcat(LogPriority.DEBUG) { ">>> trying to send config and leave setup ;:: $applianceId" }
        val config = com.syrivan.smarthome.appliance.model.ApplianceConfig(
            ssid,
            password,
            applianceId,
            applianceSecret
        )

        integrationController.sendConfigToApplianceAndLeaveSetup(config, applianceId).bind()
    }

    /**
     * Creates the location in the cloud, with the same error mapping as the other calls.
     */
    suspend fun createLocation(location: Location): Either<TypedCallError<DefaultErrorResponse>, Location> {
        val retrofit = ApiHolder.retrofit
        val result = either {
            val response = catch({
                DefaultApi.createLocation(location)
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, arrayOf())
                        .convert(errorBody)!!
                }) { e ->
                    raise(if (e is IOException) IOError(e) else HttpError(response.code(), response.message(), errorBody))
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit as Location }) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${Location::class}. <T> needs to be Unit.")))
                }
            }
        }
        // Only a Right updates locationId. A Left leaves the earlier selection in place.
        if (result.isRight()) {
            locationId = (result as Either.Right).value.id
        }
        return result
    }

    /**
     * Creates a room in the given location. On success the new id becomes roomId, and a Left
     * leaves roomId unchanged.
     */
    suspend fun createRoom(locationId: Long, roomPayload: RoomPayload): Either<TypedCallError<DefaultErrorResponse>, Room> {
        val retrofit = ApiHolder.retrofit
        val result = either {
            val response = catch({
                DefaultApi.createRoom(locationId, roomPayload)
            }) { e ->
                raise(if (e is IOException) IOError(e) else UnexpectedError(e))
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                if (errorBody == null || errorBody.contentLength() == 0L) {
                    raise(HttpError(response.code(), response.message(), errorBody))
                }
                val error = catch({
                    retrofit.responseBodyConverter<DefaultErrorResponse>(DefaultErrorResponse::class.java, arrayOf())
                        .convert(errorBody)!!
                }) { e ->
                    raise(if (e is IOException) IOError(e) else HttpError(response.code(), response.message(), errorBody))
                }
                raise(TypedHttpError(response.code(), response.message(), error))
            }
            response.body() ?: if (response.code() != 204) {
                raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} but body is null.")))
            } else {
                catch({ Unit as Room }) {
                    raise(UnexpectedError(IllegalStateException("Response code is ${response.code()} and body is null but <T> is ${Room::class}. <T> needs to be Unit.")))
                }
            }
        }
        if (result.isRight()) {
            roomId = (result as Either.Right).value.id
        }
        return result
    }

    /**
     * Persistence holds a single SSID and password pair, so saving another network overwrites the
     * earlier one.
     */
    fun saveWifiToPersistence(ssid: String, pw: String) {
        persistence.savedWifiSSID = ssid
        persistence.savedWifiPw = pw
    }

    /**
     * The stored password is returned only when the SSID matches the saved one exactly, otherwise
     * null.
     */
    fun checkIfPersistenceHasPasswordForSSID(ssid: String) = when(persistence.savedWifiSSID) {
        ssid -> persistence.savedWifiPw
        else -> null
    }


    /**
     * Runs whenever the ViewModel is cleared, whether or not setup finished. It disconnects from
     * the appliance and asks for a dashboard refresh.
     */
    override fun onCleared() {
        integrationController.disconnectFromAppliance()
        eventsController.refreshDashboard()
    }

    /**
     * Explicit keys are used where locationIdFlow must read the same entry as its property.
     */
    companion object {
        private const val KEY_ROOM_ID = "room.id"
        private const val KEY_LOCATION_ID = "location.id"
        private const val KEY_SETUP_MODE = "setup.mode"
    }
}
