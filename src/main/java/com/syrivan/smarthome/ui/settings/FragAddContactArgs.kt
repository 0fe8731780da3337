/*
 * Holds four nullable strings and an EmergencyContactMode as navigation arguments, and converts
 * them to and from a Bundle or a SavedStateHandle under keys equal to the property names. toBundle
 * pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle, so a key renamed
 * in a writer must be renamed in its reader or reading throws. Each reader requires all five keys
 * and throws IllegalArgumentException for any missing one. The four strings may hold null, but
 * mode must be present and non-null. The enum is stored as Serializable, since Kotlin enums extend
 * java.lang.Enum, which implements Serializable and not Parcelable.
 */
package com.syrivan.smarthome.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * A null string is a valid value here; the readers reject only an absent key, so null and missing
 * mean different things.
 */
data class FragAddContactArgs(
      val firstName: String?,
  val lastName: String?,
  val email: String?,
  val contactId: String?,
  val mode: EmergencyContactMode
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString keeps the key even when the value is null, so fromBundle sees containsKey true and
    // returns null; for example, firstName = null comes back as null rather than throwing.
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putString("email", this.email)
    result.putString("contactId", this.contactId)
    // For the enum this test is false and the Serializable branch runs, because java.lang.Enum
    // implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    } else {
      // Reached only by a type implementing neither interface, which EmergencyContactMode as an
      // enum is not.
      throw UnsupportedOperationException(EmergencyContactMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // set also stores null values under the key, so a null email is written and
    // fromSavedStateHandle reads it back as null.
    result.set("firstName", this.firstName)
    result.set("lastName", this.lastName)
    result.set("email", this.email)
    result.set("contactId", this.contactId)
    if (Parcelable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
      result.set("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
      result.set("mode", this.mode as Serializable)
    } else {
      throw UnsupportedOperationException(EmergencyContactMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragAddContactArgs {
      // Set before any read so that values such as the enum under "mode" are resolved with this
      // class's loader.
      bundle.classLoader = FragAddContactArgs::class.java.classLoader
      // Key presence, not the value, decides: a key written with null yields a null string, and
      // only an absent key throws.
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __contactId : String?
      if (bundle.containsKey("contactId")) {
        __contactId = bundle.getString("contactId")
      } else {
        throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
      }
      val __mode : EmergencyContactMode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(EmergencyContactMode::class.java) ||
            Serializable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
          // bundle.get returns the raw stored object; the cast throws ClassCastException if "mode"
          // holds something other than an EmergencyContactMode.
          __mode = bundle.get("mode") as EmergencyContactMode?
        } else {
          throw UnsupportedOperationException(EmergencyContactMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Besides rejecting a stored null, this check smart-casts __mode to the non-null type the
        // constructor needs.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return FragAddContactArgs(__firstName, __lastName, __email, __contactId, __mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragAddContactArgs {
      // Mirrors fromBundle, but the indexed get takes its type from the declared local, so no
      // explicit cast appears.
      val `__firstName` : String?
      if (savedStateHandle.contains("firstName")) {
        `__firstName` = savedStateHandle["firstName"]
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val `__lastName` : String?
      if (savedStateHandle.contains("lastName")) {
        `__lastName` = savedStateHandle["lastName"]
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      val `__email` : String?
      if (savedStateHandle.contains("email")) {
        `__email` = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val `__contactId` : String?
      if (savedStateHandle.contains("contactId")) {
        `__contactId` = savedStateHandle["contactId"]
      } else {
        throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
      }
      val `__mode` : EmergencyContactMode?
      if (savedStateHandle.contains("mode")) {
        if (Parcelable::class.java.isAssignableFrom(EmergencyContactMode::class.java) ||
            Serializable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
          `__mode` = savedStateHandle["mode"]
        } else {
          throw UnsupportedOperationException(EmergencyContactMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return FragAddContactArgs(`__firstName`, `__lastName`, `__email`, `__contactId`, `__mode`)
    }
  }
}
