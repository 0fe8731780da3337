/*
 * Context shortcut for the system ConnectivityManager; the !! throws NullPointerException if the
 * lookup returns null.
 */
package com.syrivan.smarthome.appliance

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

internal val Context.connectivityManager: ConnectivityManager
    get() = ContextCompat.getSystemService(this, ConnectivityManager::class.java)!!
