/*
 * Builds the navigation actions for the installation step of the add-device flow: a local action
 * to the Wi-Fi step, plus global main and login actions passed on to NavAddDeviceDirections.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrivan.smarthome.NavAddDeviceDirections
import com.syrivan.smarthome.R

/**
 * The private constructor leaves the companion's factory functions as the only entry points.
 */
class FragAddDeviceInstallationDirections private constructor() {
    companion object {
        fun actionFragAddDeviceInstallationToFragAddDeviceWifi(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragAddDeviceInstallation_to_fragAddDeviceWifi)

        /**
         * Leaving out the argument passes false for shouldNavigateToSettings.
         */
        fun actionGlobalFragMain(
            shouldNavigateToSettings: Boolean = false
        ): NavDirections = NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)

        fun actionGlobalFragLogin(): NavDirections = NavAddDeviceDirections.actionGlobalFragLogin()
    }
}
