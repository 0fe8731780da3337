/*
 * Holds the one required applianceType argument for the add-device settings screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "applianceType". Both writers store the
 * value as Parcelable if ApplianceType implements it, otherwise as Serializable, and throw
 * UnsupportedOperationException if it implements neither. The two readers apply the same type
 * check and rebuild the data class. They throw IllegalArgumentException when the key is missing or
 * holds null, because the argument has no default.
 */
package com.syrivan.smarthome.ui.addDevice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syrivan.smarthome.appliance.ApplianceType
import java.io.Serializable

data class FragAddDeviceSettingsArgs(
  public val applianceType: ApplianceType
) : NavArgs {
  /**
   * The key written here must match the key that fromBundle reads, or the round trip fails.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
      result.putParcelable("applianceType", this.applianceType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
      result.putSerializable("applianceType", this.applianceType as Serializable)
    } else {
      throw UnsupportedOperationException(ApplianceType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same key and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read back the result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
      result.set("applianceType", this.applianceType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
      result.set("applianceType", this.applianceType as Serializable)
    } else {
      throw UnsupportedOperationException(ApplianceType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragAddDeviceSettingsArgs {
      // The class loader is set before reading so the bundle can unmarshal the appliance type
      // class on access.
      bundle.setClassLoader(FragAddDeviceSettingsArgs::class.java.classLoader)
      val __applianceType : ApplianceType?
      if (bundle.containsKey("applianceType")) {
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
          // bundle.get returns an untyped value, so a key holding some other type fails the cast
          // with ClassCastException instead of reaching the null check.
          __applianceType = bundle.get("applianceType") as ApplianceType?
          if (__applianceType == null) {
            throw IllegalArgumentException("Argument \"applianceType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ApplianceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A bundle that lacks the key, for example one not built by toBundle, ends up here.
        throw IllegalArgumentException("Required argument \"applianceType\" is missing and does not have an android:defaultValue")
      }
      return FragAddDeviceSettingsArgs(__applianceType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FragAddDeviceSettingsArgs {
      val __applianceType : ApplianceType?
      if (savedStateHandle.contains("applianceType")) {
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java) ||
            Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
          // The value read is typed by the variable's declared type. A key present with a stored
          // null yields null and goes to the next check.
          __applianceType = savedStateHandle["applianceType"]
          if (__applianceType == null) {
            throw IllegalArgumentException("Argument \"applianceType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ApplianceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key-missing case mirrors fromBundle, so both sources reject the same input.
        throw IllegalArgumentException("Required argument \"applianceType\" is missing and does not have an android:defaultValue")
      }
      return FragAddDeviceSettingsArgs(__applianceType)
    }
  }
}
