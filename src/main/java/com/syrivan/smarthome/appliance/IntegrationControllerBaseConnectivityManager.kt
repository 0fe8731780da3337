package com.syrivan.smarthome.appliance

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/**
 * Looked up on every access; the !! throws if the service is unavailable.
 */
internal val IntegrationControllerBase.connectivityManager: ConnectivityManager
    get() = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
