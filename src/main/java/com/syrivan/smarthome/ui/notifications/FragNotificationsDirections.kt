/*
 * Builds the navigation action from the notifications list to its detail screen, packing
 * notification, appliance, location and room identifiers plus a display name into a Bundle for the
 * destination.
 */
package com.syrivan.smarthome.ui.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrivan.smarthome.R

/**
 * The private constructor blocks instances, so callers reach the action only through the companion
 * factory.
 */
class FragNotificationsDirections private constructor() {
  private data class ActionFragNotificationsToFragNotificationsDetail(
    public val notificationId: String,
    public val applianceId: String,
    public val locationId: Long,
    public val roomId: Long,
    public val locationAndRoomName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_fragNotifications_to_fragNotificationsDetail

    /**
     * Each read builds a fresh Bundle, and these string keys must match the argument names the
     * detail screen reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("notificationId", this.notificationId)
        result.putString("applianceId", this.applianceId)
        result.putLong("locationId", this.locationId)
        result.putLong("roomId", this.roomId)
        result.putString("locationAndRoomName", this.locationAndRoomName)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, keeping the private data class hidden from callers.
     */
    public fun actionFragNotificationsToFragNotificationsDetail(
      notificationId: String,
      applianceId: String,
      locationId: Long,
      roomId: Long,
      locationAndRoomName: String
    ): NavDirections = ActionFragNotificationsToFragNotificationsDetail(notificationId,
        applianceId, locationId, roomId, locationAndRoomName)
  }
}
