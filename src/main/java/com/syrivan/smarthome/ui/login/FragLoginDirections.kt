/*
 * Gives the login flow the two global actions, to login and to main, by delegating to
 * NavRootDirections.
 */
package com.syrivan.smarthome.ui.login

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavRootDirections

class FragLoginDirections private constructor() {
  companion object {
    fun actionGlobalFragLogin(): NavDirections =
        NavRootDirections.actionGlobalFragLogin()

    /**
     * Defaults to false.
     */
    fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavRootDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
