/*
 * Exposes the global actions to the main and login screens for use from the video player by
 * delegating to NavRootDirections, with the settings flag defaulting to false.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavRootDirections

/**
 * Directions class for video player activity flow
 */
class AcVideoPlayerDirections private constructor() {
    companion object {
        fun actionGlobalFragMain(
            shouldNavigateToSettings: Boolean = false
        ): NavDirections = NavRootDirections.actionGlobalFragMain(shouldNavigateToSettings)

        fun actionGlobalFragLogin(): NavDirections = NavRootDirections.actionGlobalFragLogin()
    }
}
