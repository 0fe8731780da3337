// Stand-in for the appliance's local HTTP API (appliance/api/ApplianceApi.kt) that the device serves
// on its own Wi-Fi, at the root path; a plain stand-in for one device in setup mode. It takes the
// home Wi-Fi credentials, the client id and secret that the cloud issued and the time zone; its
// connection test checks them against the networks it can see and CloudStandIn, and on leaving
// setup mode it reaches the cloud, which marks the appliance registered.
// applianceInitStepResponseType: 0 not ready, 1 ready for setup, 2 testing connection, 3 setup finished.
// applianceInitErrorType: 0 none, 1 wrong home Wi-Fi password, 2 MAC filter, 3 home Wi-Fi not reachable.
package com.syrivan.smarthome.stubs

import com.syrivan.smarthome.appliance.models.ApplianceState
import com.syrivan.smarthome.appliance.models.WiFiNetwork
import com.syrivan.smarthome.appliance.models.WiFiPreConfigurationStatus

class ApplianceStandIn(servers: StandInServers) : Party("/", servers) {
    /** The appliance type code (101 Sense, 103 Guard) and its firmware version. */
    var type = 103
    var firmwareVersion = "1.50"
    var step = 1
        private set
    private var error = 0
    private val visible = mutableMapOf<WiFiNetwork, String>()
    /** The home Wi-Fi that the app gave the appliance. */
    var ssid: String? = null
        private set
    var password: String? = null
        private set
    private var clientId: String? = null
    private var secret: String? = null
    var timezone: String? = null
        private set
    /** Whether the device reaches the cloud once it leaves setup mode, and so shows as registered. */
    var reachesCloud = true

    /** A home network in the appliance's reach, with its password. */
    fun addNetwork(ssid: String, password: String, rssi: Int = -50) {
        visible[WiFiNetwork(ssid, "02:00:00:00:00:%02x".format(visible.size), 3, rssi, 6, false)] = password
    }

    /** Back to a factory-fresh device in setup mode. */
    fun reset() {
        step = 1
        error = 0
        ssid = null; password = null; clientId = null; secret = null; timezone = null
    }

    private fun Exchange.inSetup(): Map<String, String> {
        if (step == 0) fail(409, "not in setup mode")
        return form()
    }

    init {
        route("GET", "getStateAndApplianceID") { json(ApplianceState(clientId, type, step, error, false)) }
        route("GET", "getWiFiPreConfigurationStatus") { json(WiFiPreConfigurationStatus(if (ssid == null) 0 else 1)) }
        route("GET", "scanForNetworks") { json(visible.keys.sortedByDescending { it.rssi }) }
        route("POST", "setCredentials") {
            val form = inSetup()
            ssid = form["ssid"] ?: fail(400, "ssid")
            password = form["password"].orEmpty()
            noContent()
        }
        route("POST", "setClientIdAndSecret") {
            val form = inSetup()
            clientId = form["clientId"] ?: fail(400, "clientId")
            secret = form["secret"] ?: fail(400, "secret")
            noContent()
        }
        route("POST", "setTimezone") { timezone = inSetup()["timezone"] ?: fail(400, "timezone"); noContent() }
        route("GET", "testConnection") {
            inSetup()
            if (ssid == null || clientId == null) fail(409, "credentials missing")
            val network = visible.entries.firstOrNull { it.key.ssid == ssid }
            error = when {
                network == null -> 3
                network.value != password -> 1
                else -> 0
            }
            // A failed test leaves the device ready for new credentials, with the error shown; a
            // device that reaches the home Wi-Fi but is refused by the cloud keeps testing.
            step = when {
                error != 0 -> 1
                servers.cloud.credentialsValid(clientId, secret) -> 3
                else -> 2
            }
            noContent()
        }
        route("GET", "leaveSetupMode") {
            if (step == 3 && reachesCloud) servers.cloud.completeRegistration(clientId!!, firmwareVersion)
            step = 0
            noContent()
        }
    }
}
