/*
 * Builds the global navigation actions for the main and login destinations. The main action
 * carries one boolean argument, and the login action carries none.
 */
package com.syrivan.smarthome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavRootDirections private constructor() {
    companion object {
        fun actionGlobalFragMain(
            shouldNavigateToSettings: Boolean = false
        ): NavDirections = ActionGlobalFragMain(shouldNavigateToSettings)

        fun actionGlobalFragLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_fragLogin)
    }

    private data class ActionGlobalFragMain(
        val shouldNavigateToSettings: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_global_fragMain
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A fresh Bundle is built on each read, so the flag stays false unless the caller
                // passes true.
                result.putBoolean("shouldNavigateToSettings", this.shouldNavigateToSettings)
                return result
            }
    }
}
