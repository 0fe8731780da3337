/*
 * Wraps a flow of Wi-Fi scan results so that each collection routes them through a collector that
 * filters and converts them into WifiInfo lists.
 */
package com.syrivan.smarthome.viewmodel

import android.net.wifi.ScanResult
import com.syrivan.smarthome.model.WifiInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddDeviceViewModel_SpecialMap(
    private val upstream: Flow<List<ScanResult>>,
    private val viewModel: AddDeviceViewModel,
) : Flow<List<WifiInfo>> {
    /**
     * A new collector is built for each collect call, and it reads the appliance type at every
     * emission.
     */
    override suspend fun collect(collector: FlowCollector<List<WifiInfo>>) =
        upstream.collect(AddDeviceViewModel_SpecialMap_Collector<List<ScanResult>>(collector, viewModel))
}
