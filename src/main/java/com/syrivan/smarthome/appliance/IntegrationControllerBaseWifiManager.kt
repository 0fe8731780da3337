/*
 * Context shortcut for the system WifiManager; the !! throws NullPointerException if it is
 * unavailable.
 */
package com.syrivan.smarthome.appliance

import android.content.Context
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat

internal val Context.wifiManager: WifiManager
    get() = ContextCompat.getSystemService(this, WifiManager::class.java)!!
