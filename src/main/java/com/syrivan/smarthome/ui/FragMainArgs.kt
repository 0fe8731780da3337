/*
 * Holds the one boolean argument for the main screen and converts it to and from a Bundle or a
 * SavedStateHandle, both using the same key string. When the key is absent, either direction falls
 * back to false. Callers can therefore open the screen without passing anything.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragMainArgs(
    val shouldNavigateToSettings: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldNavigateToSettings", this.shouldNavigateToSettings)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["shouldNavigateToSettings"] = this.shouldNavigateToSettings
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragMainArgs {
            // Setting the class loader first lets the bundle unparcel its values with this class's
            // loader before any key is read.
            bundle.classLoader = FragMainArgs::class.java.classLoader
            val __shouldNavigateToSettings : Boolean
            // An absent key yields false, which matches the constructor default.
            if (bundle.containsKey("shouldNavigateToSettings")) {
                __shouldNavigateToSettings = bundle.getBoolean("shouldNavigateToSettings")
            } else {
                __shouldNavigateToSettings = false
            }
            return FragMainArgs(__shouldNavigateToSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragMainArgs {
            val __shouldNavigateToSettings : Boolean?
            if (savedStateHandle.contains("shouldNavigateToSettings")) {
                __shouldNavigateToSettings = savedStateHandle["shouldNavigateToSettings"]
                // A key that is present but holds null is rejected with an exception. An absent
                // key is not rejected and yields false.
                if (__shouldNavigateToSettings == null) {
                    throw IllegalArgumentException("Argument \"shouldNavigateToSettings\" of type boolean does not support null values")
                }
            } else {
                __shouldNavigateToSettings = false
            }
            return FragMainArgs(__shouldNavigateToSettings)
        }
    }
}
