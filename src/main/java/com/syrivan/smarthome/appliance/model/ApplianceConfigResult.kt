/*
 * Closed set of result cases, so a `when` over ApplianceConfigResult must handle every one of
 * them. Only ConnectionTestFailed carries data, the response type and error type; the other four
 * are singleton objects whose toString returns their bare name.
 */
package com.syrivan.smarthome.appliance.model

import com.syrivan.smarthome.appliance.ApplianceErrorType
import com.syrivan.smarthome.appliance.ApplianceResponseType

sealed interface ApplianceConfigResult {
    data object NotReady : ApplianceConfigResult {
        override fun toString() = "NotReady"
    }
    data class ConnectionTestFailed(val responseType: ApplianceResponseType, val errorType: ApplianceErrorType) : ApplianceConfigResult
    data object ConnectionTestTimeout : ApplianceConfigResult {
        override fun toString() = "ConnectionTestTimeout"
    }
    data object CommunicationError : ApplianceConfigResult {
        override fun toString() = "CommunicationError"
    }
    data object DashboardUpdateTimeout : ApplianceConfigResult {
        override fun toString() = "DashboardUpdateTimeout"
    }
}
