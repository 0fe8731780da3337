/*
 * Builds the navigation actions that lead away from the failed-update screen. The retry action
 * packs the location ID, room ID and appliance ID into a Bundle, and the two global actions
 * delegate to NavFotaDirections. With a private constructor and a private action class, callers
 * get these actions only as NavDirections from the companion functions.
 */
package com.syrivan.smarthome.ui.fota

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavFotaDirections
import com.syrivan.smarthome.R

class FragFotaFailedDirections private constructor() {
    private data class ActionFragFotaFailedToFragFotaStart(
        val locationId: Long,
        val roomId: Long,
        val applianceId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragFotaFailed_to_fragFotaStart

        /**
         * A new Bundle is built on each read. Its key strings must match the argument names the
         * start destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("locationId", this.locationId)
                result.putLong("roomId", this.roomId)
                result.putString("applianceId", this.applianceId)
                return result
            }
    }

    companion object {
        fun actionGlobalFragLogin(): NavDirections = NavFotaDirections.actionGlobalFragLogin()

        fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
            NavFotaDirections.actionGlobalFragMain(shouldNavigateToSettings)

        fun actionFragFotaFailedToFragFotaStart(
            locationId: Long,
            roomId: Long,
            applianceId: String,
        ): NavDirections =
            ActionFragFotaFailedToFragFotaStart(locationId, roomId, applianceId)
    }
}
