/*
 * Holds two Long ids, a nullable room name, an Int room type and an EditRoomType as navigation
 * arguments, and converts them to and from a Bundle or a SavedStateHandle. Each writer stores
 * every field under its property name. The matching reader requires all five keys, throwing
 * IllegalArgumentException when one is missing. Only roomName may be null; editRoomType must be
 * non-null, and the Long and Int fields reject null on the SavedStateHandle path. The enum travels
 * as Serializable, because Kotlin enums implement Serializable through java.lang.Enum and not
 * Parcelable.
 */
package com.syrivan.smarthome.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FragAddRoomArgs(
  val locationId: Long,
  val roomId: Long,
  val roomName: String?,
  val roomType: Int,
  val editRoomType: EditRoomType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("locationId", this.locationId)
    result.putLong("roomId", this.roomId)
    // roomName may be null; putString keeps the key, so fromBundle reads back null instead of
    // throwing.
    result.putString("roomName", this.roomName)
    result.putInt("roomType", this.roomType)
    // False for the enum, so the Serializable branch stores editRoomType; the readers accept the
    // value through the same type test.
    if (Parcelable::class.java.isAssignableFrom(EditRoomType::class.java)) {
      result.putParcelable("editRoomType", this.editRoomType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditRoomType::class.java)) {
      result.putSerializable("editRoomType", this.editRoomType as Serializable)
    } else {
      // Reached only by a type implementing neither interface, which the enum EditRoomType is not.
      throw UnsupportedOperationException(EditRoomType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("roomId", this.roomId)
    result.set("roomName", this.roomName)
    // roomType is stored boxed as an Int; fromSavedStateHandle reads it as Int? and rejects a
    // null.
    result.set("roomType", this.roomType)
    if (Parcelable::class.java.isAssignableFrom(EditRoomType::class.java)) {
      result.set("editRoomType", this.editRoomType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditRoomType::class.java)) {
      result.set("editRoomType", this.editRoomType as Serializable)
    } else {
      throw UnsupportedOperationException(EditRoomType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragAddRoomArgs {
      // Set before any read so the enum under "editRoomType" is resolved with this class's loader.
      bundle.classLoader = FragAddRoomArgs::class.java.classLoader
      val __locationId : Long
      if (bundle.containsKey("locationId")) {
        // getLong returns 0L when the key maps to null or a non-Long value, so a null under
        // "locationId" gives locationId = 0 here, whereas fromSavedStateHandle throws for the same
        // null.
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
      val __roomName : String?
      if (bundle.containsKey("roomName")) {
        __roomName = bundle.getString("roomName")
      } else {
        throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
      }
      val __roomType : Int
      if (bundle.containsKey("roomType")) {
        // Same default rule as getLong: a null or non-Int value under "roomType" gives roomType =
        // 0.
        __roomType = bundle.getInt("roomType")
      } else {
        throw IllegalArgumentException("Required argument \"roomType\" is missing and does not have an android:defaultValue")
      }
      val __editRoomType : EditRoomType?
      if (bundle.containsKey("editRoomType")) {
        if (Parcelable::class.java.isAssignableFrom(EditRoomType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditRoomType::class.java)) {
          // bundle.get returns the raw stored object; the cast throws ClassCastException if
          // "editRoomType" holds something other than an EditRoomType.
          __editRoomType = bundle.get("editRoomType") as EditRoomType?
        } else {
          throw UnsupportedOperationException(EditRoomType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This check rejects a stored null and smart-casts __editRoomType to the non-null type the
        // constructor takes.
        if (__editRoomType == null) {
          throw IllegalArgumentException("Argument \"editRoomType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editRoomType\" is missing and does not have an android:defaultValue")
      }
      return FragAddRoomArgs(__locationId, __roomId, __roomName, __roomType, __editRoomType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragAddRoomArgs {
      // Declared nullable so that a present key holding null can be detected; after the check the
      // value smart-casts to Long.
      val `__locationId` : Long?
      if (savedStateHandle.contains("locationId")) {
        `__locationId` = savedStateHandle["locationId"]
        if (`__locationId` == null) {
          throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val `__roomId` : Long?
      if (savedStateHandle.contains("roomId")) {
        `__roomId` = savedStateHandle["roomId"]
        if (`__roomId` == null) {
          throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      // roomName alone has no null check, since its property type is String?.
      val `__roomName` : String?
      if (savedStateHandle.contains("roomName")) {
        `__roomName` = savedStateHandle["roomName"]
      } else {
        throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
      }
      val `__roomType` : Int?
      if (savedStateHandle.contains("roomType")) {
        `__roomType` = savedStateHandle["roomType"]
        if (`__roomType` == null) {
          throw IllegalArgumentException("Argument \"roomType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomType\" is missing and does not have an android:defaultValue")
      }
      val `__editRoomType` : EditRoomType?
      if (savedStateHandle.contains("editRoomType")) {
        if (Parcelable::class.java.isAssignableFrom(EditRoomType::class.java) ||
            Serializable::class.java.isAssignableFrom(EditRoomType::class.java)) {
          // The indexed get takes EditRoomType? from the declared local, so the value comes back
          // typed without an explicit cast.
          `__editRoomType` = savedStateHandle["editRoomType"]
        } else {
          throw UnsupportedOperationException(EditRoomType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__editRoomType == null) {
          throw IllegalArgumentException("Argument \"editRoomType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editRoomType\" is missing and does not have an android:defaultValue")
      }
      // Every argument except roomName is non-null here by smart cast, matching the constructor's
      // parameter types.
      return FragAddRoomArgs(`__locationId`, `__roomId`, `__roomName`, `__roomType`, `__editRoomType`)
    }
  }
}
