/*
 * Carries the four values a guard settings screen needs and converts them between this typed form
 * and the two untyped containers navigation uses, a Bundle and a SavedStateHandle. Each pair of to
 * and from methods uses the same four string keys, so whatever toBundle writes is what fromBundle
 * reads back, and likewise for the handle. The readers check the keys one at a time and throw
 * IllegalArgumentException on the first missing key or null string, so a caller gets either a
 * complete object or an exception, never partial values.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances with the same values compare equal, so
 * FragGuardSettingsArgs("Lamp", 3, 7, "a1") passed through toBundle and then fromBundle equals the
 * original.
 */
data class FragGuardSettingsArgs(
  val applianceName: String,
  val roomId: Long,
  val locationId: Long,
  val applianceId: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("applianceName", this.applianceName)
    result.putLong("roomId", this.roomId)
    result.putLong("locationId", this.locationId)
    result.putString("applianceId", this.applianceId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("applianceName", this.applianceName)
    result.set("roomId", this.roomId)
    result.set("locationId", this.locationId)
    result.set("applianceId", this.applianceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragGuardSettingsArgs {
      // Sets the class loader before any read so that values unparceled from the bundle resolve
      // against this app's classes.
      bundle.classLoader = FragGuardSettingsArgs::class.java.classLoader
      // Declared nullable because getString can return null for a key that is present; the check
      // below turns that case into an exception.
      val __applianceName : String?
      if (bundle.containsKey("applianceName")) {
        __applianceName = bundle.getString("applianceName")
        if (__applianceName == null) {
          throw IllegalArgumentException("Argument \"applianceName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceName\" is missing and does not have an android:defaultValue")
      }
      val __roomId : Long
      // Presence is checked first because getLong returns 0 for an absent key, which would look
      // the same as a real room id of 0.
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
        if (__applianceId == null) {
          throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
      }
      return FragGuardSettingsArgs(__applianceName, __roomId, __locationId, __applianceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragGuardSettingsArgs {
      val __applianceName : String?
      if (savedStateHandle.contains("applianceName")) {
        __applianceName = savedStateHandle["applianceName"]
        if (__applianceName == null) {
          throw IllegalArgumentException("Argument \"applianceName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceName\" is missing and does not have an android:defaultValue")
      }
      // Read as Long? because the handle's get is typed nullable; a key that is present but holds
      // null is rejected instead of defaulting.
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
      return FragGuardSettingsArgs(__applianceName, __roomId, __locationId, __applianceId)
    }
  }
}
