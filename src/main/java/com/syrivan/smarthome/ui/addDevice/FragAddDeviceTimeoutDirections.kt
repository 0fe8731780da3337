/*
 * Lists the actions that lead away from the timeout screen: one local action that goes on to the
 * success screen, and global actions to login or main taken from the add-device graph.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavAddDeviceDirections
import com.syrivan.smarthome.R

class FragAddDeviceTimeoutDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so it holds only the action id.
     */
    fun actionFragAddDeviceTimeoutToFragAddDeviceSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragAddDeviceTimeout_to_fragAddDeviceSuccess)

    fun actionGlobalFragLogin(): NavDirections = NavAddDeviceDirections.actionGlobalFragLogin()

    fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
