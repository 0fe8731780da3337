/*
 * Exposes the root graph's global login and main actions from this graph, delegating to
 * NavRootDirections so both produce identical NavDirections.
 */
package com.syrivan.smarthome

import androidx.navigation.NavDirections

class NavFotaDirections private constructor() {
  companion object {
    public fun actionGlobalFragLogin(): NavDirections = NavRootDirections.actionGlobalFragLogin()

    public
        fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavRootDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
