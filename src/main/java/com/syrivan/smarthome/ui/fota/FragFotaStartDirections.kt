/*
 * Lists the navigation actions available from the start screen. Two are global actions passed
 * through to the navFota graph's directions, and one is an argument-free action to the unplug
 * step.
 */
package com.syrivan.smarthome.ui.fota

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavFotaDirections
import com.syrivan.smarthome.R

class FragFotaStartDirections private constructor() {
    companion object {
        fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
            NavFotaDirections.actionGlobalFragMain(shouldNavigateToSettings)

        fun actionGlobalFragLogin(): NavDirections = NavFotaDirections.actionGlobalFragLogin()

        /**
         * Carries no arguments, so the destination receives an empty argument set.
         */
        fun actionFragFotaStartToFragFotaUnplug(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragFotaStart_to_fragFotaUnplug)
    }
}
