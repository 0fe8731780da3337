/*
 * Builds the navigation actions that start from the main screen. Each action is a NavDirections
 * value that pairs a navigation action id with a Bundle of its arguments. The action classes and
 * the outer constructor are private, so callers reach them only through the companion factory
 * functions. The two global actions delegate to NavRootDirections instead of defining classes of
 * their own.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavRootDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import java.io.Serializable

class FragMainDirections private constructor() {
    private data class ActionFragMainToNavAddDevice(
        val applianceType: ApplianceType
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragMain_to_navAddDevice

        /**
         * Each cast below runs only after a matching isAssignableFrom check at runtime, so the
         * static cast warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This type check runs every time the arguments are read. Parcelable is checked
                // before Serializable, and a type that is neither makes the read throw
                // UnsupportedOperationException. Because Java enums are Serializable, an enum type
                // would take the second branch.
                if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
                    result.putParcelable("applianceType", this.applianceType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
                    result.putSerializable("applianceType", this.applianceType as Serializable)
                } else {
                    throw UnsupportedOperationException(ApplianceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionFragMainToNavFota(
        val locationId: Long,
        val roomId: Long,
        val applianceId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragMain_to_navFota

        /**
         * A fresh Bundle is built on every read, with each key named after its property.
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

    private data class ActionFragMainToAcVideoPlayer(
        val videoUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_fragMain_to_acVideoPlayer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("videoUrl", this.videoUrl)
                return result
            }
    }

    companion object {
        fun actionFragMainToNavAddDevice(applianceType: ApplianceType): NavDirections =
                ActionFragMainToNavAddDevice(applianceType)

        fun actionFragMainToNavFota(
            locationId: Long,
            roomId: Long,
            applianceId: String
        ): NavDirections = ActionFragMainToNavFota(locationId, roomId, applianceId)

        fun actionFragMainToAcVideoPlayer(videoUrl: String): NavDirections =
                ActionFragMainToAcVideoPlayer(videoUrl)

        fun actionGlobalFragLogin(): NavDirections = NavRootDirections.actionGlobalFragLogin()

        /**
         * The parameter defaults to false, the same value FragMainArgs uses when the key is
         * missing.
         */
        fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
                NavRootDirections.actionGlobalFragMain(shouldNavigateToSettings)
    }
}
