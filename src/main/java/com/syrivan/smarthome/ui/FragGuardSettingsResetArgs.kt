/*
 * Converts three required navigation arguments (two Long IDs and one non-null String) between a
 * Bundle or SavedStateHandle and a typed value. toBundle and toSavedStateHandle write them under
 * the keys "roomId", "locationId" and "applianceId". fromBundle and fromSavedStateHandle read the
 * same keys and throw IllegalArgumentException when a key is absent or holds null. A round trip
 * only works while the key strings match on both sides.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragGuardSettingsResetArgs(
        val roomId: Long,
        val locationId: Long,
        val applianceId: String
) : NavArgs {
    /**
     * Writes each field under the same key that fromBundle reads, so renaming a key on only one
     * side makes fromBundle throw for that argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("roomId", this.roomId)
        result.set("locationId", this.locationId)
        result.set("applianceId", this.applianceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragGuardSettingsResetArgs {
            // Sets the loader before any read, so values restored from a parcel resolve with this
            // class's loader.
            bundle.classLoader = FragGuardSettingsResetArgs::class.java.classLoader
            val __roomId : Long
            // Checks the key first because getLong returns 0 for a missing key, which would look
            // like a real ID of 0.
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getLong("roomId")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val __locationId : Long
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getLong("locationId")
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __applianceId : String?
            if (bundle.containsKey("applianceId")) {
                __applianceId = bundle.getString("applianceId")
                // getString returns null when the key was stored with a null value, and the field
                // does not accept null.
                if (__applianceId == null) {
                    throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            return FragGuardSettingsResetArgs(__roomId, __locationId, __applianceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragGuardSettingsResetArgs {
            // Declared nullable because the handle's lookup is untyped. This lets a key that is
            // present but null get its own error, apart from a missing key.
            val __roomId : Long?
            if (savedStateHandle.contains("roomId")) {
                __roomId = savedStateHandle["roomId"]
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val __locationId : Long?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __applianceId : String?
            if (savedStateHandle.contains("applianceId")) {
                __applianceId = savedStateHandle["applianceId"]
                if (__applianceId == null) {
                    throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            // The earlier null checks smart-cast the nullable locals, so they can be passed to the
            // non-null constructor.
            return FragGuardSettingsResetArgs(__roomId, __locationId, __applianceId)
        }
    }
}
