/*
 * Builds the navigation actions available from the new-location step of the add-device flow.
 * Callers get instances only through the companion factories, because the outer constructor and
 * the action class are both private. The installation action carries the appliance id, setup mode,
 * room and location ids and appliance type, and turns them into a Bundle. The two global actions
 * hand off to NavAddDeviceDirections.
 */
package com.syrivan.smarthome.ui.addDevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavAddDeviceDirections
import com.syrivan.smarthome.R
import com.syrivan.smarthome.appliance.ApplianceType
import com.syrivan.smarthome.model.SetupMode
import java.io.Serializable

class FragAddDeviceNewLocationDirections private constructor() {
  /**
   * Being a data class, two actions holding the same five values compare equal.
   */
  private data class ActionFragAddDeviceNewLocationToFragAddDeviceInstallation(
    public val applianceId: String?,
    public val setupMode: SetupMode = SetupMode.ADD,
    public val roomId: Long = 0,
    public val locationId: Long = 0,
    public val applianceType: ApplianceType = ApplianceType.Guard
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragAddDeviceNewLocation_to_fragAddDeviceInstallation

    /**
     * A new Bundle is built on every read. Parcelable is checked before Serializable, so a type
     * that implements both is stored as Parcelable.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SetupMode::class.java)) {
          result.putParcelable("setupMode", this.setupMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetupMode::class.java)) {
          result.putSerializable("setupMode", this.setupMode as Serializable)
        }
        // Both Longs are written even at their default of 0, so these keys are always present in
        // the arguments.
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        // A null applianceId is still written under its key rather than being left out.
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
    public fun actionFragAddDeviceNewLocationToFragAddDeviceInstallation(
      applianceId: String?,
      setupMode: SetupMode = SetupMode.ADD,
      roomId: Long = 0,
      locationId: Long = 0,
      applianceType: ApplianceType = ApplianceType.Guard
    ): NavDirections = ActionFragAddDeviceNewLocationToFragAddDeviceInstallation(applianceId,
        setupMode, roomId, locationId, applianceType)

    public fun actionGlobalFragLogin(): NavDirections =
        NavAddDeviceDirections.actionGlobalFragLogin()

    /**
     * Passing no value sends false for shouldNavigateToSettings.
     */
    public fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
