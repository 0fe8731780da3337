/*
 * Ordered steps for sending configuration; next() follows declaration order and returns null after
 * WaitForDashboard.
 */
package com.syrivan.smarthome.appliance

internal enum class SendConfigStateMachine {
    SetCredentials,
    SetClientIdAndSecret,
    SetTimezone,
    TestConnection,
    WaitForSetupFinished,
    LeaveSetup,
    WaitForDashboard;

    operator fun next(): SendConfigStateMachine? {
        return entries.getOrNull(ordinal + 1)
    }
}
