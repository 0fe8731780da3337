/*
 * Builds NavDirections for leaving FragFotaUnplug: the two local actions wrap their action ids in
 * ActionOnlyNavDirections, which carry no arguments, and the global ones delegate to
 * NavFotaDirections. The private constructor leaves the companion functions as the only way in.
 */
package com.syrivan.smarthome.ui.fota

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavFotaDirections
import com.syrivan.smarthome.R

class FragFotaUnplugDirections private constructor() {
  companion object {
    fun actionFragFotaUnplugToFragFotaWaitBlue(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragFotaUnplug_to_fragFotaWaitBlue)

    fun actionFragFotaUnplugToFragFotaFailed(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragFotaUnplug_to_fragFotaFailed)

    fun actionGlobalFragLogin(): NavDirections = NavFotaDirections.actionGlobalFragLogin()

    fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavFotaDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
