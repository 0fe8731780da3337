/*
 * Holds a location id and name and converts them to and from a Bundle or SavedStateHandle under
 * the keys "locationId" and "locationName". The from-methods throw IllegalArgumentException when a
 * key is missing. They also throw when locationName is null, or when a SavedStateHandle holds a
 * null locationId, so an instance read back always has a non-null name.
 */
package com.syrivan.smarthome.ui.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragHomeDetailsArgs(
  val locationId: Long,
  val locationName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("locationId", this.locationId)
    result.putString("locationName", this.locationName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("locationName", this.locationName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragHomeDetailsArgs {
      // Set before reading so that any unparcelling done by the bundle uses this class's loader.
      bundle.setClassLoader(FragHomeDetailsArgs::class.java.classLoader)
      val __locationId : Long
      // Without this check a missing id would read as 0, because getLong falls back to 0 for
      // absent keys.
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getLong("locationId")
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __locationName : String?
      if (bundle.containsKey("locationName")) {
        __locationName = bundle.getString("locationName")
        // getString returns null both for an explicit null and for a non-string value under the
        // key, and both cases are rejected here.
        if (__locationName == null) {
          throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
      }
      return FragHomeDetailsArgs(__locationId, __locationName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragHomeDetailsArgs {
      val __locationId : Long?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      // A name stored as null is told apart from a missing key, so the two failures give different
      // messages.
      val __locationName : String?
      if (savedStateHandle.contains("locationName")) {
        __locationName = savedStateHandle["locationName"]
        if (__locationName == null) {
          throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
      }
      return FragHomeDetailsArgs(__locationId, __locationName)
    }
  }
}
