/*
 * Carries three required navigation arguments, two Long ids and a String appliance id, and
 * converts them to and from a Bundle or a SavedStateHandle under fixed keys that both directions
 * must share. The readers check the keys in the order locationId, roomId, applianceId and throw
 * IllegalArgumentException at the first one that is missing or null, so a built instance always
 * has all three values.
 */
package com.syrivan.smarthome

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NavFotaArgs(
    val locationId: Long,
    val roomId: Long,
    val applianceId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("locationId", this.locationId)
        result.putLong("roomId", this.roomId)
        result.putString("applianceId", this.applianceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("roomId", this.roomId)
        result.set("applianceId", this.applianceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavFotaArgs {
            bundle.classLoader = NavFotaArgs::class.java.classLoader
            val _locationId : Long
            // The containsKey check is needed because getLong returns 0 for an absent key, which
            // would otherwise look the same as a real id of 0.
            if (bundle.containsKey("locationId")) {
                _locationId = bundle.getLong("locationId")
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val _roomId : Long
            // Example: a bundle holding only locationId = 5 passes the first check and fails here
            // with the roomId missing-argument message; applianceId is never read.
            if (bundle.containsKey("roomId")) {
                _roomId = bundle.getLong("roomId")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val _applianceId : String?
            if (bundle.containsKey("applianceId")) {
                _applianceId = bundle.getString("applianceId")
                // getString returns null both for a stored null and for a non-String value under
                // this key, and either case ends in this exception.
                if (_applianceId == null) {
                    throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            return NavFotaArgs(_locationId, _roomId, _applianceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavFotaArgs {
            // Declared nullable because the handle can hold null for a present key, which a
            // primitive Long cannot represent; the null check turns that into a clear error.
            val _locationId : Long?
            if (savedStateHandle.contains("locationId")) {
                _locationId = savedStateHandle["locationId"]
                if (_locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val _roomId : Long?
            if (savedStateHandle.contains("roomId")) {
                _roomId = savedStateHandle["roomId"]
                if (_roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val _applianceId : String?
            if (savedStateHandle.contains("applianceId")) {
                _applianceId = savedStateHandle["applianceId"]
                if (_applianceId == null) {
                    throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            // Smart casts after the null checks let the nullable locals pass as the non-null
            // constructor parameters.
            return NavFotaArgs(_locationId, _roomId, _applianceId)
        }
    }
}
