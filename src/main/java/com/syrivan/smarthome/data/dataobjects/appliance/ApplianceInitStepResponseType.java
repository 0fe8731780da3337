/*
 * Enumerates four named stages of appliance setup, from not ready through finished.
 */
package com.syrivan.smarthome.data.dataobjects.appliance;

public enum ApplianceInitStepResponseType {
    NotReadyForSetup,
    ReadyForSetup,
    TestingConnection,
    SetupFinished;
}
