/*
 * Provides this graph's one global action, to notifications, as argument-free
 * ActionOnlyNavDirections wrapping its action id.
 */
package com.syrivan.smarthome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavOverviewDirections private constructor() {
  companion object {
    public fun actionGlobalNavNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_navNotifications)
  }
}
