/*
 * Carries one required ApplianceType navigation argument under the key "applianceType" and
 * converts it to and from a Bundle or a SavedStateHandle. Each conversion first checks whether
 * ApplianceType is Parcelable, then Serializable, and stores or reads it that way. If it is
 * neither, it throws UnsupportedOperationException. The readers reject a missing key or a null
 * value with IllegalArgumentException, so a built instance always holds a non-null type.
 */
package com.syrivan.smarthome

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syrivan.smarthome.appliance.ApplianceType
import java.io.Serializable

data class NavAddDeviceArgs(
    val applianceType: ApplianceType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is written with
        // putParcelable; the reader accepts either, because bundle.get returns whatever object was
        // stored.
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            result.putParcelable("applianceType", this.applianceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            result.putSerializable("applianceType", this.applianceType as Serializable)
        } else {
            throw UnsupportedOperationException(ApplianceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            // Uses the same key as toBundle, so fromSavedStateHandle(toSavedStateHandle()) yields
            // an equal instance.
            result.set("applianceType", this.applianceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            result.set("applianceType", this.applianceType as Serializable)
        } else {
            throw UnsupportedOperationException(ApplianceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavAddDeviceArgs {
            // Setting the class loader before reading lets the Bundle unmarshal app-defined
            // Parcelable or Serializable classes.
            bundle.classLoader = NavAddDeviceArgs::class.java.classLoader
            val _applianceType : ApplianceType?
            if (bundle.containsKey("applianceType")) {
                if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java) || Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
                    // The stored value is cast to the nullable type, so an object of another class
                    // under this key throws ClassCastException rather than
                    // IllegalArgumentException.
                    _applianceType = bundle.get("applianceType") as ApplianceType?
                    if (_applianceType == null) {
                        throw IllegalArgumentException("Argument \"applianceType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ApplianceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applianceType\" is missing and does not have an android:defaultValue")
            }
            return NavAddDeviceArgs(_applianceType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavAddDeviceArgs {
            val _applianceType : ApplianceType?
            if (savedStateHandle.contains("applianceType")) {
                if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java) || Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
                    _applianceType = savedStateHandle.get<ApplianceType?>("applianceType")
                    if (_applianceType == null) {
                        throw IllegalArgumentException("Argument \"applianceType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ApplianceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applianceType\" is missing and does not have an android:defaultValue")
            }
            return NavAddDeviceArgs(_applianceType)
        }
    }
}
