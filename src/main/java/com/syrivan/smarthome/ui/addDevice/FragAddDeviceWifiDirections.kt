/*
 * Lists the actions that lead away from the Wi-Fi step: two local, argument-free actions, one to
 * the barcode scanner and one to the home network step, plus global actions to login or main taken
 * from the add-device graph.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavAddDeviceDirections
import com.syrivan.smarthome.R

class FragAddDeviceWifiDirections private constructor() {
  companion object {
    fun actionFragAddDeviceWifiToFragBarcodeScanner(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragAddDeviceWifi_to_fragBarcodeScanner)

    fun actionFragAddDeviceWifiToFragAddDeviceHomeNetwork(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragAddDeviceWifi_to_fragAddDeviceHomeNetwork)

    fun actionGlobalFragLogin(): NavDirections = NavAddDeviceDirections.actionGlobalFragLogin()

    /**
     * If no argument is given, shouldNavigateToSettings is false, and that value is passed on to
     * the add-device graph's action.
     */
    fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
