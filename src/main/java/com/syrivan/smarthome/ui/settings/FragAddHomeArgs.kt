/*
 * Wraps one required Long, editingId, as navigation arguments and round-trips it through a Bundle
 * or a SavedStateHandle under the key "editingId". A missing key makes either reader throw
 * IllegalArgumentException.
 */
package com.syrivan.smarthome.ui.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragAddHomeArgs(
  val editingId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("editingId", this.editingId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("editingId", this.editingId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragAddHomeArgs {
      bundle.classLoader = FragAddHomeArgs::class.java.classLoader
      val __editingId : Long
      if (bundle.containsKey("editingId")) {
        // getLong returns 0L when the key maps to null or to a non-Long value, so a null here
        // gives editingId = 0.
        __editingId = bundle.getLong("editingId")
      } else {
        throw IllegalArgumentException("Required argument \"editingId\" is missing and does not have an android:defaultValue")
      }
      return FragAddHomeArgs(__editingId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragAddHomeArgs {
      val `__editingId` : Long?
      if (savedStateHandle.contains("editingId")) {
        `__editingId` = savedStateHandle["editingId"]
        // For the same stored null this path throws instead of defaulting to 0.
        if (`__editingId` == null) {
          throw IllegalArgumentException("Argument \"editingId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"editingId\" is missing and does not have an android:defaultValue")
      }
      return FragAddHomeArgs(`__editingId`)
    }
  }
}
