/*
 * Builds navigation actions from the homes settings screen. Public factory functions in the
 * companion return private NavDirections objects. Each object pairs a fixed action id with a
 * Bundle whose keys must match the argument names the target destination reads.
 */
package com.syrivan.smarthome.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syrivan.smarthome.R

class FragSettingsHomesDirections private constructor() {
  private data class ActionFragSettingsHomesToFragAddHome(
    val editingId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragSettingsHomes_to_fragAddHome

    /**
     * A new Bundle is built on every read, so changing it does not affect the directions object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("editingId", this.editingId)
        return result
      }
  }

  private data class ActionFragSettingsHomesToFragHomeDetails(
    val locationId: Long,
    val locationName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragSettingsHomes_to_fragHomeDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("locationId", this.locationId)
        // locationName is non-null here, so the destination always gets a string value.
        result.putString("locationName", this.locationName)
        return result
      }
  }

  public companion object {
    /**
     * Opens the add-home screen with the id of the home to edit.
     */
    public fun actionFragSettingsHomesToFragAddHome(editingId: Long): NavDirections =
        ActionFragSettingsHomesToFragAddHome(editingId)

    public fun actionFragSettingsHomesToFragHomeDetails(locationId: Long, locationName: String):
        NavDirections = ActionFragSettingsHomesToFragHomeDetails(locationId, locationName)
  }
}
