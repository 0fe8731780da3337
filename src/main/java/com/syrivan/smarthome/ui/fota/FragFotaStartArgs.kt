/*
 * Holds the three navigation arguments of the start screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. The to* methods write every field. The from*
 * factories read them back and throw IllegalArgumentException when a key is absent or holds null,
 * so a round trip returns an equal instance.
 */
package com.syrivan.smarthome.ui.fota

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragFotaStartArgs(
    val locationId: Long,
    val roomId: Long,
    val applianceId: String
) : NavArgs {
    /**
     * Uses the exact keys that fromBundle checks, so fromBundle(toBundle()) equals the original.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("locationId", this.locationId)
        result.putLong("roomId", this.roomId)
        result.putString("applianceId", this.applianceId)
        return result
    }

    /**
     * Writes the same three keys that fromSavedStateHandle expects, so passing its result back
     * returns an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("roomId", this.roomId)
        result.set("applianceId", this.applianceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragFotaStartArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = FragFotaStartArgs::class.java.classLoader
            val __locationId : Long
            // Checked with containsKey because getLong returns 0 for a missing key, which could
            // not be told apart from a real id of 0.
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getLong("locationId")
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __roomId : Long
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getLong("roomId")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val __applianceId : String?
            if (bundle.containsKey("applianceId")) {
                __applianceId = bundle.getString("applianceId")
                // getString can return null even when the key exists, for example after
                // putString("applianceId", null), so the non-null field is guarded here.
                if (__applianceId == null) {
                    throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            return FragFotaStartArgs(__locationId, __roomId, __applianceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragFotaStartArgs {
            val __locationId : Long?
            if (savedStateHandle.contains("locationId")) {
                // A present key can still map to null, and the non-null Long field cannot take
                // that value.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __roomId : Long?
            if (savedStateHandle.contains("roomId")) {
                __roomId = savedStateHandle["roomId"]
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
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
            // Reached only when all three checks passed, so the smart-cast values are non-null
            // here.
            return FragFotaStartArgs(__locationId, __roomId, __applianceId)
        }
    }
}
