/*
 * Exposes one action, the global move to notifications, by delegating to NavOverviewDirections;
 * the private constructor prevents instances.
 */
package com.syrivan.smarthome.ui

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections

class FragGuardSettingsResetDirections private constructor() {
    companion object {
        public fun actionGlobalNavNotifications(): NavDirections =
                NavOverviewDirections.actionGlobalNavNotifications()
    }
}
