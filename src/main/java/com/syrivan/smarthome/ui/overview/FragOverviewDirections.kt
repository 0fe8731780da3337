/*
 * Forwards the global notifications navigation action from NavOverviewDirections; the private
 * constructor leaves only the companion function usable.
 */
package com.syrivan.smarthome.ui.overview

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections

class FragOverviewDirections private constructor() {
    companion object {
        fun actionGlobalNavNotifications(): NavDirections =
            NavOverviewDirections.actionGlobalNavNotifications()
    }
}
