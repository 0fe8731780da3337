/*
 * Holds the three navigation arguments of a guard-settings destination and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers use the keys "roomId", "locationId" and
 * "applianceId", and both readers look up those same keys, so a round trip gives back an equal
 * instance. The readers throw IllegalArgumentException when a key is absent, because no argument
 * has a default. They also throw when applianceId is stored as null.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragGuardSettingsFlowArgs(
    val roomId: Long,
    val locationId: Long,
    val applianceId: String
) : NavArgs {
    /**
     * Builds a fresh Bundle each call, so changing the returned Bundle does not touch this
     * instance. Renaming a key here without changing fromBundle breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same keys that fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["roomId"] = this.roomId
        result["locationId"] = this.locationId
        result["applianceId"] = this.applianceId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragGuardSettingsFlowArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.classLoader = FragGuardSettingsFlowArgs::class.java.classLoader
            val roomId: Long
            when {
                // The containsKey check is needed because getLong returns 0 for an absent key,
                // which could not be told apart from a real id of 0.
                bundle.containsKey("roomId") -> {
                    roomId = bundle.getLong("roomId")
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
                }
            }
            val locationId: Long
            when {
                bundle.containsKey("locationId") -> {
                    locationId = bundle.getLong("locationId")
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
                }
            }
            val applianceId: String
            when {
                bundle.containsKey("applianceId") -> {
                    // A key can exist with a null value, for example after putString(key, null),
                    // so the null case is rejected apart from the missing-key case.
                    applianceId = bundle.getString("applianceId")
                        ?: throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
                }
            }
            return FragGuardSettingsFlowArgs(roomId, locationId, applianceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragGuardSettingsFlowArgs {
            val roomId: Long
            when {
                // The handle's get returns null both for an absent key and for a stored null.
                // contains separates those two cases, so each one gets its own message.
                savedStateHandle.contains("roomId") -> {
                    roomId = savedStateHandle["roomId"]
                        ?: throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
                }
            }
            val locationId: Long
            when {
                savedStateHandle.contains("locationId") -> {
                    locationId = savedStateHandle["locationId"]
                        ?: throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
                }
            }
            val applianceId: String
            when {
                savedStateHandle.contains("applianceId") -> {
                    applianceId = savedStateHandle["applianceId"]
                        ?: throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value")
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
                }
            }
            // Reaching this line means all three keys were present and non-null.
            return FragGuardSettingsFlowArgs(roomId, locationId, applianceId)
        }
    }
}
