/*
 * Setup stages an appliance reports, ordered by the numeric index it sends.
 */
package com.syrivan.smarthome.appliance

enum class ApplianceResponseType {
    NotReadyForSetup,
    ReadyForSetup,
    TestingConnection,
    SetupFinished
}
