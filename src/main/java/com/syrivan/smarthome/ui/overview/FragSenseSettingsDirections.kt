/*
 * Builds the navigation actions that leave the sense settings screen. The notifications action is
 * delegated to NavOverviewDirections. The details action wraps the room id, location id, appliance
 * id and a SettingsType, and fills its arguments Bundle only when it is read. Callers go through
 * the companion functions, because the constructor is private.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections
import com.syrivan.smarthome.R
import java.io.Serializable

class FragSenseSettingsDirections private constructor() {
  companion object {
    fun actionGlobalNavNotifications(): NavDirections = NavOverviewDirections.actionGlobalNavNotifications()

    fun actionFragApplianceSettingsToFragApplianceSettingsDetails(
        roomId: Long,
        locationId: Long,
        applianceId: String,
        applianceSettingsType: SettingsType
    ): NavDirections =
        ActionFragApplianceSettingsToFragApplianceSettingsDetails(
            roomId, locationId,
            applianceId, applianceSettingsType
        )
  }

  /**
   * As a data class, two actions with equal ids and type compare equal, and every instance has the
   * same actionId.
   */
  private data class ActionFragApplianceSettingsToFragApplianceSettingsDetails(
      val roomId: Long,
      val locationId: Long,
      val applianceId: String,
      val applianceSettingsType: SettingsType
  ) :
      NavDirections {
    override val actionId: Int = R.id.action_fragApplianceSettings_to_fragApplianceSettingsDetails

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, and the receiving screen must read it with
        // the same key strings.
        val __result = Bundle()
        __result.putLong("roomId", this.roomId)
        __result.putLong("locationId", this.locationId)
        __result.putString("applianceId", this.applianceId)
        // SettingsType is an enum that does not implement Parcelable, and every Java enum is
        // Serializable, so the value is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(SettingsType::class.java)) {
          __result.putParcelable("applianceSettingsType", this.applianceSettingsType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsType::class.java)) {
          __result.putSerializable("applianceSettingsType", this.applianceSettingsType as Serializable)
        } else {
          throw UnsupportedOperationException(SettingsType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
      }
  }
}
