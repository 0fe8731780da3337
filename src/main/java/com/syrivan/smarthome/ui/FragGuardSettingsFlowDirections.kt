/*
 * Exposes only the global navigation action toward notifications, delegating to
 * NavOverviewDirections.
 */
package com.syrivan.smarthome.ui

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections

class FragGuardSettingsFlowDirections private constructor() {
    companion object {
        public fun actionGlobalNavNotifications(): NavDirections =
            NavOverviewDirections.actionGlobalNavNotifications()
    }
}
