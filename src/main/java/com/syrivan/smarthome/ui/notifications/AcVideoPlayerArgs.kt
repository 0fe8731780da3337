/*
 * Holds the single required video URL argument for the player and converts it to and from a Bundle
 * or a SavedStateHandle under the "videoUrl" key. Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so callers get either a non-null URL or an exception.
 */
package com.syrivan.smarthome.ui.notifications

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AcVideoPlayerArgs(
    val videoUrl: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or a round trip fails with the
        // missing-argument error.
        result.putString("videoUrl", this.videoUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("videoUrl", this.videoUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AcVideoPlayerArgs {
            // The class loader is set before any values are read so the bundle unmarshals with
            // this app's classes.
            bundle.classLoader = AcVideoPlayerArgs::class.java.classLoader
            val __videoUrl : String?
            if (bundle.containsKey("videoUrl")) {
                __videoUrl = bundle.getString("videoUrl")
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
            }
            return AcVideoPlayerArgs(__videoUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcVideoPlayerArgs {
            val __videoUrl : String?
            if (savedStateHandle.contains("videoUrl")) {
                __videoUrl = savedStateHandle["videoUrl"]
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
            }
            return AcVideoPlayerArgs(__videoUrl)
        }
    }
}
