/*
 * Carries the five values the guard details screen needs and converts them to and from a Bundle or
 * a SavedStateHandle under the same five string keys. The instance methods write every field, and
 * the companion readers turn the stored values back into an instance. The readers check the keys
 * in a fixed order and throw IllegalArgumentException at the first key that is absent, or whose
 * string value is null. The key spellings must match between the writers, the readers and any code
 * that builds the navigation Bundle, such as the overview directions below.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragGuardDetailsArgs(
  val roomId: Long,
  val locationId: Long,
  val applianceId: String,
  val locationAndRoom: String,
  val applianceName: String,
) : NavArgs {
  /**
   * Writes under the same keys that fromBundle reads, so fromBundle(args.toBundle()) gives back an
   * object equal to args.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("roomId", this.roomId)
    result.putLong("locationId", this.locationId)
    result.putString("applianceId", this.applianceId)
    result.putString("locationAndRoom", this.locationAndRoom)
    result.putString("applianceName", this.applianceName)
    return result
  }

  /**
   * The SavedStateHandle counterpart of toBundle; fromSavedStateHandle reads these same keys back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("roomId", this.roomId)
    result.set("locationId", this.locationId)
    result.set("applianceId", this.applianceId)
    result.set("locationAndRoom", this.locationAndRoom)
    result.set("applianceName", this.applianceName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragGuardDetailsArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = FragGuardDetailsArgs::class.java.classLoader
      val __roomId : Long
      // The containsKey check is needed because getLong returns 0 for a missing key; without it a
      // missing roomId would quietly become room 0.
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
        // getString returns null both for a missing key and for a stored null, so the containsKey
        // check above is what tells the two error messages apart.
        __applianceId = bundle.getString("applianceId")
        if (__applianceId == null) {
          throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
      }
      val __locationAndRoom : String?
      if (bundle.containsKey("locationAndRoom")) {
        __locationAndRoom = bundle.getString("locationAndRoom")
        if (__locationAndRoom == null) {
          throw IllegalArgumentException("Argument \"locationAndRoom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationAndRoom\" is missing and does not have an android:defaultValue")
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
      // Every string local has been null-checked by this point, so each is smart-cast from String?
      // to String.
      return FragGuardDetailsArgs(__roomId, __locationId, __applianceId, __locationAndRoom,
          __applianceName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragGuardDetailsArgs {
      // The handle returns nullable values, so even the Long fields are read as Long? and
      // null-checked, unlike the Bundle path where getLong cannot give null.
      val __roomId : Long?
      if (savedStateHandle.contains("roomId")) {
        __roomId = savedStateHandle["roomId"]
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below.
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
      val __locationAndRoom : String?
      if (savedStateHandle.contains("locationAndRoom")) {
        __locationAndRoom = savedStateHandle["locationAndRoom"]
        if (__locationAndRoom == null) {
          throw IllegalArgumentException("Argument \"locationAndRoom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationAndRoom\" is missing and does not have an android:defaultValue")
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
      // The Long? locals are smart-cast to Long after their null checks, so no unwrapping is
      // needed here.
      return FragGuardDetailsArgs(__roomId, __locationId, __applianceId, __locationAndRoom,
          __applianceName)
    }
  }
}
