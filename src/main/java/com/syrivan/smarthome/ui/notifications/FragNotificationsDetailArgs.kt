/*
 * Holds five required navigation values, three strings and two longs, and converts them to and
 * from a Bundle or a SavedStateHandle under the same five string keys. Both parsers check the keys
 * in field order and throw IllegalArgumentException at the first missing or null one. Writing with
 * toBundle and reading with fromBundle gives back an equal instance, since data class equality
 * compares all five fields.
 */
package com.syrivan.smarthome.ui.notifications

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragNotificationsDetailArgs(
  public val notificationId: String,
  public val applianceId: String,
  public val locationId: Long,
  public val roomId: Long,
  public val locationAndRoomName: String
) : NavArgs {
  /**
   * Each field is written under its property name. fromBundle reads these exact keys, so renaming
   * a key means changing both methods.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("notificationId", this.notificationId)
    result.putString("applianceId", this.applianceId)
    result.putLong("locationId", this.locationId)
    result.putLong("roomId", this.roomId)
    result.putString("locationAndRoomName", this.locationAndRoomName)
    return result
  }

  /**
   * Uses the same keys as toBundle. The longs are stored boxed and read back as Long? by
   * fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("notificationId", this.notificationId)
    result.set("applianceId", this.applianceId)
    result.set("locationId", this.locationId)
    result.set("roomId", this.roomId)
    result.set("locationAndRoomName", this.locationAndRoomName)
    return result
  }

  /**
   * JvmStatic exposes these parsers as static methods to Java callers.
   */
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragNotificationsDetailArgs {
      // The class loader is set before the first read, because a Bundle may unparcel its contents
      // lazily on first access.
      bundle.setClassLoader(FragNotificationsDetailArgs::class.java.classLoader)
      val __notificationId : String?
      if (bundle.containsKey("notificationId")) {
        __notificationId = bundle.getString("notificationId")
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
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
      val __locationId : Long
      if (bundle.containsKey("locationId")) {
        // getLong returns 0 for a stored null or a value of another type, so only absence is
        // rejected. For example, an Int stored under locationId yields 0L.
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
      val __locationAndRoomName : String?
      if (bundle.containsKey("locationAndRoomName")) {
        __locationAndRoomName = bundle.getString("locationAndRoomName")
        if (__locationAndRoomName == null) {
          throw IllegalArgumentException("Argument \"locationAndRoomName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationAndRoomName\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when all five keys passed. Smart casts let the checked nullable
      // locals go to the constructor as non-null values.
      return FragNotificationsDetailArgs(__notificationId, __applianceId, __locationId, __roomId,
          __locationAndRoomName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragNotificationsDetailArgs {
      val __notificationId : String?
      if (savedStateHandle.contains("notificationId")) {
        // contains() is true even for an explicitly stored null, so the null check that follows is
        // still needed.
        __notificationId = savedStateHandle["notificationId"]
        if (__notificationId == null) {
          throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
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
      val __locationId : Long?
      if (savedStateHandle.contains("locationId")) {
        // Reading as Long? lets a stored null be rejected here, whereas fromBundle would turn the
        // same null into 0L.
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
      val __locationAndRoomName : String?
      if (savedStateHandle.contains("locationAndRoomName")) {
        __locationAndRoomName = savedStateHandle["locationAndRoomName"]
        if (__locationAndRoomName == null) {
          throw IllegalArgumentException("Argument \"locationAndRoomName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationAndRoomName\" is missing and does not have an android:defaultValue")
      }
      // For the same input, the only difference from fromBundle is that null longs fail here
      // instead of becoming zero.
      return FragNotificationsDetailArgs(__notificationId, __applianceId, __locationId, __roomId,
          __locationAndRoomName)
    }
  }
}
