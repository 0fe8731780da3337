/*
 * Carries the two ids a devices screen needs and converts them to and from a Bundle or
 * SavedStateHandle under the keys "locationId" and "roomId". The to-methods write both keys, and
 * the from-methods read them back. The from-methods throw IllegalArgumentException when either key
 * is absent, so a round trip through either container yields an equal instance.
 */
package com.syrivan.smarthome.ui.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragDevicesArgs(
  val locationId: Long,
  val roomId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("locationId", this.locationId)
    result.putLong("roomId", this.roomId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("roomId", this.roomId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragDevicesArgs {
      // Set before any read so that unparcelling the bundle uses the class loader of this class.
      bundle.setClassLoader(FragDevicesArgs::class.java.classLoader)
      val __locationId : Long
      // The containsKey test is what makes a missing id an error, because getLong alone would give
      // 0 for an absent key.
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
      return FragDevicesArgs(__locationId, __roomId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragDevicesArgs {
      val __locationId : Long?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        // A key that is present but holds null is rejected separately from an absent key, since a
        // Long id has no null form.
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
      return FragDevicesArgs(__locationId, __roomId)
    }
  }
}
