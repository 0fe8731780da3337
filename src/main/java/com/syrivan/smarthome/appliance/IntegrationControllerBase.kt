/*
 * Joins an appliance's Wi-Fi network, drives the appliance through setup over its HTTP API, then
 * waits until the subclass's dashboard check confirms the appliance. On API 29 and above,
 * requestNetwork hands a shared callback that binds the process to the found network and publishes
 * it in a state flow, which connectToAppliance awaits; older versions use WifiManager and poll the
 * connection info. sendConfigToApplianceAndLeaveSetup reads the appliance state to pick a starting
 * step, then runs SendConfigStateMachine steps through handleState until next() returns null or a
 * step fails. The dashboard wait unbinds the process from the appliance network before polling.
 */
package com.syrivan.smarthome.appliance

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper

import arrow.core.Either
import arrow.core.raise.either

import com.syrivan.smarthome.appliance.ApplianceErrorType.NOERROR
import com.syrivan.smarthome.appliance.ApplianceResponseType.NotReadyForSetup
import com.syrivan.smarthome.appliance.ApplianceResponseType.ReadyForSetup
import com.syrivan.smarthome.appliance.ApplianceResponseType.SetupFinished
import com.syrivan.smarthome.appliance.ApplianceResponseType.TestingConnection
import com.syrivan.smarthome.appliance.model.ApplianceConfig
import com.syrivan.smarthome.appliance.model.ApplianceConfigResult
import com.alretia.kaiteki.retrofit.arrow.HttpError
import com.alretia.kaiteki.retrofit.arrow.IOError
import com.alretia.kaiteki.retrofit.arrow.TypedCallError
import com.alretia.kaiteki.retrofit.arrow.TypedHttpError
import com.alretia.kaiteki.retrofit.arrow.UnexpectedError

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

import logcat.logcat

abstract class IntegrationControllerBase(context: Context) {
    /**
     * Delivers networkCallback events on the main looper thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val wifiManager by lazy { context.wifiManager }
    internal val connectivityManager by lazy { context.connectivityManager }

    /**
     * Holds the network from the last onAvailable, or null after a loss, an unavailable result or
     * disconnectFromAppliance; connectToAppliance waits for it to become non-null.
     */
    private val currentNetworkFlow = MutableStateFlow<Network?>(null)

    val isWifiEnabled: Boolean get() = wifiManager.isWifiEnabled

    /**
     * Returns false at once when Wi-Fi is off; otherwise true only if a connection is seen within
     * WIFI_CONNECT_TIMEOUT_MS. WifiNetworkSpecifier needs API 29.
     */
    suspend fun connectToWifi(ssid: String, password: String): Boolean {
        if (!isWifiEnabled) return false

        return if (Build.VERSION.SDK_INT >= 29) {
            connectToAppliance(ssid, password)
        } else {
            connectToApplianceCompat(ssid, password)
        }
    }

    /**
     * Clears the flow and unbinds before unregistering. runCatching absorbs the exception thrown
     * when the callback is not registered, for example after onLost or onUnavailable already
     * removed it.
     */
    fun disconnectFromAppliance() {
        logcat { "disconnectFromAppliance()" }
        currentNetworkFlow.update { null }
        connectivityManager.bindProcessToNetwork(null)

        runCatching {
            connectivityManager
                .unregisterNetworkCallback(networkCallback)
        }
    }

    suspend fun sendConfigToApplianceAndLeaveSetup(
        config: ApplianceConfig,
        applianceId: String
    ) = either {
        // The current state picks the first step: TestingConnection skips credentials and starts
        // at the wait, SetupFinished starts at LeaveSetup. Any failure to read the state counts as
        // NotReady.
        var machine: SendConfigStateMachine? = when (val state = getCurrentState()) {
            is Either.Left -> raise(ApplianceConfigResult.NotReady)
            is Either.Right -> when (state.value.first) {
                ReadyForSetup -> SendConfigStateMachine.SetCredentials
                TestingConnection -> SendConfigStateMachine.WaitForSetupFinished
                SetupFinished -> SendConfigStateMachine.LeaveSetup
                NotReadyForSetup -> raise(ApplianceConfigResult.NotReady)
            }
        }

        // bind stops the loop at the first Left, so the either returns that error and later steps
        // never run.
        while (machine != null) {
            handleState(config, applianceId, machine).bind()
            machine = machine.next()
        }
    }

    private suspend fun handleState(
        config: ApplianceConfig,
        applianceId: String,
        machine: SendConfigStateMachine
    ): Either<ApplianceConfigResult, Unit> {
        val api = ApiHolder.retrofit
        return when (machine) {
            SendConfigStateMachine.SetCredentials -> {
                api.apiCall {
                    setCredentials(config.ssid, config.password)
                }.logIfLeft().convert()
            }
            SendConfigStateMachine.SetClientIdAndSecret -> {
                api.apiCall {
                    setClientIdAndSecret(
                        clientId = config.clientId,
                        secret = config.secret,
                    )
                }.logIfLeft().convert()
            }
            // rawOffset ignores daylight saving and is in milliseconds; convert truncates to whole
            // minutes. UTC+5:30 gives 19800000 ms, sent as "330"; UTC-5 gives "-300".
            SendConfigStateMachine.SetTimezone -> {
                val timezoneOffset = TimeUnit.MINUTES
                    .convert(TimeZone.getDefault().rawOffset.toLong(), TimeUnit.MILLISECONDS)
                    .toString()

                api.apiCall {
                    setTimezone(timezone = timezoneOffset)
                }.logIfLeft().convert()
            }
            SendConfigStateMachine.TestConnection -> {
                api.apiCall {
                    testConnection()
                }.logIfLeft().convert()
            }
            SendConfigStateMachine.WaitForSetupFinished -> {
                waitForSetupFinished()
            }
            // ignoreError turns a failed leave call into success, so the machine still moves on.
            SendConfigStateMachine.LeaveSetup -> {
                api.apiCall {
                    leaveSetupMode()
                }.logIfLeft().convert(ignoreError = true)
            }
            SendConfigStateMachine.WaitForDashboard -> {
                waitForDashboardUpdate(applianceId)
            }
        }
    }

    /**
     * Polled by waitForDashboardUpdate; returning true ends the wait with success.
     */
    abstract suspend fun checkDashboard(applianceId: String): Boolean

    /**
     * Any call error becomes CommunicationError, unless ignoreError is set, in which case it
     * becomes Right(Unit); a Right passes through unchanged.
     */
    private fun Either<TypedCallError<*>, Unit>.convert(
        ignoreError: Boolean = false
    ): Either<ApplianceConfigResult, Unit> = fold({
        when {
            ignoreError -> Either.Right(Unit)
            else -> Either.Left(ApplianceConfigResult.CommunicationError)
        }
    }, { Either.Right(it) })

    private fun <E : TypedCallError<*>, T> Either<E, T>.logIfLeft(): Either<E, T> =
        onLeft { logcat("applianceApiCall") { it.toString() } }

    /**
     * Keeps the raw call error rather than converting it, since waitForSetupFinished treats HTTP
     * errors and I/O errors differently.
     */
    private suspend fun getCurrentState(): Either<TypedCallError<Any>, Pair<ApplianceResponseType, ApplianceErrorType>> {
        return ApiHolder.retrofit
            .apiCall { getStateAndApplianceID() }
            .logIfLeft()
            .map { applianceState -> applianceState.responseType to applianceState.errorType }
    }

    /**
     * Delay comes before each check, so the first check happens after 2 s; 40 tries give about 80
     * s plus check time before DashboardUpdateTimeout.
     */
    private suspend fun waitForDashboardUpdate(
        applianceId: String
    ): Either<ApplianceConfigResult, Unit> = either {
        disconnectFromAppliance()
        repeat(40) {
            delay(2000L)

            if (checkDashboard(applianceId)) return@either
        }

        raise(ApplianceConfigResult.DashboardUpdateTimeout)
    }

    /**
     * Polls once a second for about 20 s. HTTP errors retry, a SetupFinished state succeeds, any
     * errorType other than NOERROR fails at once, and other states keep waiting.
     */
    private suspend fun waitForSetupFinished(): Either<ApplianceConfigResult, Unit> = either {
        repeat(20) {
            delay(1000)

            when (val state = getCurrentState()) {
                is Either.Left -> when (state.value) {
                    is HttpError, is TypedHttpError<*> -> return@repeat
                    // a connection or unexpected error counts as finished setup
                    is IOError, is UnexpectedError -> return@either
                }
                is Either.Right -> {
                    val (responseType, errorType) = state.value
                    if (responseType == SetupFinished) return@either
                    if (errorType != NOERROR) {
                        raise(ApplianceConfigResult.ConnectionTestFailed(responseType, errorType))
                    }
                }
            }
        }
        raise(ApplianceConfigResult.ConnectionTestTimeout)
    }

    /**
     * WifiConfiguration needs SSID and key wrapped in double quotes for plain-text values. After
     * reconnecting it waits 0.5 s, then polls every 2 s until networkId is not -1, giving false on
     * timeout.
     */
    private suspend fun connectToApplianceCompat(ssid: String, password: String): Boolean {
        val wifiConfig = WifiConfiguration().apply {
            SSID = "\"$ssid\""
            preSharedKey = "\"$password\""
        }

        with(wifiManager) {
            disconnect()
            enableNetwork(addNetwork(wifiConfig), true)
            reconnect()
        }
        delay(500)

        return withTimeoutOrNull(WIFI_CONNECT_TIMEOUT_MS.toLong()) {
            @Suppress("DEPRECATION")
            do {
                delay(2000)
            } while (wifiManager.connectionInfo.networkId == -1)
            true
        } ?: false
    }

    private suspend fun connectToAppliance(ssid: String, password: String): Boolean {
        // requestNetwork rejects a callback that is still registered, so a bound earlier request
        // is torn down first, which also unregisters the shared callback.
        if (connectivityManager.boundNetworkForProcess != null) {
            logcat { "already bound -> disconnecting first" }
            disconnectFromAppliance()
        }

        val specifier = WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()
        // Removing the INTERNET capability lets a network without internet access match the
        // request.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()

        // The timeout makes the system call onUnavailable if no network matches, which clears the
        // flow and unregisters the callback.
        connectivityManager.requestNetwork(
            request,
            networkCallback,
            mainHandler,
            WIFI_CONNECT_TIMEOUT_MS
        )

        // firstOrNull returns the first non-null network; withTimeoutOrNull gives null on timeout,
        // so connected is false. Success pauses one second before returning.
        val connected = withTimeoutOrNull(WIFI_CONNECT_TIMEOUT_MS.toLong()) {
            currentNetworkFlow.firstOrNull { it != null }
        } != null
        if (connected)
            delay(1000)

        return connected
    }

    /**
     * Single shared instance: registered by connectToAppliance and unregistered by
     * disconnectFromAppliance, onLost or onUnavailable.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            logcat { "onAvailable $network" }
            // Binding sends the process's default network traffic through the appliance network
            // until it is unbound with null.
            connectivityManager.bindProcessToNetwork(network)
            currentNetworkFlow.update { network }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            logcat { "onLosing" }
        }

        override fun onLost(network: Network) {
            logcat { "onLost" }
            connectivityManager.bindProcessToNetwork(null)
            currentNetworkFlow.update { null }

            runCatching {
                connectivityManager
                    .unregisterNetworkCallback(this)
            }
        }

        override fun onUnavailable() {
            logcat { "onUnavailable" }
            connectivityManager.bindProcessToNetwork(null)
            currentNetworkFlow.update { null }

            runCatching {
                connectivityManager
                    .unregisterNetworkCallback(this)
            }
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            logcat { "onCapabilitiesChanged" }
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            logcat { "onLinkPropertiesChanged" }
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            logcat { "onBlockedStatusChanged" }
        }
    }

    companion object {
        /**
         * Used both as the requestNetwork timeout and as the coroutine wait limit in each connect
         * path.
         */
        private const val WIFI_CONNECT_TIMEOUT_MS = 20_000
    }
}
