package com.syrivan.smarthome.appliance

/**
 * Reads the QR code on the appliance: the standard Wi-Fi network code for its own access point,
 * "WIFI:T:WPA;S:<ssid>;P:<password>;;", where '\' escapes the characters \ ; , : in a value.
 */
object ApplianceInfoUtil {

    data class ApplianceInfo(val ssid: String, val password: String)

    /**
     * Fails unless the payload is such a code, with a password, for an access point of [type].
     */
    fun decodeApplianceInfo(type: ApplianceType, payload: String): Result<ApplianceInfo> = runCatching {
        require(payload.startsWith("WIFI:")) { "not a Wi-Fi QR code: $payload" }
        val fields = mutableMapOf<String, String>()
        val value = StringBuilder()
        var key: String? = null
        var escaped = false
        for (c in payload.substring(5)) {
            when {
                escaped -> value.append(c).also { escaped = false }
                c == '\\' -> escaped = true
                c == ':' && key == null -> key = value.toString().also { value.clear() }
                c == ';' -> {
                    key?.let { fields[it] = value.toString() }
                    key = null
                    value.clear()
                }
                else -> value.append(c)
            }
        }
        val ssid = requireNotNull(fields["S"]) { "no network name" }
        val password = fields["P"]?.takeIf { it.isNotEmpty() } ?: throw IllegalArgumentException("no password")
        require(ssid.startsWith(type.wifiPrefix)) { "$ssid is no ${type.name} access point" }
        ApplianceInfo(ssid, password)
    }
}
