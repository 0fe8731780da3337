/*
 * Supplies the navigation actions that lead away from the guard details screen: one to guard
 * settings with four arguments, and the global notifications action. The private constructor
 * leaves the companion functions as the only entry points. Each function returns a NavDirections
 * that a navigation controller can take.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections
import com.syrivan.smarthome.R

class FragGuardDetailsDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections. As a data class, two actions with the
   * same arguments compare equal.
   */
  private data class ActionFragGuardDetailsToFragGuardSettings(
    public val applianceName: String,
    public val roomId: Long,
    public val locationId: Long,
    public val applianceId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragGuardDetails_to_fragGuardSettings

    /**
     * A new Bundle is built on every read; unlike the details arguments it has no locationAndRoom
     * key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("applianceName", this.applianceName)
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        return result
      }
  }

  public companion object {
    public fun actionFragGuardDetailsToFragGuardSettings(
      applianceName: String,
      roomId: Long,
      locationId: Long,
      applianceId: String,
    ): NavDirections = ActionFragGuardDetailsToFragGuardSettings(applianceName, roomId, locationId,
        applianceId)

    /**
     * Forwards to the shared overview graph's global action, so it can be reached from this
     * screen's directions.
     */
    public fun actionGlobalNavNotifications(): NavDirections =
        NavOverviewDirections.actionGlobalNavNotifications()
  }
}
