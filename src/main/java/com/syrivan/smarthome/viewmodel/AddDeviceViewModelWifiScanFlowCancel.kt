/*
 * A completion callback that unregisters the Wi-Fi receiver from the view model's context,
 * whatever the completion cause, including null.
 */
package com.syrivan.smarthome.viewmodel

internal class AddDeviceViewModel_WifiScanFlowCancel(
    private val viewModel: AddDeviceViewModel,
    private val wifiReceiver: AddDeviceViewModel_WifiReceiver,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        viewModel.context.unregisterReceiver(wifiReceiver)
    }
}
