/*
 * Lets the closing screen reach the global notifications destination by returning the action that
 * NavOverviewDirections builds.
 */
package com.syrivan.smarthome.ui

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections

class FragGuardSettingsClosingDirections private constructor() {
  companion object {
    fun actionGlobalNavNotifications(): NavDirections =
        NavOverviewDirections.actionGlobalNavNotifications()
  }
}
