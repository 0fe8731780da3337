/*
 * Supplies the one navigation action from the devices screen to the overview destination, with no
 * arguments; instances cannot be created.
 */
package com.syrivan.smarthome.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.R

public class FragDevicesDirections private constructor() {
  public companion object {
    public fun actionFragDevicesToNavOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_frag_devices_to_nav_overview)
  }
}
