/*
 * Exposes only the global notifications action for this screen, forwarding to the shared overview
 * graph directions.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections

class FragAddDeviceDirections private constructor() {
    companion object {
        fun actionGlobalNavNotifications(): NavDirections =
            NavOverviewDirections.actionGlobalNavNotifications()
    }
}
