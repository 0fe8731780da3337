package com.syrivan.smarthome.viewmodel

import android.net.wifi.ScanResult
import com.syrivan.smarthome.model.WifiInfo
import kotlinx.coroutines.flow.FlowCollector

class AddDeviceViewModel_SpecialMap_Collector<in T>(
    private val downstream: FlowCollector<List<WifiInfo>>,
    private val viewModel: AddDeviceViewModel,
) : FlowCollector<List<ScanResult>> {
    // Keeps only the networks of the selected appliance type and turns them into WifiInfo entries.
    override suspend fun emit(value: List<ScanResult>) {
        // The prefix match ignores case, and applianceType is read on each batch, so a change
        // applies from the next scan on.
        downstream.emit(
            value
                .filter { it.SSID.startsWith(viewModel.applianceType.wifiPrefix, ignoreCase = true) }
                .map { WifiInfo.fromScanResult(it, viewModel.applianceType) }
        )
    }
}
