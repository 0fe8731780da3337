/*
 * Two constants with no fields, so only name and ordinal set them apart.
 */
package com.syrivan.smarthome.data.dataobjects.appliance

enum class WiFiPreConfigurationTypes {
    NoPreConfiguration,
    EPSWiFiPreConfiguration
}
