/*
 * Carries three plain navigation arguments plus a SettingsType value, converting between a Bundle
 * or SavedStateHandle and a typed instance. The ids and applianceId are read and checked as in the
 * other argument classes, so a missing key or a stored null throws IllegalArgumentException. For
 * the SettingsType field, every method first uses reflection to ask whether the class is
 * Parcelable or Serializable, and throws UnsupportedOperationException when it is neither. The
 * storage form therefore depends only on how SettingsType is declared. Writers and readers share
 * the same four keys, so each writer's output can be read back by the matching reader.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class FragSenseSettingsDetailsArgs(
  public val roomId: Long,
  public val locationId: Long,
  public val applianceId: String,
  public val applianceSettingsType: SettingsType
) : NavArgs {
  /**
   * The suppression covers the casts to Parcelable and Serializable, which Kotlin may flag when it
   * cannot see SettingsType implementing them; the isAssignableFrom guards decide at run time
   * which cast runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("roomId", this.roomId)
    result.putLong("locationId", this.locationId)
    result.putString("applianceId", this.applianceId)
    // Parcelable is tested before Serializable, so a type that implements both is stored with
    // putParcelable; an enum, which is always Serializable, takes the second branch unless it also
    // implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SettingsType::class.java)) {
      result.putParcelable("applianceSettingsType", this.applianceSettingsType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsType::class.java)) {
      result.putSerializable("applianceSettingsType", this.applianceSettingsType as Serializable)
    } else {
      throw UnsupportedOperationException(SettingsType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same branch order and keys, so fromSavedStateHandle can read the
   * result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("roomId", this.roomId)
    result.set("locationId", this.locationId)
    result.set("applianceId", this.applianceId)
    if (Parcelable::class.java.isAssignableFrom(SettingsType::class.java)) {
      result.set("applianceSettingsType", this.applianceSettingsType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsType::class.java)) {
      result.set("applianceSettingsType", this.applianceSettingsType as Serializable)
    } else {
      throw UnsupportedOperationException(SettingsType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): FragSenseSettingsDetailsArgs {
      // The class loader must be set before get reads applianceSettingsType, so that a Parcelable
      // or Serializable value of an app class can be unmarshalled.
      bundle.setClassLoader(FragSenseSettingsDetailsArgs::class.java.classLoader)
      val __roomId : Long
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
      val __applianceSettingsType : SettingsType?
      if (bundle.containsKey("applianceSettingsType")) {
        // The type check does not change how the value is read; it only rejects a SettingsType
        // that fits neither storage form, matching the writers.
        if (Parcelable::class.java.isAssignableFrom(SettingsType::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsType::class.java)) {
          // The untyped get is deprecated, hence the suppression on the method. A stored value of
          // another class makes this cast throw ClassCastException rather than
          // IllegalArgumentException.
          __applianceSettingsType = bundle.get("applianceSettingsType") as SettingsType?
        } else {
          throw UnsupportedOperationException(SettingsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but was stored with a null value.
        if (__applianceSettingsType == null) {
          throw IllegalArgumentException("Argument \"applianceSettingsType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceSettingsType\" is missing and does not have an android:defaultValue")
      }
      return FragSenseSettingsDetailsArgs(__roomId, __locationId, __applianceId,
          __applianceSettingsType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragSenseSettingsDetailsArgs {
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
      val __applianceSettingsType : SettingsType?
      if (savedStateHandle.contains("applianceSettingsType")) {
        if (Parcelable::class.java.isAssignableFrom(SettingsType::class.java) ||
            Serializable::class.java.isAssignableFrom(SettingsType::class.java)) {
          // The handle returns whatever object was set, typed as SettingsType? from the local's
          // declaration.
          __applianceSettingsType = savedStateHandle["applianceSettingsType"]
        } else {
          throw UnsupportedOperationException(SettingsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__applianceSettingsType == null) {
          throw IllegalArgumentException("Argument \"applianceSettingsType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"applianceSettingsType\" is missing and does not have an android:defaultValue")
      }
      return FragSenseSettingsDetailsArgs(__roomId, __locationId, __applianceId,
          __applianceSettingsType)
    }
  }
}
