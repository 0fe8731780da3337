/*
 * Exposes only the global notifications action, delegating it to NavOverviewDirections; the
 * private constructor leaves the companion as the sole entry point.
 */
package com.syrivan.smarthome.ui.overview

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections

class FragSenseSettingsDetailsDirections private constructor() {
  public companion object {
    public fun actionGlobalNavNotifications(): NavDirections =
        NavOverviewDirections.actionGlobalNavNotifications()
  }
}
