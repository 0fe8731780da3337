/*
 * Lists the navigation actions available from the home-network step of the add-device flow. Three
 * are fixed actions to success, overview and timeout that carry no arguments, and two are global
 * login and main actions forwarded to the add-device graph directions.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavAddDeviceDirections
import com.syrivan.smarthome.R

public class FragAddDeviceHomeNetworkDirections private constructor() {
  public companion object {
    public fun actionFragAddDeviceHomeNetworkToFragAddDeviceSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragAddDeviceHomeNetwork_to_fragAddDeviceSuccess)

    public fun actionFragAddDeviceHomeNetworkToNavOverview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragAddDeviceHomeNetwork_to_navOverview)

    public fun actionFragAddDeviceHomeNetworkToFragAddDeviceTimeout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragAddDeviceHomeNetwork_to_fragAddDeviceTimeout)

    public fun actionGlobalFragLogin(): NavDirections =
        NavAddDeviceDirections.actionGlobalFragLogin()

    /**
     * The flag is passed through unchanged; a caller that omits it sends false.
     */
    public fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
