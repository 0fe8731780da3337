/*
 * Immutable bundle of IDs and display names that identifies one appliance targeted by a deep link.
 */
package com.syrivan.smarthome.state

import com.syrivan.smarthome.appliance.ApplianceType

data class ApplianceDeepLinkState(
    val applianceId: String,
    val type: ApplianceType,
    val locationId: Long,
    val roomId: Long,
    val locationAndRoomName: String,
    val applianceName: String,
)
