/*
 * Supplies the NavDirections a NavController can follow from this screen. The notifications action
 * is delegated to NavOverviewDirections. The appliance-settings action is a private value class
 * that packs its two Long ids and two strings into a Bundle when the arguments are read.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections
import com.syrivan.smarthome.R

class FragSenseDetailsDirections private constructor() {
  private data class ActionFragSenseDetailsToFragApplianceSettings(
    public val roomId: Long,
    public val locationId: Long,
    public val applianceId: String,
    public val applianceName: String
  ) : NavDirections {
    /**
     * Resource id of the action; the NavController resolves it to the target and sends arguments
     * with it.
     */
    public override val actionId: Int = R.id.action_fragSenseDetails_to_fragApplianceSettings

    /**
     * A new Bundle is built on every read, using the same four key names that
     * FragSenseSettingsArgs reads and writes.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        result.putString("applianceName", this.applianceName)
        return result
      }
  }

  public companion object {
    public fun actionGlobalNavNotifications(): NavDirections =
        NavOverviewDirections.actionGlobalNavNotifications()

    public fun actionFragSenseDetailsToFragApplianceSettings(
      roomId: Long,
      locationId: Long,
      applianceId: String,
      applianceName: String
    ): NavDirections = ActionFragSenseDetailsToFragApplianceSettings(roomId, locationId, applianceId,
        applianceName)
  }
}
