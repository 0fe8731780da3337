/*
 * Builds argument-free navigation actions from the settings screen to its homes, legal and account
 * screens, each identified only by an action resource ID. The private constructor leaves the
 * companion's functions as the only entry point.
 */
package com.syrivan.smarthome.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.R

class FragSettingsDirections private constructor() {
    companion object {
        fun actionFragSettingsToFragSettingsHomes(): NavDirections = ActionOnlyNavDirections(R.id.action_fragSettings_to_fragSettingsHomes)
        fun actionFragSettingsToFragSettingsLegal(): NavDirections = ActionOnlyNavDirections(R.id.action_fragSettings_to_fragSettingsLegal)

        fun actionFragSettingsToFragSettingsAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_fragSettings_to_fragSettingsAccount)
    }
}
