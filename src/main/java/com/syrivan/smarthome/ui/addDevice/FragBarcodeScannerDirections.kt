/*
 * Builds the navigation targets that can be reached from the barcode scanner. The two local
 * actions carry no arguments. The two global actions delegate to NavAddDeviceDirections. The
 * private constructor leaves only the companion factories usable.
 */
package com.syrivan.smarthome.ui.addDevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrivan.smarthome.NavAddDeviceDirections
import com.syrivan.smarthome.R

class FragBarcodeScannerDirections private constructor() {
  companion object {
    public fun actionFragBarcodeScannerToFragAddDeviceManual(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragBarcodeScanner_to_fragAddDeviceManual)

    public fun actionFragBarcodeScannerToFragAddDeviceHomeNetwork(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragBarcodeScanner_to_fragAddDeviceHomeNetwork)

    public fun actionGlobalFragLogin(): NavDirections =
        NavAddDeviceDirections.actionGlobalFragLogin()

    /**
     * The argument defaults to false and is passed unchanged to the global action.
     */
    public fun actionGlobalFragMain(shouldNavigateToSettings: Boolean = false): NavDirections =
        NavAddDeviceDirections.actionGlobalFragMain(shouldNavigateToSettings)
  }
}
