/*
 * Turns a Wi-Fi scan result into an immutable record holding an identifier, the network name, a
 * coarse signal bucket and an appliance type. fromScanResult builds the identifier by joining
 * BSSID and SSID, and buckets the scan's RSSI level through WifiStrength.fromRssi.
 */
package com.syrivan.smarthome.model

import android.net.wifi.ScanResult

import com.syrivan.smarthome.appliance.ApplianceType

data class WifiInfo(
    val id: String, // can be used as a unique identifier
    val ssid: String,
    val strength: WifiStrength,
    val applianceType: ApplianceType,
) {

    enum class WifiStrength {
        Excellent, Good, Fair, Weak;

        companion object {
            /**
             * Branches are tried in order and downTo ranges include both ends, so -50 and -60 both
             * give Good, -61 through -70 give Fair (e.g. -65 gives Fair), and anything below -70
             * gives Weak.
             */
            fun fromRssi(rssi: Int): WifiStrength {
                return when {
                    rssi > -50 -> {
                        Excellent
                    }
                    rssi in -50 downTo -60 -> {
                        Good
                    }
                    rssi in -60 downTo -70 -> {
                        Fair
                    }
                    rssi < -70 -> {
                        Weak
                    }
                    else -> Weak
                }
            }
        }
    }

    override fun toString(): String {
        return ssid
    }

    companion object {
        fun fromScanResult(scanResult: ScanResult, type: ApplianceType): WifiInfo {
            return WifiInfo(
                scanResult.BSSID + scanResult.SSID,
                scanResult.SSID,
                WifiStrength.fromRssi(scanResult.level),
                type
            )
        }
    }
}
