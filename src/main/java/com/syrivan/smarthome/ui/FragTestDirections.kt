/*
 * Forwards FragTest's navigation actions to the global actions in NavRootDirections; the private
 * constructor leaves only the companion functions.
 */
package com.syrivan.smarthome.ui

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavRootDirections

class FragTestDirections private constructor() {
  companion object {
    fun actionGlobalFragLogin(): NavDirections =
        NavRootDirections.actionGlobalFragLogin()

    /**
     * Omitting the flag passes false.
     */
    fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavRootDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
