/*
 * Holds the room, location and appliance ids for the closing screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys roomId, locationId and applianceId. These are the
 * same keys that the closing action in FragGuardSettingsDirections writes into its arguments
 * bundle, so fromBundle can read what that action passes. Reading fails fast: the first missing
 * key, or a null applianceId, throws IllegalArgumentException before the object is built.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragGuardSettingsClosingArgs(
  val roomId: Long,
  val locationId: Long,
  val applianceId: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("roomId", this.roomId)
    result.putLong("locationId", this.locationId)
    result.putString("applianceId", this.applianceId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("roomId", this.roomId)
    result.set("locationId", this.locationId)
    result.set("applianceId", this.applianceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragGuardSettingsClosingArgs {
      // Set before reading so that any value unparceled from the bundle resolves through this
      // app's class loader.
      bundle.classLoader = FragGuardSettingsClosingArgs::class.java.classLoader
      val __roomId : Long
      // Presence is tested because getLong would quietly return 0 for a missing key.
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
      // A present but null applianceId is rejected, so the object that gets built always has a
      // non-null id.
      val __applianceId : String?
      if (bundle.containsKey("applianceId")) {
        __applianceId = bundle.getString("applianceId")
        if (__applianceId == null) {
          throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
      }
      return FragGuardSettingsClosingArgs(__roomId, __locationId, __applianceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragGuardSettingsClosingArgs {
      // Nullable because the handle's get is typed nullable; even after contains succeeds, a
      // stored null is possible and is rejected, so a long id never defaults to 0 here.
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
      return FragGuardSettingsClosingArgs(__roomId, __locationId, __applianceId)
    }
  }
}
