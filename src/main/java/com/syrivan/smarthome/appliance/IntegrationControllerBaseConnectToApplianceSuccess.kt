/*
 * Reports a network as available whenever it is non-null, without inspecting it.
 */
package com.syrivan.smarthome.appliance

import android.net.Network

internal suspend fun IntegrationControllerBase.isNetworkAvailable(network: Network?): Boolean {
    return when (network) {
        null -> false
        else -> true
    }
}
