/*
 * Holds the five navigation arguments of FragSenseDetails and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write every
 * field. fromBundle and fromSavedStateHandle read the fields back in declaration order and throw
 * IllegalArgumentException at the first key that is missing or null. Renaming a key in one method
 * but not in its counterpart breaks the round trip.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Equality comes from all five properties, so two instances with the same IDs but different
 * display strings are not equal.
 */
data class FragSenseDetailsArgs(
    val roomId: Long,
    val locationId: Long,
    val applianceId: String,
    val locationAndRoom: String,
    val applianceName: String
) : NavArgs
{
    // fromBundle reads these keys back with getLong and getString, so the key names and value
    // types written here must match that reader.
    fun toBundle(): Bundle
    {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        result.putString("locationAndRoom", this.locationAndRoom)
        result.putString("applianceName", this.applianceName)
        return result
    }

    // This uses the same keys as toBundle, so a handle built here satisfies fromSavedStateHandle.
    // The Long IDs are stored boxed, which is why that reader declares them as Long?.
    fun toSavedStateHandle(): SavedStateHandle
    {
        val result = SavedStateHandle()
        result["roomId"] = this.roomId
        result["locationId"] = this.locationId
        result["applianceId"] = this.applianceId
        result["locationAndRoom"] = this.locationAndRoom
        result["applianceName"] = this.applianceName
        return result
    }

    companion object
    {
        // The checks run from roomId to applianceName, so a bundle missing several keys reports
        // only the first one in that order.
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragSenseDetailsArgs
        {
            // The class loader is set before any read, so any unparceling triggered by the reads
            // below uses the loader that loaded this class.
            bundle.classLoader = FragSenseDetailsArgs::class.java.classLoader
            val __roomId : Long
            // containsKey is checked separately because getLong returns 0 for an absent key. For
            // example, a bundle without roomId would otherwise yield roomId 0 instead of throwing.
            if(bundle.containsKey("roomId"))
            {
                __roomId = bundle.getLong("roomId")
            }
            else
            {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val __locationId : Long
            if(bundle.containsKey("locationId"))
            {
                __locationId = bundle.getLong("locationId")
            }
            else
            {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __applianceId : String?
            if(bundle.containsKey("applianceId"))
            {
                // getString returns null both for a stored null and for a non-String value under
                // this key, and either case throws below.
                __applianceId = bundle.getString("applianceId")
                if(__applianceId == null)
                {
                    throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            val __locationAndRoom : String?
            if(bundle.containsKey("locationAndRoom"))
            {
                __locationAndRoom = bundle.getString("locationAndRoom")
                if(__locationAndRoom == null)
                {
                    throw IllegalArgumentException("Argument \"locationAndRoom\" is marked as non-null but was passed a null value.")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"locationAndRoom\" is missing and does not have an android:defaultValue")
            }
            val __applianceName : String?
            if(bundle.containsKey("applianceName"))
            {
                __applianceName = bundle.getString("applianceName")
                if(__applianceName == null)
                {
                    throw IllegalArgumentException("Argument \"applianceName\" is marked as non-null but was passed a null value.")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"applianceName\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only after all five keys pass their checks. The smart casts
            // from String? to String rely on the null checks above.
            return FragSenseDetailsArgs(__roomId, __locationId, __applianceId, __locationAndRoom,
                    __applianceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragSenseDetailsArgs
        {
            // The type is nullable because a SavedStateHandle entry can exist and still hold null,
            // which the check below rejects.
            val __roomId : Long?
            if(savedStateHandle.contains("roomId"))
            {
                // contains is checked first because the indexed get returns null for a missing key
                // and for a stored null alike. The two cases throw different messages.
                __roomId = savedStateHandle["roomId"]
                if(__roomId == null)
                {
                    // For example, a handle where roomId is set to null passes the contains check
                    // but fails here.
                    throw IllegalArgumentException("Argument \"roomId\" of type long does not support null values")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }
            val __locationId : Long?
            if(savedStateHandle.contains("locationId"))
            {
                __locationId = savedStateHandle["locationId"]
                if(__locationId == null)
                {
                    throw IllegalArgumentException("Argument \"locationId\" of type long does not support null values")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __applianceId : String?
            if(savedStateHandle.contains("applianceId"))
            {
                __applianceId = savedStateHandle["applianceId"]
                if(__applianceId == null)
                {
                    throw IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"applianceId\" is missing and does not have an android:defaultValue")
            }
            val __locationAndRoom : String?
            if(savedStateHandle.contains("locationAndRoom"))
            {
                __locationAndRoom = savedStateHandle["locationAndRoom"]
                if(__locationAndRoom == null)
                {
                    throw IllegalArgumentException("Argument \"locationAndRoom\" is marked as non-null but was passed a null value")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"locationAndRoom\" is missing and does not have an android:defaultValue")
            }
            val __applianceName : String?
            if(savedStateHandle.contains("applianceName"))
            {
                __applianceName = savedStateHandle["applianceName"]
                if(__applianceName == null)
                {
                    throw IllegalArgumentException("Argument \"applianceName\" is marked as non-null but was passed a null value")
                }
            }
            else
            {
                throw IllegalArgumentException("Required argument \"applianceName\" is missing and does not have an android:defaultValue")
            }
            // Every failure throws before construction, so a caller never receives a partially
            // filled instance.
            return FragSenseDetailsArgs(__roomId, __locationId, __applianceId, __locationAndRoom,
                    __applianceName)
        }
    }
}
