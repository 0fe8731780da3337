/*
 * Gives the global actions that can be used from the success screen by delegating to the
 * add-device graph's directions; the private constructor means only the companion calls are used.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavAddDeviceDirections

class FragAddDeviceSuccessDirections private constructor() {
  companion object {
    fun actionGlobalFragLogin(): NavDirections = NavAddDeviceDirections.actionGlobalFragLogin()

    fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
