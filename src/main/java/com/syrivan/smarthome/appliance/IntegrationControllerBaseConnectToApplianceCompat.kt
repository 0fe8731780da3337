package com.syrivan.smarthome.appliance

import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls every 500 ms until the active network uses Wi-Fi; false once the scope is no longer active
internal fun IntegrationControllerBase.waitForWifiTransport(): suspend CoroutineScope.() -> Boolean = {
    var connected = false
    while (!connected && isActive) {
        // The delay runs before each check, so success is reported after 500 ms at the earliest.
        delay(500L)
        val activeNetwork = connectivityManager.activeNetwork
        // A network whose capabilities are null counts as not Wi-Fi.
        connected = activeNetwork != null &&
            connectivityManager.getNetworkCapabilities(activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }
    connected
}
