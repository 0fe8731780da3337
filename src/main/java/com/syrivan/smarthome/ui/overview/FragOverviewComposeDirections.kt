/*
 * Supplies the navigation actions from the overview screen to guard details, sense details, add
 * device and the global notifications destination. The two details actions each carry the same
 * five arguments in a Bundle, add device carries none, and notifications forwards to
 * NavOverviewDirections. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.syrivan.smarthome.ui.overview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections
import com.syrivan.smarthome.R

class FragOverviewComposeDirections private constructor() {
  /**
   * The Bundle keys here match the five that FragGuardDetailsArgs.fromBundle requires. For
   * example, roomId 3, locationId 1 and three non-null strings come back unchanged, while dropping
   * any key would make fromBundle throw.
   */
  private data class ActionFragOverviewComposeToFragGuardDetails(
    public val roomId: Long,
    public val locationId: Long,
    public val applianceId: String,
    public val locationAndRoom: String,
    public val applianceName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragOverviewCompose_to_fragGuardDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        result.putString("locationAndRoom", this.locationAndRoom)
        result.putString("applianceName", this.applianceName)
        return result
      }
  }

  /**
   * Has the same fields and keys as the guard action, but its own actionId, so the two targets
   * stay separate even with equal arguments.
   */
  private data class ActionFragOverviewComposeToFragSenseDetails(
    public val roomId: Long,
    public val locationId: Long,
    public val applianceId: String,
    public val locationAndRoom: String,
    public val applianceName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragOverviewCompose_to_fragSenseDetails

    /**
     * Rebuilt on each read, so changing a key here must be matched by whatever reads the sense
     * details arguments.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        result.putString("locationAndRoom", this.locationAndRoom)
        result.putString("applianceName", this.applianceName)
        return result
      }
  }

  public companion object {
    public fun actionFragOverviewComposeToFragGuardDetails(
      roomId: Long,
      locationId: Long,
      applianceId: String,
      locationAndRoom: String,
      applianceName: String,
    ): NavDirections = ActionFragOverviewComposeToFragGuardDetails(roomId, locationId, applianceId,
        locationAndRoom, applianceName)

    public fun actionFragOverviewComposeToFragSenseDetails(
      roomId: Long,
      locationId: Long,
      applianceId: String,
      locationAndRoom: String,
      applianceName: String,
    ): NavDirections = ActionFragOverviewComposeToFragSenseDetails(roomId, locationId, applianceId,
        locationAndRoom, applianceName)

    /**
     * ActionOnlyNavDirections carries only the action id, with an empty arguments Bundle, because
     * the add device screen takes no arguments here.
     */
    public fun actionFragOverviewComposeToFragAddDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragOverviewCompose_to_fragAddDevice)

    /**
     * Forwards to the shared overview graph's global notifications action.
     */
    public fun actionGlobalNavNotifications(): NavDirections =
        NavOverviewDirections.actionGlobalNavNotifications()
  }
}
