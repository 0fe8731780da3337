/*
 * Carries four required navigation arguments, two Long ids and two non-null Strings, between a
 * Bundle or SavedStateHandle and a typed value. The companion readers rebuild an instance and
 * throw IllegalArgumentException as soon as a key is absent or holds null. The writers put the
 * same four keys back, so toBundle feeds fromBundle and toSavedStateHandle feeds
 * fromSavedStateHandle.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragSenseSettingsArgs(
  public val roomId: Long,
  public val locationId: Long,
  public val applianceId: String,
  public val applianceName: String
) : NavArgs {
  /**
   * Each field is written under its own property name, and the strings are never null because the
   * properties are non-null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("roomId", this.roomId)
    result.putLong("locationId", this.locationId)
    result.putString("applianceId", this.applianceId)
    result.putString("applianceName", this.applianceName)
    return result
  }

  /**
   * Uses the same keys as toBundle, but the handle keeps the Longs boxed, which is why its reader
   * must also check them for null.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("roomId", this.roomId)
    result.set("locationId", this.locationId)
    result.set("applianceId", this.applianceId)
    result.set("applianceName", this.applianceName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragSenseSettingsArgs {
      // Sets the loader the Bundle uses to unmarshal class-typed values, before any key is read.
      bundle.setClassLoader(FragSenseSettingsArgs::class.java.classLoader)
      val __roomId : Long
      // The containsKey test is needed because getLong returns 0 for an absent key; without it a
      // missing roomId would silently become 0 instead of failing.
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
      // Presence and value are checked separately: a key that exists but maps to null fails with
      // the non-null message, and a missing key fails with the required message.
      val __applianceId : String?
      if (bundle.containsKey("applianceId")) {
        __applianceId = bundle.getString("applianceId")
        if (__applianceId == null) {
          throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
      }
      val __applianceName : String?
      if (bundle.containsKey("applianceName")) {
        __applianceName = bundle.getString("applianceName")
        if (__applianceName == null) {
          throw IllegalArgumentException("Argument \"applianceName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceName\" is missing and does not have an android:defaultValue")
      }
      return FragSenseSettingsArgs(__roomId, __locationId, __applianceId, __applianceName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragSenseSettingsArgs {
      // Values come back as nullable Long because SavedStateHandle stores objects, so a key set to
      // null passes contains and is caught by the null check below.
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
      val __applianceName : String?
      if (savedStateHandle.contains("applianceName")) {
        __applianceName = savedStateHandle["applianceName"]
        if (__applianceName == null) {
          throw IllegalArgumentException("Argument \"applianceName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceName\" is missing and does not have an android:defaultValue")
      }
      // The null checks above smart-cast the nullable locals, so they can be passed as the
      // non-null constructor parameters.
      return FragSenseSettingsArgs(__roomId, __locationId, __applianceId, __applianceName)
    }
  }
}
