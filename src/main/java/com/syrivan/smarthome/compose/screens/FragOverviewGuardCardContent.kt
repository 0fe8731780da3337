package com.syrivan.smarthome.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.compose.FirmwareUpdateGuardValues
import com.syrivan.smarthome.compose.GuardCardValues
import com.syrivan.smarthome.compose.GuardValues
import com.syrivan.smarthome.compose.OfflineGuardValues
import com.syrivan.smarthome.model.SetupMode
import com.syrivan.smarthome.state.GuardCardState
import com.syrivan.smarthome.ui.FragMain
import com.syrivan.smarthome.ui.FragMainDirections
import com.syrivan.smarthome.ui.addDevice.FragAddDeviceSettingsDirections
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.navigateSafe

/**
 * Content lambda for the guard card. It shows one of three views, depending on guardState.
 */
class FragOverviewGuardCardContent(
    private val guardState: GuardCardState,
    private val mainFragment: FragMain,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun ColumnScope.invoke() {
        // Offline is checked first, so the firmware update view only appears for an online guard.
        if (!guardState.online) {
            // Offline guard: open the add-device flow and jump straight to the Wi-Fi change step
            OfflineGuardValues {
                mainFragment.navigate(
                    FragMainDirections.actionFragMainToNavAddDevice(
                        applianceType = ApplianceType.Guard
                    )
                )
                // This action comes from FragAddDeviceSettingsDirections, so it relies on the
                // add-device navigation above running first. The guard's own ids and type carry
                // over.
                mainFragment.navigate(
                    action = FragAddDeviceSettingsDirections.actionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
                        applianceId = guardState.applianceId,
                        setupMode = SetupMode.CHANGE_WIFI,
                        roomId = guardState.roomId,
                        locationId = guardState.locationId,
                        applianceType = guardState.type
                    )
                )
            }
        } else {
            if (guardState.updateAvailable) {
                FirmwareUpdateGuardValues {
                    mainFragment.navigateSafe(
                        directions = FragMainDirections.actionFragMainToNavFota(
                            locId = guardState.locationId,
                            roomId = guardState.roomId,
                            applianceId = guardState.applianceId,
                        )
                    )
                }
            } else {
                // Live readings appear only when the guard is online and no firmware update is
                // pending.
                GuardValues(
                    values = GuardCardValues(
                        pressure = guardState.pressure,
                        lastConsumption = guardState.lastConsumption,
                        usageToday = guardState.usageToday,
                        waterTemperature = guardState.waterTemperature,
                    )
                )
            }
        }
    }
}
