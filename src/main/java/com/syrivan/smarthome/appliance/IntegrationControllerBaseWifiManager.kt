package com.syrivan.smarthome.appliance

import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat

/**
 * Looked up on every access; the !! throws if the service is unavailable.
 */
internal val IntegrationControllerBase.wifiManager: WifiManager
    get() = ContextCompat.getSystemService(context, WifiManager::class.java)!!
