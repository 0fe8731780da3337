/*
 * Provides navigation factories for FragFotaSuccess; the private constructor prevents instances,
 * and both global actions delegate to NavFotaDirections, with shouldNavigateToSettings defaulting
 * to false.
 */
package com.syrivan.smarthome.ui.fota

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavFotaDirections

class FragFotaSuccessDirections private constructor() {
  companion object {
    fun actionGlobalFragLogin(): NavDirections =
        NavFotaDirections.actionGlobalFragLogin()

    fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavFotaDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
