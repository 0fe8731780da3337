/*
 * Builds the navigation actions available from the guard settings screen. Three private data
 * classes each pair an action id with the room, location and appliance ids. Companion factories
 * return them typed only as NavDirections, so callers cannot depend on the concrete classes. The
 * global notifications action is forwarded to NavOverviewDirections.
 */
package com.syrivan.smarthome.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavOverviewDirections
import com.syrivan.smarthome.R

class FragGuardSettingsDirections private constructor() {
  private data class ActionFragGuardSettingsToFragGuardSettingsClosing(
    val roomId: Long,
    val locationId: Long,
    val applianceId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragGuardSettings_to_fragGuardSettingsClosing

    /**
     * Computed on every access, so each read yields a new Bundle; its keys match those that
     * FragGuardSettingsClosingArgs.fromBundle requires, and all three must be present for that
     * call not to throw.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        return result
      }
  }

  private data class ActionFragGuardSettingsToFragGuardSettingsFlow(
    val roomId: Long,
    val locationId: Long,
    val applianceId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragGuardSettings_to_fragGuardSettingsFlow

    /**
     * Uses the same three keys as the closing action; only actionId differs, and that is what
     * selects the destination.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        return result
      }
  }

  private data class ActionFragGuardSettingsToFragGuardSettingsReset(
    val roomId: Long,
    val locationId: Long,
    val applianceId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragGuardSettings_to_fragGuardSettingsReset

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("roomId", this.roomId)
        result.putLong("locationId", this.locationId)
        result.putString("applianceId", this.applianceId)
        return result
      }
  }

  companion object {
    /**
     * Callers pass all three ids; for example (3, 7, "a1") yields directions whose arguments
     * bundle holds roomId 3, locationId 7 and applianceId "a1".
     */
    fun actionFragGuardSettingsToFragGuardSettingsClosing(
      roomId: Long,
      locationId: Long,
      applianceId: String,
    ): NavDirections = ActionFragGuardSettingsToFragGuardSettingsClosing(roomId, locationId,
        applianceId)

    fun actionFragGuardSettingsToFragGuardSettingsReset(
      roomId: Long,
      locationId: Long,
      applianceId: String,
    ): NavDirections = ActionFragGuardSettingsToFragGuardSettingsReset(roomId, locationId,
        applianceId)

    fun actionFragGuardSettingsToFragGuardSettingsFlow(
      roomId: Long,
      locationId: Long,
      applianceId: String,
    ): NavDirections = ActionFragGuardSettingsToFragGuardSettingsFlow(roomId, locationId,
        applianceId)

    /**
     * Also offered here so that code on this screen can reach notifications through its own
     * directions class.
     */
    fun actionGlobalNavNotifications(): NavDirections =
        NavOverviewDirections.actionGlobalNavNotifications()
  }
}
