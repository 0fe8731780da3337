/*
 * Supplies the navigation directions out of the FragFotaWaitBlue screen: two local actions lead to
 * the success and failed screens by resource id, and the login and main actions delegate to
 * NavFotaDirections.
 */
package com.syrivan.smarthome.ui.fota

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syrivan.smarthome.NavFotaDirections
import com.syrivan.smarthome.R

class FragFotaWaitBlueDirections private constructor() {
  companion object {
    public fun actionFragFotaWaitBlueToFragFotaSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragFotaWaitBlue_to_fragFotaSuccess)

    public fun actionFragFotaWaitBlueToFragFotaFailed(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragFotaWaitBlue_to_fragFotaFailed)

    public fun actionGlobalFragLogin(): NavDirections = NavFotaDirections.actionGlobalFragLogin()

    /**
     * Passes shouldNavigateToSettings through unchanged; it is false when the caller omits it.
     */
    public fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavFotaDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
