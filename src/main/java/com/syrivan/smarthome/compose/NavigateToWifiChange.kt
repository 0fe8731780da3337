package com.syrivan.smarthome.compose

import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettingsDirections
import com.alretia.kaiteki.architecture.navigate

/**
 * Opens the add-device flow for a Guard and continues to the Wi-Fi change step
 * when room, location and type of the appliance are known.
 */
internal class NavigateToWifiChange(
    private val mainFragment: FragMain,
    private val state: GuardToolbarState
) : () -> Unit {
    override fun invoke() {
        // This step runs unconditionally, before the null checks below, and opens the add-device
        // flow for a Guard.
        mainFragment.navigate(
            FragMainDirections.actionFragMainToNavAddDevice(ApplianceType.Guard)
        )

        val mode = SetupMode.CHANGE_WIFI
        val applianceId = state.applianceId

        // A null room, location or type returns here, so the user stays on the first destination.
        mainFragment.navigate(
            FragAddDeviceSettingsDirections
                .actionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
                    applianceId = applianceId,
                    setupMode = mode,
                    roomId = state.roomId ?: return,
                    locationId = state.locationId ?: return,
                    applianceType = state.type ?: return
                )
        )
    }
}
