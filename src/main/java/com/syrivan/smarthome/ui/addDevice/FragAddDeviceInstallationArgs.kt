/*
 * Carries the arguments for the installation step of the add-device flow and converts them to and
 * from a Bundle or a SavedStateHandle. The writers put every key on each call and the readers
 * rebuild an instance key by key, so a write followed by a read gives back an equal data-class
 * instance. When an optional key is absent, the readers apply the same defaults as the
 * constructor. They require the applianceId key and throw IllegalArgumentException on a null
 * stored for a non-null field. Enum-like fields are stored as Parcelable or Serializable,
 * whichever the type implements at runtime.
 */
package com.syrivan.smarthome.ui.addDevice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.model.SetupMode
import java.io.Serializable

/**
 * applianceId is the only argument without a default and must be passed even when its value is
 * null; the defaults are setupMode ADD, roomId 0, locationId 0 and applianceType Guard.
 */
data class FragAddDeviceInstallationArgs(
    public val applianceId: String?,
    public val setupMode: SetupMode = SetupMode.ADD,
    public val roomId: Long = 0,
    public val locationId: Long = 0,
    public val
            applianceType: ApplianceType = ApplianceType.Guard,
) : NavArgs {
    /**
     * Writes all five keys, checking Parcelable first and then Serializable; a Kotlin or Java enum
     * falls into the Serializable branch because every enum implements Serializable.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SetupMode::class.java)) {
            result.putParcelable("setupMode", this.setupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupMode::class.java)) {
            result.putSerializable("setupMode", this.setupMode as Serializable)
        }
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        // putString keeps the key even when applianceId is null, which is what lets fromBundle
        // accept a null value here.
        result.putString("applianceId", this.applianceId)
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            result.putParcelable("applianceType", this.applianceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            result.putSerializable("applianceType", this.applianceType as Serializable)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order; values go into the handle as plain
     * objects, so roomId and locationId are stored as boxed Long.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SetupMode::class.java)) {
            result.set("setupMode", this.setupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupMode::class.java)) {
            result.set("setupMode", this.setupMode as Serializable)
        }
        result.set("roomId", this.roomId)
        result.set("locationId", this.locationId)
        result.set("applianceId", this.applianceId)
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            result.set("applianceType", this.applianceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
            result.set("applianceType", this.applianceType as Serializable)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FragAddDeviceInstallationArgs {
            // Sets the class loader before any read so that Parcelable or Serializable values of
            // app classes can be unmarshalled; without it, reading may fail to find those classes.
            bundle.setClassLoader(FragAddDeviceInstallationArgs::class.java.classLoader)
            val __setupMode : SetupMode?
            if (bundle.containsKey("setupMode")) {
                if (Parcelable::class.java.isAssignableFrom(SetupMode::class.java) ||
                                Serializable::class.java.isAssignableFrom(SetupMode::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type;
                    // an explicitly stored null passes the cast and is then rejected just below.
                    __setupMode = bundle.get("setupMode") as SetupMode?
                    if (__setupMode == null) {
                        throw IllegalArgumentException("Argument \"setupMode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SetupMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __setupMode = SetupMode.ADD
            }
            val __roomId : Long
            if (bundle.containsKey("roomId")) {
                // Both branches give 0 for an absent key, the same value getLong returns for a
                // missing key and the same as the constructor default.
                __roomId = bundle.getLong("roomId")
            } else {
                __roomId = 0
            }
            val __locationId : Long
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getLong("locationId")
            } else {
                __locationId = 0
            }
            val __applianceId : String?
            if (bundle.containsKey("applianceId")) {
                // The key is mandatory but its value may be null, since applianceId is nullable; a
                // bundle holding applianceId = null yields an instance with null, while a bundle
                // without the key throws.
                __applianceId = bundle.getString("applianceId")
            } else {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            val __applianceType : ApplianceType?
            if (bundle.containsKey("applianceType")) {
                if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java) ||
                                Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
                    __applianceType = bundle.get("applianceType") as ApplianceType?
                    if (__applianceType == null) {
                        throw IllegalArgumentException("Argument \"applianceType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ApplianceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing applianceType falls back to Guard; for example, a bundle holding only
                // applianceId "x" gives ("x", ADD, 0, 0, Guard).
                __applianceType = ApplianceType.Guard
            }
            // Arguments are positional and follow the constructor, with applianceId first, not the
            // order in which the keys were read.
            return FragAddDeviceInstallationArgs(__applianceId, __setupMode, __roomId, __locationId,
                    __applianceType)
        }

        /**
         * Follows the same rules and defaults as fromBundle, reading each value by key from the
         * handle; no class loader is set here.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragAddDeviceInstallationArgs {
            val __setupMode : SetupMode?
            if (savedStateHandle.contains("setupMode")) {
                if (Parcelable::class.java.isAssignableFrom(SetupMode::class.java) ||
                                Serializable::class.java.isAssignableFrom(SetupMode::class.java)) {
                    __setupMode = savedStateHandle.get<SetupMode?>("setupMode")
                    if (__setupMode == null) {
                        throw IllegalArgumentException("Argument \"setupMode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SetupMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __setupMode = SetupMode.ADD
            }
            val __roomId : Long?
            if (savedStateHandle.contains("roomId")) {
                // Unlike Bundle.getLong, the handle can hold null under a key, so a present roomId
                // whose value is null throws instead of becoming 0.
                __roomId = savedStateHandle["roomId"]
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
                }
            } else {
                __roomId = 0
            }
            val __locationId : Long?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
                }
            } else {
                __locationId = 0
            }
            val __applianceId : String?
            if (savedStateHandle.contains("applianceId")) {
                // As in the Bundle reader, a present key with a null value is accepted and only a
                // missing key throws.
                __applianceId = savedStateHandle["applianceId"]
            } else {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            val __applianceType : ApplianceType?
            if (savedStateHandle.contains("applianceType")) {
                if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java) ||
                                Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
                    __applianceType = savedStateHandle.get<ApplianceType?>("applianceType")
                    if (__applianceType == null) {
                        throw IllegalArgumentException("Argument \"applianceType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ApplianceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __applianceType = ApplianceType.Guard
            }
            return FragAddDeviceInstallationArgs(__applianceId, __setupMode, __roomId, __locationId,
                    __applianceType)
        }
    }
}
