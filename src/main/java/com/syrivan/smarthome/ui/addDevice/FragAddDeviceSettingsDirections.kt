/*
 * Builds the navigation requests that the add-device settings screen hands to the AndroidX
 * Navigation controller. Each companion function returns a NavDirections whose action id selects
 * the destination and whose Bundle carries the setup context. The two installation actions take
 * the same five arguments and differ only in their action id. The parameterless action uses
 * ActionOnlyNavDirections, and the two global actions delegate to NavAddDeviceDirections.
 */
package com.syrivan.smarthome.ui.addDevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavAddDeviceDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.model.SetupMode
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers reach the actions only
 * through the companion functions.
 */
class FragAddDeviceSettingsDirections private constructor() {
  /**
   * Holds the arguments for the installation action. Because it is a data class, two instances
   * with equal arguments compare equal.
   */
  private data class ActionFragAddDeviceSettingsToFragAddDeviceInstallation(
    public val applianceId: String?,
    public val setupMode: SetupMode = SetupMode.ADD,
    public val roomId: Long = 0,
    public val locationId: Long = 0,
    public val applianceType: ApplianceType = ApplianceType.Guard
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the installation destination.
     */
    public override val actionId: Int =
        R.id.action_fragAddDeviceSettings_to_fragAddDeviceInstallation

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changes to the returned Bundle do not affect
        // later reads.
        val result = Bundle()
        // The Parcelable or Serializable check runs at runtime on the enum class. If SetupMode
        // were neither, no "setupMode" entry would be written and the destination would fall back
        // to its own default.
        if (Parcelable::class.java.isAssignableFrom(SetupMode::class.java)) {
          result.putParcelable("setupMode", this.setupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupMode::class.java)) {
          result.putSerializable("setupMode", this.setupMode as Serializable)
        }
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        // applianceId is nullable, and a null value is stored under "applianceId" as a null
        // String.
        result.putString("applianceId", this.applianceId)
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
          result.putParcelable("applianceType", this.applianceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
          result.putSerializable("applianceType", this.applianceType as Serializable)
        }
        return result
      }
  }

  /**
   * Carries exactly the same arguments and Bundle keys as the installation action; only the action
   * id differs.
   */
  private data class ActionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
    public val applianceId: String?,
    public val setupMode: SetupMode = SetupMode.ADD,
    public val roomId: Long = 0,
    public val locationId: Long = 0,
    public val applianceType: ApplianceType = ApplianceType.Guard
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragAddDeviceSettings_to_fragAddDeviceInstallation_ChangeWifi

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SetupMode::class.java)) {
          result.putParcelable("setupMode", this.setupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupMode::class.java)) {
          result.putSerializable("setupMode", this.setupMode as Serializable)
        }
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        if (Parcelable::class.java.isAssignableFrom(ApplianceType::class.java)) {
          result.putParcelable("applianceType", this.applianceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplianceType::class.java)) {
          result.putSerializable("applianceType", this.applianceType as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * With defaults, calling this with only applianceId "a1" produces a Bundle holding setupMode
     * ADD, roomId 0, locationId 0, applianceId "a1" and applianceType Guard.
     */
    public fun actionFragAddDeviceSettingsToFragAddDeviceInstallation(
      applianceId: String?,
      setupMode: SetupMode = SetupMode.ADD,
      roomId: Long = 0,
      locationId: Long = 0,
      applianceType: ApplianceType = ApplianceType.Guard
    ): NavDirections = ActionFragAddDeviceSettingsToFragAddDeviceInstallation(applianceId,
        setupMode, roomId, locationId, applianceType)

    /**
     * Carries no arguments, so the destination receives an empty argument Bundle.
     */
    public fun actionFragAddDeviceSettingsToFragAddDeviceNewLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragAddDeviceSettings_to_fragAddDeviceNewLocation)

    public fun actionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(
      applianceId: String?,
      setupMode: SetupMode = SetupMode.ADD,
      roomId: Long = 0,
      locationId: Long = 0,
      applianceType: ApplianceType = ApplianceType.Guard
    ): NavDirections = ActionFragAddDeviceSettingsToFragAddDeviceInstallationChangeWifi(applianceId,
        setupMode, roomId, locationId, applianceType)

    /**
     * Uses the global login action, which is reachable from any screen in the add-device graph.
     */
    public fun actionGlobalFragLogin(): NavDirections = NavAddDeviceDirections.actionGlobalFragLogin()

    /**
     * shouldNavigateToSettings defaults to false and is passed unchanged to the global main
     * action.
     */
    public fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
