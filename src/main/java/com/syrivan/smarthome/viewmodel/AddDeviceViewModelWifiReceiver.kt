/*
 * A broadcast receiver that passes its view model, producer scope and WifiManager to
 * trySendCurrentResults on every broadcast, without reading the intent or context.
 */
package com.syrivan.smarthome.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import kotlinx.coroutines.channels.ProducerScope

class AddDeviceViewModel_WifiReceiver internal constructor(
    private val viewModel: AddDeviceViewModel,
    private val scope: ProducerScope<List<ScanResult>>,
    private val wifiManager: WifiManager,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent): Unit =
            trySendCurrentResults(viewModel, scope, wifiManager)
}
